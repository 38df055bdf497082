// Stand-in for the QQ Open SDK's storage helper: the app's own external files dir of a type, and
// its data dir (the city database helper's folder).
package util;

import android.content.Context;

import java.io.File;

public final class StorageUtils {
    private StorageUtils() {
    }

    public static File getExternalDir(String type) {
        Context context = OpenUtils.currentContext();
        return context == null ? null : context.getExternalFilesDir(type);
    }

    public static File getDataDir(Context context) {
        return context.getDataDir();
    }
}
