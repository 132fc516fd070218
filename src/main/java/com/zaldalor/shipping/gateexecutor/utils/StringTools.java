/*
 * Cuts a string to at most the given length. Null and shorter strings are returned unchanged.
 */
package com.zaldalor.shipping.gateexecutor.utils;

public class StringTools {
    public static String truncate(String value, int length)
    {
        if(value != null && value.length() > length)
            value = value.substring(0, length);
        return value;
    }
}
