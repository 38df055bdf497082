/*
 * Holds static state for openadsdk reward videos and a handler that shows the stored ad on message
 * 0. TtRewardLoadListener fills rewardAd, sets loaded and posts the message.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import dialog.LoadingDialog;

public class TtRewardUtils {

    public static Activity activity;
    public static TTRewardVideoAd rewardAd;
    public static boolean loaded;
    public static LoadingDialog loadingDialog;

    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // With no ad or no live activity, only a log is written; the dialog is still dismissed
            // below.
            if (rewardAd == null || activity == null || activity.isFinishing()) {
                logMsg("请先加载广告");
            } else {
                if (msg.what == 0) {
                    rewardAd.showRewardVideoAd(activity, TTAdConstant.RitScenes.CUSTOMIZE_SCENES, "scenes_sign");
                }
                // Cleared after any message reaches a live activity, even one other than 0, so
                // this handler shows a loaded ad at most once.
                rewardAd = null;
            }
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    public static void logMsg(String msg) {
        Log.d("GDTRewardUtils", "msg = " + msg);
    }
}
