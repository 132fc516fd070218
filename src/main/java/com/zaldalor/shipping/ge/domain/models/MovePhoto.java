/*
 * Carries one photo record tied to a container move: file name and path, description, capture
 * time, coordinates and a sent flag. The Photo-based constructor copies only what the Photo holds,
 * so containerMoveId starts null and isSend starts false until their setters are called. The
 * all-fields constructor receives the values in the same order as the MovePhotos columns, which
 * lets MovePhotoDao rebuild a row in a single call.
 */
package com.zaldalor.shipping.ge.domain.models;

import com.zaldalor.shipping.ge.domain.models.photo.Photo;
import com.zaldalor.shipping.ge.domain.models.photo.TimeAndLocation;

import org.joda.time.DateTime;

/**
 * A photo taken for a container move. isSend turns true once the server has the photo.
 */
public class MovePhoto {

    private String id;
    private String containerMoveId;
    private String fileName;
    private String filePath;
    private String description;
    private DateTime timestamp;
    /**
     * Longitude and latitude are boxed Double, so a photo without a location keeps null and is
     * stored as SQL NULL rather than 0.0.
     */
    private Double longitude;
    private Double latitude;
    /**
     * Primitive boolean, false by default; MovePhotoDao stores it in a NOT NULL column as 1 or 0.
     */
    private boolean isSend;

    /**
     * The move id is not part of the photo; MovePhotoService.fillMissingFields sets it.
     */
    public MovePhoto(Photo photo) {
        this.id = photo.getId();
        this.fileName = photo.getFileName();
        this.filePath = photo.getFilePath();
        this.description = photo.getDescription();
        TimeAndLocation timeAndLocation = photo.getTimeAndLocation();
        // When the photo has no TimeAndLocation, timestamp, longitude and latitude all stay null.
        if (timeAndLocation != null) {
            this.timestamp = timeAndLocation.getTimestamp();
            this.longitude = timeAndLocation.getLongitude();
            this.latitude = timeAndLocation.getLatitude();
        }
    }

    /**
     * The parameter order matches the column order that MovePhotoDao.readEntity reads, from id at
     * offset 0 to isSend at offset 8.
     */
    public MovePhoto(String id, String containerMoveId, String fileName, String filePath, String description,
                     DateTime timestamp, Double longitude, Double latitude, boolean isSend) {
        this.id = id;
        this.containerMoveId = containerMoveId;
        this.fileName = fileName;
        this.filePath = filePath;
        this.description = description;
        this.timestamp = timestamp;
        this.longitude = longitude;
        this.latitude = latitude;
        this.isSend = isSend;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContainerMoveId() {
        return containerMoveId;
    }

    public void setContainerMoveId(String containerMoveId) {
        this.containerMoveId = containerMoveId;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(DateTime timestamp) {
        this.timestamp = timestamp;
    }

    public Double getLongitude() {
        return longitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public Double getLatitude() {
        return latitude;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    /**
     * MovePhotoDao calls isSend and setSend by these names when binding and reading column 8.
     */
    public boolean isSend() {
        return isSend;
    }

    public void setSend(boolean isSend) {
        this.isSend = isSend;
    }

}
