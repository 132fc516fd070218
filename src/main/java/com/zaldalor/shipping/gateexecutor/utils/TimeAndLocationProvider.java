/*
 * Takes the current time and position from the shared time and location singletons and combines
 * them into the TimeAndLocation value the photo-logging module asks for.
 */
package com.zaldalor.shipping.gateexecutor.utils;

import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocation;
import com.zaldalor.shipping.general.timeAndLocation.location.ArlLocationProvider;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTime;
import com.zaldalor.shipping.general.timeAndLocation.time.ArlTimeProvider;
import com.zaldalor.shipping.photologging.timeAndLocation.ITimeAndLocationProvider;
import com.zaldalor.shipping.photologging.timeAndLocation.TimeAndLocation;

public class TimeAndLocationProvider implements ITimeAndLocationProvider {
    @Override
    public TimeAndLocation getTimeAndLocation() {
        // Both singletons are read on each call, so every result reflects their values at that
        // moment.
        ArlTime arlTime = ArlTimeProvider.getInstance().get();
        ArlLocation arlLocation = ArlLocationProvider.getInstance().get();
        // The constructor takes longitude before latitude, so the order of these two getters must
        // match the order of its parameters.
        return new TimeAndLocation(arlTime.getTime(), arlLocation.getLongitude(), arlLocation.getLatitude());
    }
}
