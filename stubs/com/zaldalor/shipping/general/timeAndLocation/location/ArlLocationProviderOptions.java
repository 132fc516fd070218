/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation.location): how old and how inaccurate a location
 * may be and still be trusted.
 */
package com.zaldalor.shipping.general.timeAndLocation.location;

import org.joda.time.Duration;

public class ArlLocationProviderOptions {
    private Duration expirationTime = Duration.standardHours(2);
    private float trustworthyAccuracyBound = 100f;

    /**
     * Returns these options, so the call can be chained.
     */
    public ArlLocationProviderOptions setExpirationTime(Duration expirationTime) {
        this.expirationTime = expirationTime;
        return this;
    }

    Duration getExpirationTime() {
        return expirationTime;
    }

    /**
     * Metres.
     */
    float getTrustworthyAccuracyBound() {
        return trustworthyAccuracyBound;
    }
}
