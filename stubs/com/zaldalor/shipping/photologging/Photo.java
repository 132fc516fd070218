/*
 * Stand-in for the maker's photo logging library (com.zaldalor.shipping.photologging): one photo
 * file with its time and location.
 */
package com.zaldalor.shipping.photologging;

import com.zaldalor.shipping.photologging.timeAndLocation.TimeAndLocation;

public class Photo {
    private final String id;
    private final String fileName;
    private final String filePath;
    private final TimeAndLocation timeAndLocation;
    private final String description;

    /**
     * filePath is the folder and fileName the file's name in it.
     */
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
