/*
 * Stand-in for the maker's photo logging library (com.zaldalor.shipping.photologging): the app
 * supplies the time and location that each new photo is stamped with.
 */
package com.zaldalor.shipping.photologging.timeAndLocation;

public interface ITimeAndLocationProvider {
    TimeAndLocation getTimeAndLocation();
}
