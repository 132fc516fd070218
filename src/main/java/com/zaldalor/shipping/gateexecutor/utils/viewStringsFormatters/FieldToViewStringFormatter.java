/*
 * Converts a field value between its domain form and its on-screen form, depending on the field
 * type. Boolean fields go to the shared boolean formatter. Grade, temperature unit, weight unit
 * and genset fuel level use their own formatters. Every other type passes through untouched, and
 * parse mirrors format for the same types.
 */
package com.zaldalor.shipping.gateexecutor.utils.viewStringsFormatters;

import android.content.res.Resources;

import com.zaldalor.shipping.ge.domain.models.valueObjects.ContainerGrade;
import com.zaldalor.shipping.ge.domain.models.valueObjects.FieldType;
import com.zaldalor.shipping.ge.domain.models.valueObjects.GensetFuelLevel;
import com.zaldalor.shipping.ge.domain.models.valueObjects.TemperatureUOM;
import com.zaldalor.shipping.ge.domain.models.valueObjects.WeightUOM;
import com.zaldalor.shipping.general.tools.BooleanToViewStringFormatter;

public class FieldToViewStringFormatter {

    public static Object format(FieldType fieldType, Object o, Resources resources) {
        // Boolean fields are checked before the switch, so a boolean field type never reaches the
        // enum cases below.
        if(fieldType.isBooleanField())
            return BooleanToViewStringFormatter.format((Boolean)o, resources);

        switch (fieldType) {
            case Grade:
                return ContainerGradeToViewStringFormatter.format((ContainerGrade) o, resources);
            case TemperatureUOM:
                return TemperatureUOMToViewStringFormatter.format((TemperatureUOM) o, resources);
            case WeightUOM:
                return WeightUOMtoViewStringFormatter.format((WeightUOM) o, resources);
            case GensetFuelLevel:
                return GensetFuelLevelToViewStringFormatter.format((GensetFuelLevel) o, resources);
        }

        // Other field types, such as free text or numbers, are shown as stored.
        return o;
    }

    /**
     * Screen values may arrive as any CharSequence, including spanned text. Each is turned into a
     * String with toString(), and null is passed on as null for the formatter to handle.
     */
    public static Object parse(FieldType fieldType, Object o, Resources resources) {
        if(fieldType.isBooleanField())
            return BooleanToViewStringFormatter.parse(o != null ? o.toString() : null, resources);

        switch (fieldType) {
            case Grade:
                return ContainerGradeToViewStringFormatter.parse(o != null ? o.toString() : null, resources);
            case TemperatureUOM:
                return TemperatureUOMToViewStringFormatter.parse(o != null ? o.toString() : null, resources);
            case WeightUOM:
                return WeightUOMtoViewStringFormatter.parse(o != null ? o.toString() : null, resources);
            case GensetFuelLevel:
                return GensetFuelLevelToViewStringFormatter.parse(o != null ? o.toString() : null, resources);
        }

        // Field types without a formatter are returned as entered, unparsed.
        return o;
    }
}
