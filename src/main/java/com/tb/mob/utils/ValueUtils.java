/*
 * Two lenient converters that never throw on odd input.
 */
package com.tb.mob.utils;

/**
 * Reads loosely typed values from a parsed response.
 */
public class ValueUtils {
    /**
     * A number or numeric text gives its int value; anything else gives 0.
     */
    public static int getInt(Object value) {
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            // Text is trimmed first, so " 42 " gives 42. null becomes "null", which fails to parse
            // and gives 0. "3.5" also gives 0, while the Number 3.5 truncates to 3.
            return Integer.parseInt(String.valueOf(value).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * null gives the empty string.
     */
    public static String getString(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
