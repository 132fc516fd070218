/*
 * Gives each workplace group a display name, an image and a background colour. The name is
 * delegated to GroupToViewStringFormatter. The image and background are chosen by switches over
 * the five groups, and any other value throws.
 */
package com.zaldalor.shipping.gateexecutor.utils;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters.GroupToViewStringFormatter;
import com.zaldalor.shipping.ge.domain.models.valueObjects.Group;

public class WorkplaceHelper {
    public static CharSequence getName(Group group, Resources resources) {
        // Kept here so callers have one helper for everything about a workplace. The formatter
        // throws for unknown groups in the same way this class does.
        return GroupToViewStringFormatter.format(group, resources);
    }

    /**
     * Each of the five groups has its own workplace image. A null group throws
     * NullPointerException at the switch.
     */
    public static int getImageResource(Group group) {
        switch (group) {
            case Truck:
                return R.drawable.img_workplace_truck;
            case Rail:
                return R.drawable.img_workplace_rail;
            case Barge:
                return R.drawable.img_workplace_barge;
            case Yard:
                return R.drawable.img_workplace_yard;
            case Quay:
                return R.drawable.img_workplace_quay;
            default:
                // An AssertionError marks a Group value added to the enum without an image here.
                throw new AssertionError("Cannot find workplace " + group.name());
        }
    }

    /**
     * Every group currently maps to the same green. The switch remains so that a new group value
     * still throws.
     */
    public static int getBackgroundResource(Group group) {
        switch (group) {
            case Truck:
                return R.color.arl_green;
            case Rail:
                return R.color.arl_green;
            case Barge:
                return R.color.arl_green;
            case Yard:
                return R.color.arl_green;
            case Quay:
                return R.color.arl_green;
            default:
                // Same guard as in getImageResource.
                throw new AssertionError("Cannot find workplace " + group.name());
        }
    }
}
