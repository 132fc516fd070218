/*
 * Converts genset fuel levels to and from localised labels. format and parse map the five levels
 * to five string resources. getAllDescriptions lists the same resources for selection lists.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;
import android.text.Html;

import com.zaldalor.shipping.gateexecutor.R;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;

import java.util.ArrayList;

public class GensetFuelLevelToViewStringFormatter {
    public static CharSequence format(GensetFuelLevel gensetFuelLevel, Resources resources) {
        // A null level gives null, so an empty field shows nothing.
        if(gensetFuelLevel == null)
            return null;

        switch (gensetFuelLevel)
        {
            case Full:
                return resources.getString(R.string.genset_fuel_level_full);
            case ThreeQuarters:
                // Only three quarters is rendered through Html.fromHtml, which applies any markup
                // in that resource. The result is then a Spanned rather than the raw resource
                // String.
                return Html.fromHtml(resources.getString(R.string.genset_fuel_level_three_quarters));
            case Half:
                return resources.getString(R.string.genset_fuel_level_half);
            case Fourth:
                return resources.getString(R.string.genset_fuel_level_fourth);
            case Empty:
                return resources.getString(R.string.genset_fuel_level_empty);
            default:
                // Covers enum values added later without a label.
                throw new IllegalArgumentException("There is no such genset fuel: " + gensetFuelLevel);
        }
    }

    /**
     * Matches the text exactly against each raw resource string, in order. Null gives null, and
     * unmatched text throws.
     */
    public static GensetFuelLevel parse(String gensetFuelStr, Resources resources) {
        if(gensetFuelStr == null)
            return null;

        if(gensetFuelStr.equals(resources.getString(R.string.genset_fuel_level_full)))
            return GensetFuelLevel.Full;

        // The comparison is against the raw resource text, not the Html.fromHtml output that
        // format returns.
        if(gensetFuelStr.equals(resources.getString(R.string.genset_fuel_level_three_quarters)))
            return GensetFuelLevel.ThreeQuarters;

        if(gensetFuelStr.equals(resources.getString(R.string.genset_fuel_level_half)))
            return GensetFuelLevel.Half;

        if(gensetFuelStr.equals(resources.getString(R.string.genset_fuel_level_fourth)))
            return GensetFuelLevel.Fourth;

        if(gensetFuelStr.equals(resources.getString(R.string.genset_fuel_level_empty)))
            return GensetFuelLevel.Empty;

        // Text that matches none of the five labels is rejected with an exception.
        throw new IllegalArgumentException("There is no such genset fuel level: " + gensetFuelStr);
    }

    /**
     * The entries run from full to empty, the same order as format's cases. Each is the raw
     * resource text that parse accepts.
     */
    public static ArrayList<String> getAllDescriptions(final Resources resources) {
        return new ArrayList<String>() {{
            add(resources.getString(R.string.genset_fuel_level_full));
            add(resources.getString(R.string.genset_fuel_level_three_quarters));
            add(resources.getString(R.string.genset_fuel_level_half));
            add(resources.getString(R.string.genset_fuel_level_fourth));
            add(resources.getString(R.string.genset_fuel_level_empty));
        }};
    }
}
