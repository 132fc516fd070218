/*
 * Stores container moves locally and pushes the unsent ones to the gate web API. Moves enter
 * through save or update, where their photos get missing fields linked to the move id.
 * sendContainerMoves reads unsent moves, turns each into a ContainerMoveDto with photo metadata,
 * and posts them in batches; setAsSent marks a move sent only when the version the server returns
 * matches its stored action time. deleteOldMoves later drops old moves and their photo files once
 * every photo is sent. The edit-window checks compare the shared time provider's clock with the
 * move update interval from system settings.
 */
package com.zaldalor.shipping.ge.domain.service;

import android.text.TextUtils;

import com.zaldalor.shipping.ge.domain.data.db.dao.SystemServiceDBRepository;
import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.ContainerMove;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerMoveDto;
import com.zaldalor.shipping.ge.domain.models.DTO.ContainerMoveResultDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.MovePhotoMetaDTO;
import com.zaldalor.shipping.ge.domain.models.MovePhoto;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerMoveType;
import com.zaldalor.shipping.ge.domain.repository.IContainerMoveRepository;
import com.zaldalor.shipping.ge.domain.utils.FileHelper;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.Minutes;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Response;

public class ContainerMoveService {
    private static final Logger logger = LoggerFactory.getLogger(ContainerMoveService.class);
    /**
     * Two hours in milliseconds (2 × 60 × 60 × 1000 = 7,200,000); a repeat of the same move type
     * on a container inside this window counts as a duplicate.
     */
    private static final long warningIntervalTime = 7200000;
    private IContainerMoveRepository repository;
    private SystemSettingService systemSettingService;

    public ContainerMoveService(IContainerMoveRepository repository){
        this.repository = repository;
        // The settings service is built here on its own database repository rather than passed in;
        // isEditTimeExpired and isEditMoveDisabled read their interval from it.
        this.systemSettingService = new SystemSettingService(new SystemServiceDBRepository());
    }

    /**
     * Any repository error is logged and becomes an empty list, so sendContainerMoves then has
     * nothing to send.
     */
    public List<ContainerMove> getNotSend(){
        try {
            return repository.getNotSend();
        }catch (Exception err){
            logger.error("Error during getNotSend()", err);
            return new ArrayList<>();
        }
    }

    /**
     * Repository errors also yield an empty list rather than an exception.
     */
    public List<ContainerMove> getAllWithKnownProcess(int count)  {
        // A zero count returns nothing without querying; negative values still reach the
        // repository.
        if (count == 0) {
            return new ArrayList<>();
        }
        try {
            return repository.getAllWithKnownProcess(count);
        } catch (Exception err) {
            logger.error("Error during getAllWithKnownProcess(int count)", err);
            return new ArrayList<>();
        }
    }

    /**
     * Compares against the container's latest stored move: same move type and an action time under
     * two hours before now means duplicate. Example: last move at 10:00 and a check at 11:30 gives
     * 5,400,000 ms < 7,200,000, so true; a check at exactly 12:00 gives 7,200,000, not less, so
     * false. No previous move or any error gives false.
     */
    public boolean isDuplicateMove(ContainerMoveType moveType, String containerNumber) {
        try {
            ContainerMove lastMove = repository.getLastMoveForContainer(containerNumber);
            // Time comes from the shared time provider, the same clock isEditTimeExpired uses, not
            // the device clock.
            long currentTimeInMillis = ArlTimeProvider.getInstance().get().getTime().getMillis();

            if (lastMove == null) {
                return false;
            }

            long lastContainerMoveInMillis = lastMove.getActionTime().getMillis();

            return lastMove != null &&
                    lastMove.getMoveType() == moveType &&
                    currentTimeInMillis - lastContainerMoveInMillis < warningIntervalTime;
        } catch (Exception err) {
            logger.error("Error during isDuplicateMove(ContainerMoveType moveType, String containerNumber)", err);
            return false;
        }
    }

    private List<ContainerMoveDto> getDTOs(List<ContainerMove> containerMoves){
        List<ContainerMoveDto> movesDto = new ArrayList<>();
        for (ContainerMove move: containerMoves) {
            movesDto.add(getContainerMoveDTO(move));
        }
        return movesDto;
    }

    /**
     * Unlike the other readers here, repository exceptions reach the caller.
     */
    public ContainerMove getMoveById(String uuid) throws Exception {
        return repository.getFirstOrDefaultById(uuid);
    }

    /**
     * For each server result, looks up the local move by id and marks it sent only when the
     * returned version, read as epoch milliseconds in UTC and formatted, equals the stored action
     * time as a string. Because this is a string match, the stored action time must print in UTC
     * with the same format. Moves that don't match stay unsent and come back from getNotSend on
     * the next send; unknown ids are skipped. An error ends the loop, and moves already updated
     * stay marked.
     */
    private void setAsSent(List<ContainerMoveResultDTO> moves) {
        try {
            for (ContainerMoveResultDTO moveDto : moves) {
                ContainerMove move = repository.getFirstOrDefaultById(moveDto.id);
                if (move == null) {
                    continue;
                }

                String versionInUtc = new DateTime(moveDto.version, DateTimeZone.UTC).toString();

                String moveLastUpdated = move.getActionTime().toString();

                if (versionInUtc.equals(moveLastUpdated)) {
                    move.setIsSend(true);
                    repository.update(move);
                }
            }
        } catch (Exception err) {
            logger.error("Error during setAsSent()", err);
        }
    }

