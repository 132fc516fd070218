/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation.time): a point in time with how far it can be
 * trusted.
 */
package com.zaldalor.shipping.general.timeAndLocation.time;

import com.zaldalor.shipping.general.timeAndLocation.Trustworthiness;

import org.joda.time.DateTime;

public class ArlTime {
    private final DateTime time;
    private final Trustworthiness trustworthiness;

    public ArlTime(DateTime time, Trustworthiness trustworthiness) {
        this.time = time;
        this.trustworthiness = trustworthiness;
    }

    public DateTime getTime() {
        return time;
    }

    public Trustworthiness getTrustworthiness() {
        return trustworthiness;
    }
}
