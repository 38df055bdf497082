// Stand-in for the QQ Open SDK's SystemUtils as the app's inlined share code calls it: installed app
// versions, version comparison, and the action a request code stands for.
package util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class SdkUtils {
    private SdkUtils() {
    }

    /** The versionName of an installed package, null when it is not installed. */
    public static String getAppVersion(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Compares dotted versions part by part; a missing version is lower than any other. */
    public static int compareVersion(String a, String b) {
        if (a == null) {
            return b == null ? 0 : -1;
        }
        if (b == null) {
            return 1;
        }
        String[] pa = a.split("\\.");
        String[] pb = b.split("\\.");
        for (int i = 0; i < Math.max(pa.length, pb.length); i++) {
            int x = i < pa.length ? toInt(pa[i]) : 0;
            int y = i < pb.length ? toInt(pb[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static int toInt(String part) {
        try {
            return Integer.parseInt(part.replaceAll("[^0-9].*$", ""));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static String getActionFromRequestCode(int requestCode) {
        switch (requestCode) {
            case 11101:
                return "action_login";
            case 10103:
            case 10104:
            case 11103:
            case 11104:
                return "action_share";
            default:
                return null;
        }
    }
}
