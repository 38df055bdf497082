// Stand-in for the QQ Open SDK's log helper (SLog) under its shrunk name n6.a_2: f(tag, msg) logs at
// info level.
package n6;

import android.util.Log;

public class a_2 {
    public static void f(String tag, String msg) {
        Log.i(tag, msg);
    }
}
