/*
 * Handles the outcome of a kwad reward-video request. A failure dismisses the loading dialog and
 * reports onFail. A cached load stores the ad list in KsRewardUtils.rewardAds and posts message 0
 * so that KsRewardUtils.handler shows it. startTime is used only to log elapsed milliseconds.
 */
package ads;

import android.util.Log;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

public class KsRewardLoadListener implements KsLoadManager.RewardVideoAdListener {
    /**
     * Request start in System.currentTimeMillis units; a result at 3500 with startTime 1000 logs
     * 2500.
     */
    public final long startTime;

    @Override
    public void onError(int code, String msg) {
        KsRewardUtils.logMsg("激励视频广告请求失败,准备切换下一个广告" + code + msg);
        Log.e("KSRewardUtils", "Callback --> onError: " + code + ", " + msg);
        KsRewardUtils.dismissLoadingDialog();
        if (KsRewardUtils.rewardCallback != null) {
            KsRewardUtils.rewardCallback.onFail();
        }
    }

    public KsRewardLoadListener(long startTime) {
        this.startTime = startTime;
    }

    @Override
    public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> adList) {
        KsRewardUtils.logMsg("激励视频广告数据请求且资源缓存成功");
        Log.e("KSRewardUtils", "Callback --> onRewardVideoAdLoad time: " + (System.currentTimeMillis() - startTime));
        KsRewardUtils.dismissLoadingDialog();
        KsRewardUtils.rewardAds = adList;
        KsRewardUtils.handler.sendEmptyMessage(0);
    }

    @Override
    public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> adList) {
        KsRewardUtils.logMsg("激励视频广告数据请求成功");
        Log.e("KSRewardUtils", "Callback --> onRewardVideoResult time: " + (System.currentTimeMillis() - startTime));
    }
}
