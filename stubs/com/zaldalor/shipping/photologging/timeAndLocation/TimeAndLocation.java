/*
 * Stand-in for the maker's photo logging library (com.zaldalor.shipping.photologging): when and
 * where a photo was taken.
 */
package com.zaldalor.shipping.photologging.timeAndLocation;

import org.joda.time.DateTime;

public class TimeAndLocation {
    private final DateTime timestamp;
    private final Double longitude;
    private final Double latitude;

    /**
     * Longitude comes before latitude.
     */
    public TimeAndLocation(DateTime timestamp, Double longitude, Double latitude) {
        this.timestamp = timestamp;
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Double getLatitude() {
        return latitude;
    }
}