    /**
     * Photos get their missing fields before the write, then the send flag is cleared so
     * getNotSend returns the edited move again. Returns false only when the repository write
     * throws.
     */
    public boolean update(ContainerMove move) {
        for (MovePhoto photo : move.getMovePhotos()) {
            MovePhotoService.fillMissingFields(photo, move.getId());
        }

        try {
            move.setIsSend(false);
            repository.updateEditMove(move);
        } catch (Exception err) {
            logger.error("Error during update()", err);
            return false;
        }

        return true;
    }

    /**
     * A null or empty id gets a random UUID first, because the photo loop below links each photo
     * to move.getId(). Returns false only when the repository add throws.
     */
    public boolean save(ContainerMove move){
        if (TextUtils.isEmpty(move.getId())) {
            move.setId(UUID.randomUUID().toString());
        }

        for (MovePhoto photo : move.getMovePhotos()) {
            MovePhotoService.fillMissingFields(photo, move.getId());
        }

        try {
            repository.add(move);
        } catch (Exception err) {
            logger.error("Error during save()", err);
            return false;
        }

        return true;
    }

    /**
     * Copies the move into a transfer object: dates become strings via toString, nullable dates
     * stay null, and the trustworthiness and location-source values are sent as getValue. Location
     * trustworthiness, location source, action time and time trustworthiness are dereferenced
     * without a null check, so they must be set.
     */
    private ContainerMoveDto getContainerMoveDTO(ContainerMove move){
        ContainerMoveDto result = new ContainerMoveDto();

        result.id = move.getId();
        result.depotId = move.getDepotId();
        result.plannedMoveId = move.getPlannedMoveId();
        result.fleetManagerId = move.getFleetManagerId();

        result.processId = move.getProcessId();
        result.isFull = move.isFull();
        // When the move has a process id, move type, internal-transfer flag and transport stay
        // unset in the DTO; only moves without a process carry them.
        if (result.processId == null) {
            result.moveType = move.getMoveType();
            result.isInternalTransfer = move.isInternalTransfer();
            result.transport = move.getTransport();
        }

        result.containerNumber = move.getContainerNumber();
        result.isoCode = move.getIsoCode();
        result.operator = move.getOperator();

        result.orderNumber = move.getOrderNumber();
        result.customer = move.getCustomer();
        result.carrier = move.getCarrier();

        result.driverName = move.getDriverName();
        result.transportNumber = move.getTransportNumber();
        result.vessel = move.getVessel();
        result.voyage = move.getVoyage();
        result.portCallId = move.getPortCallId();
        result.dischargePort = move.getDischargePort();
        result.deliveryPort = move.getDeliveryPort();

        result.isClean = move.getIsClean();
        result.containerGrade = move.getContainerGrade();
        result.isVgm = move.getVGM();
        result.weight = move.getWeight();
        result.comment = move.getComment();
        result.warnings = move.getWarnings();

        result.shippingLineSeal = move.getShippingLineSeal();
        result.shipperSeal = move.getShipperSeal();
        result.otherSeal = move.getOtherSeal();
        result.chassis = move.getChassis();
        result.zone = move.getZone();
        result.block = move.getBlock();

        result.tareWeight = move.getTareWeight();
        result.payload = move.getPayload();
        result.serviceOrder = move.getServiceOrder();
        result.serviceProvider = move.getServiceProvider();
        result.OOG = move.getOOG();
        result.IMO = move.getIMO();
        result.temperatureSet = move.getTemperatureSet();
        result.temperatureRead = move.getTemperatureRead();
        result.temperatureUOM = move.getTemperatureUOM();
        result.weightUOM = move.getWeightUOM();
        result.gensetFuelLevel = move.getGensetFuelLevel();

        result.previousLocation = move.getPreviousLocation();
        result.nextLocation = move.getNextLocation();
        result.bay = move.getBay();
        result.stack = move.getStack();
        result.tier = move.getTier();

        result.longitude = move.getLongitude();
        result.latitude = move.getLatitude();

        result.accuracy = move.getAccuracy();
        result.locationTrustworthiness = move.getLocationTrustworthiness().getValue();
        result.locationTrustworthyAccuracyBound = move.getLocationTrustworthyAccuracyBound();
        result.locationExpirationInterval = move.getLocationExpirationInterval() == null ? null : move.getLocationExpirationInterval().toString();
        result.locationSource = move.getLocationSource().getValue();
        result.locationTimestamp = move.getLocationTimestamp() == null ? null : move.getLocationTimestamp().toString();

        result.actionTime = move.getActionTime().toString();
        result.updatedTime = move.getUpdatedTime() == null ? null : move.getUpdatedTime().toString();
        result.postMoveTime = move.getMoveDateTime() == null ? null : move.getMoveDateTime().toString();

        result.ptiDateTime = move.getPtiDateTime() == null ? null : move.getPtiDateTime().toString();
        result.timeTrustworthiness = move.getTimeTrustworthiness().getValue();

        result.photoMetaDTO = getMovePhotoMetaDTOs(move.getMovePhotos());
        return result;
    }

