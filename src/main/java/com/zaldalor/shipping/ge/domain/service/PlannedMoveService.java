/*
 * Syncs planned container moves from the gate executor web API into the planned-move repository
 * and offers lookups over the stored moves. receivePlannedMoves reads the stored version for a
 * port call and queues an asynchronous request with it. On reply, it passes any non-empty body to
 * save, which files the moves under whichever port call the port-call repository reports as
 * active. Search and lookup methods wrap repository calls, logging errors and returning null
 * instead of throwing. mapPlannedMoveDTOsToPlannedMoves is a static helper that builds moves from
 * DTOs for a given port call id.
 */
package com.zaldalor.shipping.ge.domain.service;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.PlannedMoveDTO;
import com.zaldalor.shipping.ge.domain.models.PlannedMove;
import com.zaldalor.shipping.ge.domain.models.PortCall;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncPlannedMovesCallback;
import com.zaldalor.shipping.ge.domain.repository.IPlannedMoveRepository;
import com.zaldalor.shipping.ge.domain.repository.IPortCallRepository;

import java.util.ArrayList;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlannedMoveService {

    private static final Logger logger = org.slf4j.LoggerFactory.getLogger(PlannedMoveService.class);

    private IPlannedMoveRepository repository;
    private IPortCallRepository portCallRepository;

    public PlannedMoveService(final IPlannedMoveRepository repository, final IPortCallRepository portCallRepository) {
        this.repository = repository;
        this.portCallRepository = portCallRepository;
    }

    public void receivePlannedMoves(IGateExecutorWebApi webApi, final String portCallId, final ISyncPlannedMovesCallback iSyncCallback) throws Exception, NetworkException {
        // getVersion runs synchronously before the request is queued, so a repository error there
        // is thrown to the caller and no request is sent. The response handlers run later, after
        // enqueue has returned.
        webApi.getPlannedMoves(getVersion(portCallId), portCallId).enqueue(new Callback<List<PlannedMoveDTO>>() {
            @Override
            public void onResponse(Call<List<PlannedMoveDTO>> call, Response<List<PlannedMoveDTO>> response) {

                logger.debug("Planned moves response received.");

                // A null response ends the handler without calling either callback method, so the
                // caller gets no notice at all.
                if (response == null)
                    return;

                // Retrofit gives a null body for an unsuccessful HTTP status, so such a reply,
                // like an empty list, skips saving and still reaches onDataReceived.
                List<PlannedMoveDTO> dtoList = response.body();

                // save
                if (dtoList != null && !dtoList.isEmpty() && !save(dtoList)) {
                    iSyncCallback.onFailure(new RuntimeException("Could not save planned moves."));
                    return;
                }

                iSyncCallback.onDataReceived();
            }

            @Override
            public void onFailure(Call<List<PlannedMoveDTO>> call, Throwable t) {
                logger.debug(t.getMessage());
                // Transport failures are handed straight to the caller's callback after the
                // message is logged.
                iSyncCallback.onFailure(t);
            }
        });
    }

    /**
     * The moves are filed under the active port call's id as read at save time, not under the
     * portCallId sent with the request.
     */
    private boolean save(final List<PlannedMoveDTO> plannedMoveDTOList) {

        try {
            // With no active port call, getId throws; the catch logs it, nothing is stored and
            // false is returned.
            PortCall portCall = portCallRepository.getActive();

            repository.insertOrReplace(plannedMoveDTOList, portCall.getId());
            return true;
        } catch (Exception ex) {
            logger.error("Error during save(final List<PlannedMoveDTO> plannedMoveDTOList)", ex);
            return false;
        }
    }

    /**
     * A null list yields null rather than an empty list, while an empty list yields a new empty
     * list.
     */
    public static List<PlannedMove> mapPlannedMoveDTOsToPlannedMoves(List<PlannedMoveDTO> plannedMoveDTOs, String portCallId) {

        if (plannedMoveDTOs == null) {
            return null;
        }

        final List<PlannedMove> collect = new ArrayList<>();

        for (PlannedMoveDTO dto : plannedMoveDTOs) {
            final PlannedMove move = new PlannedMove(dto);

            // The port call id is set after construction, so the given portCallId replaces
            // whatever the DTO constructor assigned.
            move.setPortCallId(portCallId);

            collect.add(move);
        }

        return collect;
    }

    /**
     * Repository errors are logged and turned into a null result, so callers must check for null.
     */
    public List<PlannedMove> searchContainer(String searchKey, Integer limit) {

        try {
            return repository.searchContainer(searchKey, limit);
        } catch (Exception ex) {
            logger.error("Error during searchContainer()", ex);
        }

        return null;
    }

    public List<PlannedMove> searchContainerByPortCallId(String searchKey, Integer limit) {

        try {
            // The search is limited to the active port call; with none, calling getId on the null
            // result throws, the exception is caught, and null is returned.
            PortCall portCall = portCallRepository.getActive();

            return repository.searchContainerByPortCallId(portCall.getId(), searchKey, limit);
        } catch (Exception ex) {
            logger.error("Error during searchContainer()", ex);
        }

        return null;
    }

    public PlannedMove getFirstOrDefaultByContainerNumber(final String containerNumber) {

        try {
            return repository.getFirstOrDefaultByContainerNumber(containerNumber);
        } catch (Exception ex) {
            logger.error("Error during getFirstOrDefaultByContainerNumber(String containerNumber)", ex);
        }

        return null;
    }

    private void addOrUpdate(final PlannedMove plannedMove) {

        try {
            repository.addOrUpdate(plannedMove);
        } catch (Exception ex) {
            // Only the exception message is logged and the error is not rethrown, so a failed
            // update is silent to the caller.
            logger.error("Error during insertOrReplace(): " + ex.getMessage());
        }
    }

    /**
     * A port call with no stored version is requested with an empty string, for example null from
     * the repository becomes "". Repository exceptions are thrown on to the caller.
     */
    private String getVersion(final String portCallId) throws Exception {
        final String version = repository.getVersion(portCallId);
        if (version == null) {
            return "";
        }

        return version;
    }

    /**
     * Looks up by id first and falls back to the container number. Exceptions from the id lookup
     * propagate, but the fallback returns null on error.
     */
    public PlannedMove getPlannedMoveById(String id, String containerNumber) throws Exception {

        PlannedMove plannedMove = repository.get(id);

        if (plannedMove == null) {
            plannedMove = getFirstOrDefaultByContainerNumber(containerNumber);
        }

        return plannedMove;
    }

}
