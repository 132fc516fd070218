/*
 * format and parse are inverses over the two units and both match against the same string
 * resources. Changing a resource therefore changes both directions at once, and getAllDescriptions
 * lists the same strings in the order Kilogram, Pound.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;

import java.util.ArrayList;

/**
 * Converts WeightUOM to and from localized display text.
 */
public class WeightUOMtoViewStringFormatter {
    /**
     * Null gives null, and an enum value without a case throws.
     */
    public static String format(WeightUOM weightUOM, Resources resources) {
        if(weightUOM == null)
            return null;

        switch (weightUOM)
        {
            case Kilogram:
                return resources.getString(R.string.weight_uom_kilogram);
            case Pound:
                return resources.getString(R.string.weight_uom_pound);
            default:
                throw new IllegalArgumentException("There is no such weight uom: " + weightUOM);
        }
    }

    /**
     * The match is an exact, case-sensitive equals against the text for the current resources, so
     * text saved under another locale throws here.
     */
    public static WeightUOM parse(String weightUOMStr, Resources resources) {
        if(weightUOMStr == null)
            return null;

        if(weightUOMStr.equals(resources.getString(R.string.weight_uom_kilogram)))
            return WeightUOM.Kilogram;

        if(weightUOMStr.equals(resources.getString(R.string.weight_uom_pound)))
            return WeightUOM.Pound;

        throw new IllegalArgumentException("There is no such weight uom: " + weightUOMStr);
    }

    /**
     * Kilogram first, then Pound.
     */
    public static ArrayList<String> getAllDescriptions(final Resources resources) {
        // Double-brace initialization creates an anonymous subclass of ArrayList that holds the
        // resources reference it captured.
        return new ArrayList<String>() {{
            add(resources.getString(R.string.weight_uom_kilogram));
            add(resources.getString(R.string.weight_uom_pound));
        }};
    }
}
