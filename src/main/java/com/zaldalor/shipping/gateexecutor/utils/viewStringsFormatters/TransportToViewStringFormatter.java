package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Transport;

/**
 * Converts Transport to the localized name of the workplace it is handled at.
 */
public class TransportToViewStringFormatter {
    /**
     * Null gives null. A vessel is handled at the quay. An enum value without a case throws
     * instead of returning null.
     */
    public static CharSequence format(Transport transport, Resources resources) {
        if(transport == null)
            return null;

        switch (transport)
        {
            case Truck:
                return resources.getString(R.string.workplace_truck_gate);
            case Rail:
                return resources.getString(R.string.workplace_rail_gate);
            case Barge:
                return resources.getString(R.string.workplace_barge_gate);
            case Vessel:
                return resources.getString(R.string.workplace_quay);
            default:
                throw new IllegalArgumentException("There is no such transport: " + transport);
        }
    }
}
