/*
 * Converts LocationSource values between the general timeAndLocation enum and the domain model
 * enum by ordinal position, so both enums must declare their constants in the same order.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import com.zaldalor.shipping.ge.domain.models.timeAndLocation.location.LocationSource;

public class LocationSourceMapper {

    public static LocationSource Map(com.zaldalor.shipping.general.timeAndLocation.location.LocationSource locationSource) {
        return LocationSource.values()[locationSource.ordinal()];
    }

    public static com.zaldalor.shipping.general.timeAndLocation.location.LocationSource Map(LocationSource locationSource) {
        return com.zaldalor.shipping.general.timeAndLocation.location.LocationSource.values()[locationSource.ordinal()];
    }

}
