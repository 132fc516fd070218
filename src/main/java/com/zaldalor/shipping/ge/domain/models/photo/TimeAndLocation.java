package com.zaldalor.shipping.ge.domain.models.photo;

import org.joda.time.DateTime;

/**
 * When and where a photo was taken. Coordinates are null when no location was known.
 */
public class TimeAndLocation {
    private final DateTime timestamp;
    private final Double longitude;
    private final Double latitude;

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
