/*
 * Static helpers for device facts: whether a package is installed, through the app's package
 * manager; HarmonyOS detection by reflection; the build's brand, model and release. Also today's
 * date as yyyy-MM-dd in the default locale.
 */
package com.rennotix.yuanmeng.journey.utils;

import android.content.pm.PackageManager;
import android.os.Build;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import app.base.App;

/**
 * Device facts (installed apps, system brand and version) and today's date.
 */
public final class DateUtils {
    private DateUtils() {
    }

    /** Whether a package is installed on this device. */
    public static boolean isAppInstalled(String packageName) {
        // Before the application instance is set, or for a null name, the answer is false rather
        // than an exception.
        if (App.instance == null || packageName == null) {
            return false;
        }
        try {
            App.instance.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** HarmonyOS reports itself through com.huawei.system.BuildEx.getOsBrand(). */
    public static boolean isHarmonyOs() {
        try {
            Class<?> buildEx = Class.forName("com.huawei.system.BuildEx");
            Method getOsBrand = buildEx.getMethod("getOsBrand");
            return "harmony".equals(getOsBrand.invoke(buildEx));
        } catch (Throwable e) {
            return false;
        }
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getCurrentDate() {
        // A new formatter on each call, because SimpleDateFormat is not thread-safe.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
    }
}
