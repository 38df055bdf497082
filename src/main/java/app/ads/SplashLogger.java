/*
 * Writes debug messages under the BaseSplashControl tag, prefixed with "msg = ".
 */
package app.ads;

import android.util.Log;

public class SplashLogger {

    public static void log(String msg){
        Log.d("BaseSplashControl","msg = "+ msg  );
    }
}
