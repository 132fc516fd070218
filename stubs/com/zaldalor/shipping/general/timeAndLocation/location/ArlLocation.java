/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation.location): one location reading with its
 * accuracy, age and trustworthiness.
 */
package com.zaldalor.shipping.general.timeAndLocation.location;

import com.zaldalor.shipping.general.timeAndLocation.Trustworthiness;

import org.joda.time.DateTime;
import org.joda.time.Duration;

/**
 * Without a reading, latitude, longitude, accuracy and timestamp are null, the trustworthiness is
 * NotAvailable and the source None.
 */
public class ArlLocation {
    private final Double latitude;
    private final Double longitude;
    private final Float accuracy;
    private final Trustworthiness trustworthiness;
    private final Float trustworthyAccuracyBound;
    private final Duration expirationInterval;
    private final DateTime timestamp;
    private final LocationSource source;

    public ArlLocation(Double latitude, Double longitude, Float accuracy, Trustworthiness trustworthiness,
                       Float trustworthyAccuracyBound, Duration expirationInterval, DateTime timestamp,
                       LocationSource source) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.trustworthiness = trustworthiness;
        this.trustworthyAccuracyBound = trustworthyAccuracyBound;
        this.expirationInterval = expirationInterval;
        this.timestamp = timestamp;
        this.source = source;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    /**
     * Radius in metres, null when unknown.
     */
    public Float getAccuracy() {
        return accuracy;
    }

    public Trustworthiness getTrustworthiness() {
        return trustworthiness;
    }

    /**
     * Largest accuracy radius, in metres, a trusted reading may have.
     */
    public Float getTrustworthyAccuracyBound() {
        return trustworthyAccuracyBound;
    }

    /**
     * Age after which a reading is no longer trusted.
     */
    public Duration getExpirationInterval() {
        return expirationInterval;
    }

    public DateTime getTimestamp() {
        return timestamp;
    }

    public LocationSource getSource() {
        return source;
    }
}
