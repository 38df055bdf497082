// Stand-in for an OpenInstall 2.6.4 SDK internal (shrunk name bv): the debug flag a and the debug log
// a(msg), which logs only while the flag is on.
package io.openinstall.sdk;

import android.util.Log;

public class bv {
    public static boolean a = false;

    public static void a(String msg) {
        if (a) {
            Log.d("OpenInstall", msg);
        }
    }
}
