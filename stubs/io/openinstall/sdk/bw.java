// Stand-in for an OpenInstall 2.6.4 SDK internal (shrunk name bw): a(context) reads the AppKey the app
// declares in its manifest meta-data "com.openinstall.APP_KEY" (null when there is none).
package io.openinstall.sdk;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class bw {
    static final String META_APP_KEY = "com.openinstall.APP_KEY";

    public static String a(Context context) {
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            if (metaData == null) {
                return null;
            }
            Object value = metaData.get(META_APP_KEY);
            return value == null ? null : String.valueOf(value);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
