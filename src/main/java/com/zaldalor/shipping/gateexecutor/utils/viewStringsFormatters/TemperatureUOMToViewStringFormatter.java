/*
 * Converts temperature units to and from their localised labels. format and parse map Celsius and
 * Fahrenheit to two string resources, and getAllDescriptions lists both for selection.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;

import java.util.ArrayList;

public class TemperatureUOMToViewStringFormatter {
    public static String format(TemperatureUOM temperatureUOM, Resources resources) {
        // Null means no unit chosen and is returned as null.
        if(temperatureUOM == null)
            return null;

        switch (temperatureUOM)
        {
            case Celsius:
                return resources.getString(R.string.temperature_uom_celsius);
            case Fahrenheit:
                return resources.getString(R.string.temperature_uom_fahrenheit);
            default:
                // Covers unit values added later without a label.
                throw new IllegalArgumentException("There is no such temperature uom: " + temperatureUOM);
        }
    }

    /**
     * Checks for an exact match with each label, Fahrenheit first. The order matters only if both
     * resources hold the same text. Null gives null, and anything else unmatched throws.
     */
    public static TemperatureUOM parse(String temperatureUOMStr, Resources resources) {
        if(temperatureUOMStr == null)
            return null;

        if(temperatureUOMStr.equals(resources.getString(R.string.temperature_uom_fahrenheit)))
            return TemperatureUOM.Fahrenheit;

        if(temperatureUOMStr.equals(resources.getString(R.string.temperature_uom_celsius)))
            return TemperatureUOM.Celsius;

        throw new IllegalArgumentException("There is no such temperature uom: " + temperatureUOMStr);
    }

    /**
     * Celsius comes first, as in format. The double-brace initialiser creates an anonymous
     * ArrayList subclass that keeps a reference to resources.
     */
    public static ArrayList<String> getAllDescriptions(final Resources resources) {
        return new ArrayList<String>() {{
            add(resources.getString(R.string.temperature_uom_celsius));
            add(resources.getString(R.string.temperature_uom_fahrenheit));
        }};
    }
}
