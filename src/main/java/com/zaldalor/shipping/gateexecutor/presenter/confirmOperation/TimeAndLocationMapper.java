/*
 * Copies timestamp, longitude and latitude between the photologging TimeAndLocation and the domain
 * TimeAndLocation, with one overload per direction. PhotoMapper calls it for each photo's nested
 * time and location.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import com.zaldalor.shipping.ge.domain.models.photo.TimeAndLocation;

public class TimeAndLocationMapper {

    public static TimeAndLocation Map(com.zaldalor.shipping.photologging.timeAndLocation.TimeAndLocation timeAndLocation) {
        return new TimeAndLocation(timeAndLocation.getTimestamp(),timeAndLocation.getLongitude(), timeAndLocation.getLatitude());
    }

    public static com.zaldalor.shipping.photologging.timeAndLocation.TimeAndLocation Map(TimeAndLocation timeAndLocation) {
        return new com.zaldalor.shipping.photologging.timeAndLocation.TimeAndLocation(timeAndLocation.getTimestamp(), timeAndLocation.getLongitude(), timeAndLocation.getLatitude());
    }
}
