package com.rennotix.yuanmeng.journey.utils;

/**
 * Names shown to others: a name that is a mobile number (the default name of a new account) is
 * shown with its middle four digits hidden, as 138****5678.
 */
public final class NumberFormatUtils {
    /** Longest name shown whole where a name shares a line with other text. */
    private static final int SHORT_NAME_LENGTH = 8;

    private NumberFormatUtils() {
    }

    public static String format(String name) {
        if (name == null) {
            return "";
        }
        if (name.matches("1\\d{10}")) {
            return name.substring(0, 3) + "****" + name.substring(7);
        }
        return name;
    }

    /** As format(name); with shorten set, a long name is cut to its first characters and "…". */
    public static String format(String name, boolean shorten) {
        String shown = format(name);
        if (shorten && shown.length() > SHORT_NAME_LENGTH) {
            return shown.substring(0, SHORT_NAME_LENGTH) + "…";
        }
        return shown;
    }
}
