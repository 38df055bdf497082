package com.rennotix.common.utils;

import java.util.Locale;

/**
 * Formats durations for display.
 */
public class TimeFormatUtils {

    /** mm:ss, or h:mm:ss from one hour; for example 75 gives "01:15". */
    public static String formatSeconds(long seconds) {
        if (seconds < 0) {
            seconds = 0;
        }
        long hours = seconds / 3600;
        long minutes = seconds % 3600 / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.getDefault(), "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.getDefault(), "%02d:%02d", minutes, secs);
    }
}
