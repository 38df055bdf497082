// Stand-in for a shrunk AMap-internal file check: a is true when the path names an existing file.
package com.amap.api.col._3l;

import java.io.File;

public final class p2_2 {
    private p2_2() {
    }

    public static boolean a(String path) {
        return path != null && new File(path).exists();
    }
}
