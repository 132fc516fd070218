/*
 * Turns a workplace group into its localised gate, yard or quay name for display.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

public class GroupToViewStringFormatter {

    /**
     * Each of the five groups maps to one string. A null group throws NullPointerException, and a
     * group value without a case throws AssertionError.
     */
    public static CharSequence format(Group group, Resources resources) {
        switch (group) {
            case Truck:
                return resources.getString(R.string.workplace_truck_gate);
            case Rail:
                return resources.getString(R.string.workplace_rail_gate);
            case Barge:
                return resources.getString(R.string.workplace_barge_gate);
            case Yard:
                return resources.getString(R.string.workplace_yard);
            case Quay:
                return resources.getString(R.string.workplace_quay);
            default:
                throw new AssertionError("Cannot find workplace " + group.name());
        }
    }
}