    private List<MovePhotoMetaDTO> getMovePhotoMetaDTOs(List<MovePhoto> movePhotos){
        List<MovePhotoMetaDTO> metaDTOs = new ArrayList<>();
        for (MovePhoto photo : movePhotos) {
            metaDTOs.add(getMovePhotoDTO(photo));
        }
        return metaDTOs;
    }

    /**
     * The photo timestamp is read without a null check, so every photo must have one.
     */
    private MovePhotoMetaDTO getMovePhotoDTO(MovePhoto photo) {
        MovePhotoMetaDTO photoMetaDto = new MovePhotoMetaDTO();
        photoMetaDto.description = photo.getDescription();
        photoMetaDto.moveLogId = photo.getContainerMoveId();
        photoMetaDto.name = photo.getFileName();
        photoMetaDto.id = photo.getId();
        photoMetaDto.timestamp = photo.getTimestamp().toString();
        photoMetaDto.longitude = photo.getLongitude();
        photoMetaDto.latitude = photo.getLatitude();
        return photoMetaDto;
    }

    /**
     * Builds DTOs for all unsent moves, returns when there are none, and splits them with Guava's
     * Lists.partition, which throws for a non-positive size. Example: 25 moves with
     * sendMovesPerRequest 10 give batches of 10, 10 and 5, so three requests. Each batch is sent
     * on its own; a failure goes to the callback and later batches are still tried.
     */
    public void sendContainerMoves(IGateExecutorWebApi webApi, int sendMovesPerRequest, ISyncCallback syncCallback) {
        List<ContainerMoveDto> movesDtos = getDTOs(getNotSend());

        if(movesDtos == null || movesDtos.size() == 0) return;

        List<List<ContainerMoveDto>> partitionedList = Lists.partition(movesDtos, sendMovesPerRequest);
        for (List<ContainerMoveDto> movesDtoPart : partitionedList) {
            sendContainerMoves(movesDtoPart, webApi, syncCallback);
        }
    }

    /**
     * The call runs synchronously through execute(). A NetworkException goes to
     * onNetworkException, any other error to onFailure, and the response body goes to setAsSent.
     */
    private void sendContainerMoves(List<ContainerMoveDto> movesDtos, IGateExecutorWebApi webApi, ISyncCallback syncCallback) {
        try {
            Response<List<ContainerMoveResultDTO>> response = webApi.sendContainerMoves(movesDtos).execute();
            setAsSent(response.body());
        } catch (NetworkException ex) {
            syncCallback.onNetworkException(ex);
        } catch (Exception err) {
            syncCallback.onFailure(err);
        }
    }

    /**
     * Deletes all ContainerMoves in local database.
     */
    public void clear() {
        try {
            repository.deleteAll();
        } catch (Exception err) {
            logger.error("Error during clear()", err);
        }
    }

    /**
     * Passes 1000 to repository.getOldMoves. Each returned move and its photo files are removed
     * only when every photo reports isSend; a move without photos counts as fully sent. Any error
     * stops the remaining moves.
     */
    public void deleteOldMoves() {
        try {
            List<ContainerMove> moves = repository.getOldMoves(1000);

            for (ContainerMove move : moves) {
                List<MovePhoto> movePhotos = move.getMovePhotos();

                boolean allPhotosSend = true;
                for (MovePhoto photo : movePhotos) {
                    if (!photo.isSend()) {
                        allPhotosSend = false;
                    }
                }

                if (allPhotosSend) {
                    // Files are removed before the row; if file removal throws, the move row stays
                    // and the loop ends.
                    FileHelper.removeFilesByMovePhoto(movePhotos);
                    repository.delete(move);
                }
            }
        } catch (Exception err) {
            logger.error("Error during deleteMoves(List<ContainerMove> moves))", err);
        }
    }

    private SystemSettingService getSystemSettingService() {
        return systemSettingService;
    }

    /**
     * True once now is past actionTime plus the configured update interval. Example: action at
     * 10:00 with a 30 minute interval gives a limit of 10:30; at 10:31 this is true, at exactly
     * 10:30 false.
     */
    public boolean isEditTimeExpired(DateTime actionTime) {
        DateTime maxEditTime = actionTime.plus(getSystemSettingService().getSettings().getMoveUpdateInterval());

        return ArlTimeProvider.getInstance().get().getTime().getMillis() > maxEditTime.getMillis();
    }

    /**
     * Editing counts as disabled when the interval, truncated to whole minutes, is under one; 45
     * seconds becomes 0 minutes and disables it.
     */
    public boolean isEditMoveDisabled() {
        return getSystemSettingService().getSettings().getMoveUpdateInterval().toStandardMinutes().isLessThan(Minutes.minutes(1));
    }
}
