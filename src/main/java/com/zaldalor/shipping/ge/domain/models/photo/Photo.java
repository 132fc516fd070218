/*
 * Immutable value holder: every field is final and set once by the constructor, which checks
 * nothing, so any of them may be null. The getters return the stored references as they are, so
 * callers share the same TimeAndLocation object.
 */
package com.zaldalor.shipping.ge.domain.models.photo;

/**
 * A photo attached to a container move: its file, when and where it was taken, and a description.
 */
public class Photo {
    private final String id;
    private final String fileName;
    private final String filePath;
    /**
     * Holds the capture time and the coordinates, which may be absent.
     */
    private final TimeAndLocation timeAndLocation;
    private final String description;

    public Photo(String id, String fileName, String filePath, TimeAndLocation timeAndLocation, String description) {
        this.id = id;
        this.fileName = fileName;
        this.filePath = filePath;
        this.timeAndLocation = timeAndLocation;
        this.description = description;
    }

    public String getId() {
        return id;
    }

    public String getFileName() {
        return fileName;
    }

    public String getFilePath() {
        return filePath;
    }

    public TimeAndLocation getTimeAndLocation() {
        return timeAndLocation;
    }

    public String getDescription() {
        return description;
    }
}
