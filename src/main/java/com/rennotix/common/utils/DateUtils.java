/*
 * Turns epoch-millisecond timestamps into date strings in the device's default time zone and
 * locale. Without a pattern it uses "yyyy-MM-dd", so 0 gives "1970-01-01" under UTC.
 */
package com.rennotix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats millisecond timestamps as local dates.
 */
public final class DateUtils {
    private static final String DEFAULT_PATTERN = "yyyy-MM-dd";

    private DateUtils() {
    }

    public static String formatDate(long millis) {
        return formatDate(millis, DEFAULT_PATTERN);
    }

    public static String formatDate(long millis, String pattern) {
        // SimpleDateFormat is not thread-safe, so a new one per call keeps callers on different
        // threads apart. A malformed pattern throws IllegalArgumentException.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(millis));
    }

    public static String format(long millis, String pattern) {
        return formatDate(millis, pattern);
    }
}
