/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools): converts
 * Boolean values to and from their localized yes/no display text.
 */
package com.zaldalor.shipping.general.tools;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;

import java.util.ArrayList;

public class BooleanToViewStringFormatter {
    /**
     * Null gives null.
     */
    public static CharSequence format(Boolean value, Resources resources) {
        if (value == null) {
            return null;
        }
        return resources.getString(value ? R.string.arl_yes : R.string.arl_no);
    }

    /**
     * Null gives null; text other than the yes or no string throws.
     */
    public static Boolean parse(String value, Resources resources) {
        if (value == null) {
            return null;
        }
        if (value.equals(resources.getString(R.string.arl_yes))) {
            return true;
        }
        if (value.equals(resources.getString(R.string.arl_no))) {
            return false;
        }
        throw new IllegalArgumentException("There is no such boolean value: " + value);
    }

    /**
     * The yes and no strings, in that order.
     */
    public static ArrayList<String> getViewStringDictionary(Resources resources) {
        ArrayList<String> result = new ArrayList<>();
        result.add(resources.getString(R.string.arl_yes));
        result.add(resources.getString(R.string.arl_no));
        return result;
    }
}
