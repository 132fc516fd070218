/*
 * Stand-in for the maker's shared time-and-location library
 * (com.zaldalor.shipping.general.timeAndLocation.time): the current time. This stand-in has no
 * trusted time source; it reads the device clock and marks the time as DeviceOnly.
 */
package com.zaldalor.shipping.general.timeAndLocation.time;

import com.zaldalor.shipping.general.timeAndLocation.Trustworthiness;

import org.joda.time.DateTime;

public class ArlTimeProvider {
    private static final ArlTimeProvider instance = new ArlTimeProvider();

    private ArlTimeProvider() {
    }

    public static ArlTimeProvider getInstance() {
        return instance;
    }

    /**
     * The device clock's current time, never null.
     */
    public ArlTime get() {
        return new ArlTime(DateTime.now(), Trustworthiness.DeviceOnly);
    }
}
