/*
 * Converts Trustworthiness values between the general and domain enums by ordinal. Each direction
 * indexes the other enum's values(), so the constants must be declared in the same order, and an
 * out-of-range ordinal throws ArrayIndexOutOfBoundsException.
 */
package com.zaldalor.shipping.gateexecutor.presenter.confirmOperation;

import com.zaldalor.shipping.ge.domain.models.timeAndLocation.Trustworthiness;

public class TrustworthinessMapper {
    public static Trustworthiness Map(com.zaldalor.shipping.general.timeAndLocation.Trustworthiness trustworthiness) {
        return Trustworthiness.values()[trustworthiness.ordinal()];
    }

    public static com.zaldalor.shipping.general.timeAndLocation.Trustworthiness Map(Trustworthiness trustworthiness) {
        return com.zaldalor.shipping.general.timeAndLocation.Trustworthiness.values()[trustworthiness.ordinal()];
    }
}
