/*
 * Holds the activity and splash callback shared by the kwad splash listeners, which read these
 * static fields at event time, plus a logging helper under the KSSplashUtils tag.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import callback.SplashJumpCallback;
import app.ads.SplashJumpAdapter;

public class KsSplashUtils {
    public static Activity activity;
    public static SplashJumpCallback callback;

    static {
        new Handler() {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                logMsg("请先加载广告");
                if (callback != null) {
                    ((SplashJumpAdapter) callback).onFinish();
                }
            }
        };
    }

    public static void logMsg(String msg) {
        Log.d("KSSplashUtils", "msg = " + msg);
    }
}
