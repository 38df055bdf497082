// Stand-in for com.tencent.mmkv.MMKV, whose native library does not load on the JVM: initialize
// makes the store's root directory and returns it.
package com.tencent.mmkv;

import android.content.Context;

import java.io.File;

public class MMKV {
    public static String initialize(Context context) {
        File dir = new File(context.getFilesDir(), "mmkv");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
