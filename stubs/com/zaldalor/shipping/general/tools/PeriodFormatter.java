/*
 * Stand-in for the maker's shared tools library (com.zaldalor.shipping.general.tools): reads and
 * writes the interval texts of the server settings.
 */
package com.zaldalor.shipping.general.tools;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.joda.time.Period;

/**
 * Intervals are written as time spans "[-][d.]hh:mm:ss[.fff]", e.g. "02:00:00" for two hours and
 * "1.00:30:00" for a day and a half hour. parse also reads ISO periods ("PT2H") and plain numbers
 * of seconds ("7200").
 */
public class PeriodFormatter {
    private static final Pattern TIME_SPAN = Pattern.compile(
            "^(-)?(?:(\\d+)\\.)?(\\d{1,2}):(\\d{1,2})(?::(\\d{1,2})(?:\\.(\\d{1,7}))?)?$");
    private static final Pattern SECONDS = Pattern.compile("^-?\\d+$");

    private static final long MILLIS_PER_SECOND = 1000L;
    private static final long MILLIS_PER_MINUTE = 60 * MILLIS_PER_SECOND;
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * Null gives null; text in none of the accepted forms throws IllegalArgumentException.
     */
    public static Period parse(String text) {
        if (text == null)
            return null;

        String trimmed = text.trim();

        Matcher timeSpan = TIME_SPAN.matcher(trimmed);
        if (timeSpan.matches()) {
            int sign = timeSpan.group(1) != null ? -1 : 1;
            int days = timeSpan.group(2) != null ? Integer.parseInt(timeSpan.group(2)) : 0;
            int hours = Integer.parseInt(timeSpan.group(3));
            int minutes = Integer.parseInt(timeSpan.group(4));
            int seconds = timeSpan.group(5) != null ? Integer.parseInt(timeSpan.group(5)) : 0;
            int millis = 0;
            if (timeSpan.group(6) != null) {
                // The fraction is of a second; only its first three digits count.
                String fraction = (timeSpan.group(6) + "00").substring(0, 3);
                millis = Integer.parseInt(fraction);
            }
            return new Period(0, 0, 0, sign * days, sign * hours, sign * minutes, sign * seconds, sign * millis);
        }

        if (SECONDS.matcher(trimmed).matches())
            return new Period(Long.parseLong(trimmed) * MILLIS_PER_SECOND);

        if (trimmed.startsWith("P") || trimmed.startsWith("-P"))
            return Period.parse(trimmed);

        throw new IllegalArgumentException("Cannot parse period: " + text);
    }

    /**
     * Writes the time-span form that parse reads back. A period with years or months has no fixed
     * length and is written in ISO form instead.
     */
    public static String format(Period period) {
        if (period.getYears() != 0 || period.getMonths() != 0)
            return period.toString();

        long total = period.toStandardDuration().getMillis();
        String sign = total < 0 ? "-" : "";
        total = Math.abs(total);

        long days = total / MILLIS_PER_DAY;
        long hours = total % MILLIS_PER_DAY / MILLIS_PER_HOUR;
        long minutes = total % MILLIS_PER_HOUR / MILLIS_PER_MINUTE;
        long seconds = total % MILLIS_PER_MINUTE / MILLIS_PER_SECOND;
        long millis = total % MILLIS_PER_SECOND;

        StringBuilder result = new StringBuilder(sign);
        if (days > 0)
            result.append(days).append('.');
        result.append(String.format(java.util.Locale.ROOT, "%02d:%02d:%02d", hours, minutes, seconds));
        if (millis > 0)
            result.append(String.format(java.util.Locale.ROOT, ".%03d", millis));
        return result.toString();
    }
}
