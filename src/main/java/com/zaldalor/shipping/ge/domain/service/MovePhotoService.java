/*
 * Keeps the photos taken for a container move in a local repository and uploads the ones not yet
 * sent to the gate web API. addOrUpdatePhotos wraps each Photo as a MovePhoto, gives it an id if
 * it lacks one, stamps it with the move id and stores the whole batch. sendMovePhotos later reads
 * the pending records and deletes any whose file can no longer be read. It posts each remaining
 * record as a multipart request of JSON metadata plus the file bytes, and marks the record sent
 * when the server answers with its photo id. Repository errors are logged and swallowed, while
 * upload errors are passed to the caller's callback.
 */
package com.zaldalor.shipping.ge.domain.service;

import android.text.TextUtils;

import com.zaldalor.shipping.ge.domain.data.net.source.IGateExecutorWebApi;
import com.zaldalor.shipping.ge.domain.models.DTO.MovePhotoMetaDTO;
import com.zaldalor.shipping.ge.domain.models.DTO.MovePhotoResultDTO;
import com.zaldalor.shipping.ge.domain.models.MovePhoto;
import com.zaldalor.shipping.ge.domain.models.net.NetworkException;
import com.zaldalor.shipping.ge.domain.models.net.interfaces.ISyncCallback;
import com.zaldalor.shipping.ge.domain.models.photo.Photo;
import com.zaldalor.shipping.ge.domain.repository.IMovePhotoRepository;
import com.zaldalor.shipping.ge.domain.utils.FileHelper;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MovePhotoService {

    private IMovePhotoRepository repository;
    private static final Logger logger = LoggerFactory.getLogger(MovePhotoService.class);

    public MovePhotoService(IMovePhotoRepository repository) {
        this.repository = repository;
    }

    /**
     * Every MovePhoto is built before anything is written, so the batch is stored with a single
     * insertOrReplace call. If that call throws, the exception is only logged and the caller is
     * not told.
     */
    public void addOrUpdatePhotos(Collection<Photo> photos, String containerMoveId) {
        // fill missing fields
        List<MovePhoto> fullPhotos = new ArrayList<>();
        for(Photo photo : photos) {
            MovePhoto fullPhoto = new MovePhoto(photo);
            fillMissingFields(fullPhoto, containerMoveId);
            fullPhotos.add(fullPhoto);
        }

        try {
            repository.insertOrReplace(fullPhotos);
        } catch(Exception ex) {
            logger.error("Error during addOrUpdatePhotos(): " + ex.getMessage());
        }
    }

    /**
     * An id that is already set is kept, so the same photo passed in again keeps its id. A null or
     * empty id gets a new random UUID. The move id is overwritten on every call.
     */
    public static void fillMissingFields(MovePhoto movePhoto, String containerMoveId) {
        if (TextUtils.isEmpty(movePhoto.getId()))
            movePhoto.setId(UUID.randomUUID().toString());
        movePhoto.setContainerMoveId(containerMoveId);
    }

    /**
     * Form part names and media types for the two parts of the upload request: the JSON metadata
     * and the raw photo file.
     */
    private static final String requestMetaRequestName = "meta";
    private static final String requestMetaMediaType = "application/json";
    private static final String requestFileRequestName = "photo";
    private static final String requestFileMediaType = "octet/stream";

    public void sendMovePhotos(IGateExecutorWebApi api, final ISyncCallback callback) {
        // A null list means the repository read failed and was already logged. Both null and an
        // empty list end the call without using the callback.
        List<MovePhoto> existPhotos = getPendingForSync();
        boolean isExists = !(existPhotos == null || existPhotos.size() == 0);
        if(!isExists)
            return;

        // Each upload uses call.execute(), so the photos are sent one after another on the calling
        // thread. A failure for one photo is reported to the callback, and the loop goes on to the
        // next photo.
        for(MovePhoto movePhoto : existPhotos) {
            File photoFile = getPhotoFile(movePhoto);
            // A record whose file is missing or unreadable is deleted from the repository rather
            // than kept for a later retry.
            if(photoFile== null) {
                remove(movePhoto);
                continue;
            }
            sendMovePhotos(getMovePhotoDTO(movePhoto), photoFile, api, callback);
        }
    }

    /**
     * Deletes the photo files of every stored record through FileHelper. The records themselves
     * stay in the repository.
     */
    public void removeAllPhotos() {
        try {
            List<MovePhoto> photos = repository.getAll();
            FileHelper.removeFilesByMovePhoto(photos);
        } catch (Exception ex) {
            logger.error("Error during removeAllPhotos(): " + ex.getMessage());
        }
    }

    private List<MovePhoto> getPendingForSync() {
        try {
            return repository.getPendingForSync();
        } catch (Exception ex) {
            logger.error("Error during getPendingForSync(): " + ex.getMessage());
        }
        return null;
    }

    private MovePhoto getById(String id) {
        try {
            return repository.getById(id);
        } catch (Exception ex) {
            logger.error("Error during getById(): " + ex.getMessage());
        }
        return null;
    }

    /**
     * Copies the record's fields into the upload metadata. A null timestamp throws here, outside
     * the upload's try block, so the exception leaves sendMovePhotos and stops the loop.
     */
    private MovePhotoMetaDTO getMovePhotoDTO(MovePhoto movePhoto) {
        MovePhotoMetaDTO dto = new MovePhotoMetaDTO();
        dto.description = movePhoto.getDescription();
        dto.moveLogId = movePhoto.getContainerMoveId();
        dto.name = movePhoto.getFileName();
        dto.id = movePhoto.getId();
        dto.timestamp = movePhoto.getTimestamp().toString();
        dto.longitude = movePhoto.getLongitude();
        dto.latitude = movePhoto.getLatitude();

        return dto;
    }

    /**
     * The file is found as fileName inside the filePath directory. canRead() is false both for a
     * missing file and for one without read access, and either case gives null.
     */
    private File getPhotoFile(MovePhoto photo) {
        File file = new File(photo.getFilePath(), photo.getFileName());
        if (!file.canRead())
            return null;
        return file;
    }

    private void sendMovePhotos(MovePhotoMetaDTO dto, File file, IGateExecutorWebApi api, final ISyncCallback callback) {
        try {
            RequestBody requestFile = RequestBody.create(MediaType.parse(requestFileMediaType), file);
            RequestBody metaData = RequestBody.create(MediaType.parse(requestMetaMediaType), new Gson().toJson(dto));
            MultipartBody.Part fileData = MultipartBody.Part.createFormData(requestFileRequestName, file.getName(), requestFile);

            // The metadata part uses "meta" both as its form field name and as its file name. The
            // photo part carries the real file name.
            retrofit2.Call<MovePhotoResultDTO> call = api.sendMovePhotos(MultipartBody.Part.createFormData(requestMetaRequestName, requestMetaRequestName, metaData), fileData);
            retrofit2.Response<MovePhotoResultDTO> response = call.execute();

            // Retrofit gives a null body for a non-2xx response. Such a photo is not marked, so it
            // stays pending and is sent again on the next run.
            if (response.body() != null)
                setAsSent(response.body());
        } catch (NetworkException ex){
            callback.onNetworkException(ex);
        } catch (Exception ex) {
            callback.onFailure(ex);
        }
    }

    /**
     * The record is looked up by the photoId the server returned rather than the one just
     * uploaded, so only a confirmed id is marked. A null or unknown id leaves every record as it
     * was.
     */
    private void setAsSent(MovePhotoResultDTO result) {
        if(result.photoId == null)
            return;

        try {
            MovePhoto movePhoto = getById(result.photoId);
            if(movePhoto== null)
                return;
            movePhoto.setSend(true);
            repository.update(movePhoto);
        } catch (Exception ex) {
            logger.error("Error during setAsSent(): " + ex.getMessage());
        }
    }

    /**
     * A failed delete is only logged, and the send loop carries on with the next photo.
     */
    private void remove(MovePhoto movePhoto) {
        try {
            repository.delete(movePhoto);
        } catch (Exception ex) {
            logger.error("Error during remove(): " + ex.getMessage());
        }
    }
}
