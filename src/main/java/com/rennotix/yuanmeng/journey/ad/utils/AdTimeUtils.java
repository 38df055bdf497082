package com.rennotix.yuanmeng.journey.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Day boundaries and date texts used by the ad and walk timers and the share cards.
 */
public final class AdTimeUtils {
    private static final String[] WEEK_NAMES = {"星期日", "星期一", "星期二", "星期三", "星期四", "星期五", "星期六"};

    private AdTimeUtils() {
    }

    /** Local midnight of today, in milliseconds. */
    public static long getTodayStartMillis() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }

    public static long getTodayStartTime() {
        return getTodayStartMillis();
    }

    /** A Unix timestamp in seconds as local date and time to the minute. */
    public static String formatTime(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(seconds * 1000L));
    }

    /** The day of the week of a time in milliseconds, "1" (Sunday) to "7" (Saturday). */
    public static String getWeek(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        return String.valueOf(calendar.get(Calendar.DAY_OF_WEEK));
    }

    /** The Chinese name of a day given as by getWeek; empty when it is no day. */
    public static String getWeekName(String week) {
        try {
            int day = Integer.parseInt(week);
            return day >= 1 && day <= 7 ? WEEK_NAMES[day - 1] : "";
        } catch (NumberFormatException e) {
            return "";
        }
    }

    /** Month and day of a time in milliseconds, as 05月12日. */
    public static String formatDate(long millis) {
        return new SimpleDateFormat("MM月dd日", Locale.getDefault()).format(new Date(millis));
    }
}
