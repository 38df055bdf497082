package util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

public final class TimeUtils {
    private TimeUtils() {
    }

    /** The device's ANDROID_ID, sent with the version check to tell devices apart. */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }
}
