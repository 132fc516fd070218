/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools): reads UTC
 * date texts and writes periods in a short form.
 */
package com.zaldalor.shipping.general.tools;

import java.util.Date;

import org.joda.time.Duration;
import org.joda.time.Period;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public class DateHelper {
    private static final DateTimeFormatter[] UTC_FORMATS = {
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss.SSS").withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss").withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss.SSS").withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC(),
            DateTimeFormat.forPattern("yyyy-MM-dd").withZoneUTC()
    };

    /**
     * Reads a date text without zone as UTC, e.g. "2024-03-05 14:07:00" or
     * "2024-03-05T14:07:00.000Z". Throws IllegalArgumentException for null or unreadable text.
     */
    public static Date parseUTCDate(String text) {
        if (text == null)
            throw new IllegalArgumentException("No date to parse");

        String trimmed = text.trim();
        for (DateTimeFormatter format : UTC_FORMATS) {
            try {
                return format.parseDateTime(trimmed).toDate();
            } catch (IllegalArgumentException ignored) {
                // try the next format
            }
        }
        throw new IllegalArgumentException("Cannot parse UTC date: " + text);
    }

    /**
     * The two largest units of the period, e.g. "1h 30m", "2d 3h", "5m" or "40s". Years and
     * months have no fixed length and cannot be shown this way.
     */
    public static String formatPeriodToShort(Period period) {
        Duration duration = period.toStandardDuration();
        long days = duration.getStandardDays();
        long hours = duration.getStandardHours() % 24;
        long minutes = duration.getStandardMinutes() % 60;
        long seconds = duration.getStandardSeconds() % 60;

        if (days > 0)
            return hours > 0 ? days + "d " + hours + "h" : days + "d";
        if (hours > 0)
            return minutes > 0 ? hours + "h " + minutes + "m" : hours + "h";
        if (minutes > 0)
            return minutes + "m";
        return seconds + "s";
    }
}
