// Stand-in for the QQ Open SDK's Util/SystemUtils helpers as the app's inlined share code calls them:
// storage state, the installed QQ version, text truncation, tablet check, file copy, JSON parsing.
package util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Environment;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class OpenUtils {
    private OpenUtils() {
    }

    /** The running application, for the helpers that are called without a context. */
    static Context currentContext() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    public static boolean isSdcardAvailable() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /** True when mobile QQ is missing or older than the version given. */
    public static boolean isQqVersionBelow(Context context, String version) {
        return SdkUtils.compareVersion(SdkUtils.getAppVersion(context, "com.tencent.mobileqq"), version) < 0;
    }

    /** The text cut to at most max characters, with the suffix (if any) appended when cut. */
    public static String truncate(String text, int max, String charset, String suffix) {
        if (text == null || text.length() <= max) {
            return text;
        }
        return text.substring(0, max) + (suffix == null ? "" : suffix);
    }

    public static boolean isTablet(Context context) {
        int size = context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /** Whether a path lies in an app's own storage (no storage permission needed to hand it on). */
    public static boolean isAppSpecificDir(String path) {
        return path != null && (path.contains("/Android/data/") || path.startsWith("/data/"));
    }

    /** Shared storage can be written without scoped-storage limits only below Android 10. */
    public static boolean hasSdPermission() {
        return Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    }

    public static File getAppExternalDir(Context context, String type) {
        return context == null ? null : context.getExternalFilesDir(type);
    }

    public static boolean copyFile(Context context, String from, String to) {
        File target = new File(to);
        File parent = target.getParentFile();
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            return false;
        }
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public static JSONObject parseJson(String text) throws JSONException {
        return new JSONObject(text);
    }
}
