/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools): formats a
 * date-time for display.
 */
package com.zaldalor.shipping.general.tools;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class ArlDateTimeToStringFormatter {
    private static final DateTimeFormatter FORMATTER = DateTimeFormat.forPattern("dd.MM.yyyy HH:mm");

    /**
     * Null gives null. The value is shown in the device's time zone, for example "05.03.2024 14:07".
     */
    public static CharSequence format(DateTime dateTime) {
        if (dateTime == null) {
            return null;
        }
        return FORMATTER.print(dateTime.withZone(DateTimeZone.getDefault()));
    }
}
