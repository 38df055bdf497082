/*
 * Shows a Baidu rewarded video once it has been cached, and reports the outcome to a shared
 * callback. The static fields hold the ad, the callback, the loading dialog and the activity. The
 * listener's cache-success event dismisses the dialog and posts message 0 to the handler. The
 * handler shows the ad only if it is ready and the activity is alive, then drops the reference.
 * The listener records reward verification and reports success on close only if verification
 * arrived during that showing. Load and cache failures dismiss the dialog and report onFail.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.RewardVideoAd;

import callback.RewardFailCallback;
import dialog.LoadingDialog;
import toast.ToastUtils;

/**
 * 百度激励视频
 */
public class BaiduRewardUtils
{
    /**
     * Read by the handler and by the cache-success log; if it is null when message 0 arrives, the
     * handler only logs.
     */
    public static RewardVideoAd rewardAd;
    /**
     * Shared by every listener instance; a null value makes success and failure go unreported.
     */
    public static RewardFailCallback rewardCallback;
    public static LoadingDialog dialog;
    /**
     * Must be set and not finishing for the ad to be shown.
     */
    public static Activity activity;

    /**
     * The no-argument Handler binds to the looper of the thread that first loads this class, so
     * that thread must have a looper or the constructor throws.
     */
    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler()
    {
        @Override
        public void handleMessage(@NonNull Message msg)
        {
            super.handleMessage(msg);
            if (rewardAd == null || activity == null || activity.isFinishing())
            {
                logMessage("请先加载广告");
            }
            else
            {
                // Returning here leaves rewardAd set and skips the dialog dismissal below.
                if (!rewardAd.isReady())
                {
                    ToastUtils.show("视频广告未缓存/已展示/已过期");
                    return;
                }
                else
                {
                    // Only what 0 shows the ad; any other ready message still clears the reference
                    // below.
                    if (msg.what == 0)
                    {
                        // 展示激励视频广告
                        rewardAd.show();
                    }
                    // Clearing the reference makes any later message find null and only log, so
                    // each loaded ad passes through here at most once.
                    rewardAd = null;
                }
            }
            // The dialog is dismissed but the field is not cleared here, unlike the listener's
            // paths.
            try
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                }
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
    };

    public static void logMessage(String msg)
    {
        Log.d("BDRewardUtils", "msg = " + msg);
    }

    /**
     * Reports onSuccess on close once the reward was verified, and onFail on load or download failure.
     */
    public static class BaiduRewardListener implements RewardVideoAd.RewardVideoAdListener
    {
        /**
         * Per listener, set by onRewardVerify and reset when a showing starts, so a verification
         * from an earlier showing cannot count.
         */
        private boolean rewardVerified = false;

        @Override
        public void onAdShow()
        {
            logMessage("onAdShow");
            rewardVerified = false;
        }

        @Override
        public void onAdClick()
        {
            logMessage("onAdClick");
        }

        @Override
        public void onAdClose(float playScale)
        {
            logMessage("onAdClose" + playScale + " 用户已关闭广告，请重新加载");
            // Read and then reset, so a second close without a new verification does not report
            // success again.
            boolean verified = rewardVerified;
            rewardVerified = false;
            if (verified && rewardCallback != null)
            {
                rewardCallback.onSuccess("success");
            }
        }

        @Override
        public void onAdFailed(String reason)
        {
            logMessage("onAdFailed" + reason + " 广告失败，请重新加载");
            // The dialog is dismissed and dropped before onFail, so the caller never sees the
            // loading dialog after a failure.
            try
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                }
                dialog = null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (rewardCallback != null)
            {
                rewardCallback.onFail();
            }
        }

        @Override
        public void onVideoDownloadFailed()
        {
            logMessage("onVideoDownloadFailed 视频缓存失败，请重新加载");
            try
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                }
                dialog = null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            if (rewardCallback != null)
            {
                rewardCallback.onFail();
            }
        }

        @Override
        public void onVideoDownloadSuccess()
        {
            logMessage("onVideoDownloadSuccess," + "isReady=" + rewardAd.isReady() + " 视频缓存成功，可以进行展示");
            try
            {
                if (dialog != null)
                {
                    dialog.dismiss();
                }
                dialog = null;
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
            // Message 0 asks the handler to show the ad; the actual show happens later on the
            // handler's looper.
            handler.sendEmptyMessage(0);
        }

        @Override
        public void playCompletion()
        {
            logMessage("playCompletion");
        }

        @Override
        public void onRewardVerify(boolean rewardVerify)
        {
            logMessage("onRewardVerify: " + rewardVerify);
            // A false verification does not clear an earlier true within the same showing.
            if (rewardVerify)
            {
                rewardVerified = true;
            }
        }

        @Override
        public void onAdLoaded()
        {
            logMessage("onAdLoaded" + "广告请求成功，等待物料缓存");
        }

        @Override
        public void onAdSkip(float v)
        {
            logMessage("onSkip: " + v);
        }
    }
}
