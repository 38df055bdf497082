/*
 * Holds static state shared by the kwad reward-video listeners: the activity, the callback, the
 * loaded ads and the loading dialog. The handler shows the first ad with fresh interaction
 * listeners, and those listeners report back through rewardCallback.
 */
package ads;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import androidx.annotation.NonNull;

import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.List;

import callback.RewardFailCallback;
import dialog.LoadingDialog;

public class KsRewardUtils {

    public static Activity activity;
    /**
     * Declared as RewardFailCallback, but the close path casts it to RewardSuccessCallback, so the
     * assigned object must implement both.
     */
    public static RewardFailCallback rewardCallback;
    public static List<KsRewardVideoAd> rewardAds;
    public static KsRewardVideoAd rewardAd;
    public static LoadingDialog loadingDialog;

    @SuppressLint("HandlerLeak")
    public static Handler handler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // Nothing is shown when the activity is gone or finishing, or when the list is null or
            // empty; the dialog is still dismissed below.
            if (activity == null || activity.isFinishing()) {
            } else {
                if (msg.what == 0) {
                    if (rewardAds == null || rewardAds.isEmpty()) {
                    } else {
                        logMsg("激励视频广告请求成功");
                        // Only the first ad in the list is used, and showLandscape(false) plays it
                        // in portrait.
                        rewardAd = rewardAds.get(0);
                        rewardAd.setInnerAdInteractionListener(new KsInnerAdListener());
                        rewardAd.setRewardAdInteractionListener(new KsRewardInteractionListener());
                        KsVideoPlayConfig config = new KsVideoPlayConfig.Builder().showLandscape(false).build();
                        rewardAd.showRewardVideoAd(activity, config);
                    }
                }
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

    /**
     * Maps 0, 1 and 2 to the three task labels; any other value, such as 5, gives an empty string.
     */
    public static String getTaskTypeName(int taskType){
        switch (taskType){
            case 0:
                return "观看视频";
            case 1:
                return "浏览落地页";
            case 2:
                return "使用APP";
            default:
                return "";
        }
    }

    /**
     * Unlike the handler, this also nulls the field, so a second call does nothing.
     */
    public static void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void logMsg(String msg) {
        Log.d("KSRewardUtils", "msg = " + msg);
    }
}
