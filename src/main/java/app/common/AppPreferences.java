package app.common;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavigationCallback;

import appcontext.AppContextHolder;

/**
 * The app's key-value store (token, agreement flags, ad rotation counters, step counts), kept in
 * one SharedPreferences file. getInstance() gives the shared store; the int constructor gives a
 * route callback for ARouter navigation that needs no answer from the target.
 */
public class AppPreferences implements NavigationCallback {

    public static final String NAME = "app_preferences";

    private static volatile AppPreferences instance;

    public final int mode;

    private SharedPreferences preferences;

    public AppPreferences(int mode) {
        this.mode = mode;
    }

    public static AppPreferences getInstance() {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    AppPreferences created = new AppPreferences(0);
                    created.preferences = AppContextHolder.context
                            .getSharedPreferences(NAME, Context.MODE_PRIVATE);
                    instance = created;
                }
            }
        }
        return instance;
    }

    /** Throws a NullPointerException naming the parameter when value is null. */
    public static void requireParameter(Object value, String name) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    /** Throws a NullPointerException naming the expression when value is null. */
    public static void checkNotNull(Object value, String name) {
        if (value == null) {
            throw new NullPointerException(name + " must not be null");
        }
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
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public void putValue(String key, Object value) {
        put(key, value);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key) {
        return getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    /** The stored number, 0 when the key holds none (callers unbox it). */
    public Integer getInteger(String key) {
        return getInt(key, 0);
    }

    public long getLong(String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String getString(String key) {
        Object value = preferences.getAll().get(key);
        return value == null ? "" : value.toString();
    }

    public boolean getBoolean(String key) {
        Object value = preferences.getAll().get(key);
        return value instanceof Boolean && (Boolean) value;
    }

    @Override
    public void onFound(Postcard postcard) {
    }

    @Override
    public void onLost(Postcard postcard) {
    }

    @Override
    public void onArrival(Postcard postcard) {
    }

    @Override
    public void onInterrupt(Postcard postcard) {
    }
}
