/*
 * Wraps one SharedPreferences file behind a lazily built singleton that takes its context from
 * AppContextHolder. put chooses the editor method by the value's runtime type, the typed setters
 * write one type directly, and every write is applied asynchronously. Each getter returns its
 * default (0, false, 0L or an empty string) both for a missing key and for a key that holds
 * another type.
 */
package com.rennotix.common.utils;

import android.content.Context;
import android.content.SharedPreferences;

import appcontext.AppContextHolder;

/**
 * The app's key-value settings (flags, counters, dates, the weather city). Kept in the same
 * SharedPreferences file as app.common.AppPreferences, so both read what either wrote.
 */
public class SpUtils {

    public static final String NAME = "app_preferences";

    /**
     * volatile, so the double-checked lock in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile SpUtils instance;

    private final SharedPreferences preferences;

    private SpUtils(Context context) {
        preferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static SpUtils getInstance() {
        if (instance == null) {
            synchronized (SpUtils.class) {
                if (instance == null) {
                    // AppContextHolder.context must already be set, because the constructor reads
                    // the preferences file from it.
                    instance = new SpUtils(AppContextHolder.context);
                }
            }
        }
        return instance;
    }

    /** Stores value under key with the type it has; null removes the key. */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else {
            // Any other type is kept as its text: a Double 1.5 is stored as the string "1.5" and
            // is read back with getString.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    /** 0 when the key was never set. */
    public Integer getInt(String key) {
        return getInt(key, 0);
    }

    public Integer getInt(String key, int defValue) {
        try {
            return preferences.getInt(key, defValue);
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    public int getInteger(String key) {
        return getInt(key, 0);
    }

    public boolean getBoolean(String key) {
        try {
            return preferences.getBoolean(key, false);
        } catch (ClassCastException e) {
            return false;
        }
    }

    public long getLong(String key) {
        try {
            return preferences.getLong(key, 0L);
        } catch (ClassCastException e) {
            return 0L;
        }
    }

    public String getString(String key) {
        try {
            return preferences.getString(key, "");
        } catch (ClassCastException e) {
            return "";
        }
    }
}
