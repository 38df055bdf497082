// Stand-in for AMap's shrunk offline-map directory helper: y is the data root, l the map root,
// both ending in a separator.
package com.amap.api.col._3l;

import android.content.Context;

import java.io.File;

public final class v2_2 {
    private v2_2() {
    }

    public static String y(Context context) {
        return new File(context.getFilesDir(), "amap/data").getAbsolutePath() + File.separator;
    }

    public static String l(Context context) {
        return new File(context.getFilesDir(), "amap").getAbsolutePath() + File.separator;
    }
}
