/*
 * Shows an openadsdk splash ad once TtSplashLoadListener has stored it and posted message 0. The
 * handler needs splashAd, a live activity and a callback. It reaches the splash screen through the
 * callback's target, calls SplashActivity.showSplashView, and puts the ad into that activity's
 * adViewGroup. Without an ad or a live activity, it ends the splash through onFinish. The nested
 * download listener only logs download progress.
 */
package ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity.SplashActivityCallback;

import callback.SplashSkipCallback;
import app.ads.SplashLogger;
import app.ads.SplashSkipAdapter;

public class TtSplashUtils {
    public static Activity activity;
    public static SplashSkipCallback callback;

    public static CSJSplashAd splashAd;

    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (splashAd != null && activity != null && !activity.isFinishing()) {
                // With a null callback nothing is shown or finished, since the screen is reached
                // only through it.
                if(callback != null){
                    CSJSplashAd tmpSplashAd = splashAd;

                    SplashSkipAdapter adapterCallback = (SplashSkipAdapter) callback;

                    // The callback must be a SplashSkipAdapter whose target is a
                    // SplashActivityCallback, or these casts throw ClassCastException.
                    SplashActivityCallback callbackTarget = (SplashActivity.SplashActivityCallback) adapterCallback.target;
                    SplashActivity.showSplashView(callbackTarget.activity);

                    if(tmpSplashAd != null && callbackTarget.activity.adViewGroup != null){
                        SplashLogger.log("展示广告中splash 111");
                        // Emptying the group first keeps the ad as its only child, even if the
                        // message is handled twice.
                        callbackTarget.activity.adViewGroup.removeAllViews();
                        tmpSplashAd.showSplashView(callbackTarget.activity.adViewGroup);
                    }
                    else{
                        SplashLogger.log("展示广告中splash 222");
                    }
                }
            } else {
                logMsg("请先加载广告");
                if (callback != null) {
                    ((SplashSkipAdapter) callback).onFinish();
                }
            }
        }
    };

    public static void logMsg(String msg) {
        Log.d("TTSplashUtils", "msg = " + msg);
    }

    public static class TtSplashDownloadListener implements TTAppDownloadListener {
        /**
         * Set on the first onDownloadActive, so the downloading line is logged once per listener,
         * while the other callbacks log every time.
         */
        public boolean hasShow = false;

        @Override
        public void onIdle() {
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            if (!hasShow) {
                Log.d("TTSplashUtils", "下载中...");
                hasShow = true;
            }

        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("TTSplashUtils", "下载暂停...");
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            Log.d("TTSplashUtils", "下载失败...");
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            Log.d("TTSplashUtils", "下载完成...");
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            Log.d("TTSplashUtils", "安装完成...");
        }
    }
}
