/*
 * Holds the static state for a GDT rewarded video and a handler that shows it. On message 0, the
 * ad is shown in the stored activity if both are present and the activity is not finishing. The
 * loading dialog is then dismissed in every case. The handler does not clear rewardAd;
 * GdtRewardListener does that when the ad closes.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import dialog.LoadingDialog;

public class GdtRewardUtils
{
    public static RewardVideoAD rewardAd;
    public static LoadingDialog dialog;
    public static Activity activity;
    /**
     * Set on exposure by GdtRewardListener and read there to suppress onFail after the ad has been
     * seen.
     */
    public static boolean adLoaded = false;

    /**
     * Binds to the looper of the thread that first loads this class; that thread must have one or
     * the constructor throws.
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
                // Other message codes skip showing, but the dialog is still dismissed below.
                if (msg.what == 0)
                {
                    rewardAd.showAD(activity);
                }
            }
            // The dialog is dismissed but the field is kept, unlike the listener's paths, which
            // also set it to null.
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
        Log.d("GDTRewardUtils", "msg = " + msg);
    }
}
