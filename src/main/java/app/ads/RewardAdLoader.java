/*
 * Loads a rewarded video from one of four ad SDKs, chosen by a rotation stored in AppPreferences
 * under rewardAdType. Before each request it shows a non-cancelable loading dialog and schedules a
 * delayed message on the chosen SDK's helper. Each branch wraps the caller's success callback in a
 * RewardFailCallback whose failure path calls loadRewardAd again with attempt raised by one, so a
 * failure moves on to the next network in the rotation. Activity, dialog, ad object and callback
 * are kept in static fields of each helper class and shared across calls.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.rennotix.yuanmeng.journey.app.BaseApplication;

import dialog.LoadingDialog;
import ads.BaiduRewardUtils;
import ads.GdtRewardListener;
import ads.GdtRewardUtils;
import ads.KsRewardLoadListener;
import ads.KsRewardUtils;
import ads.TtRewardLoadListener;
import ads.TtRewardUtils;
import app.common.AppPreferences;
import callback.RewardFailCallback;
import callback.RewardSuccessCallback;

public class RewardAdLoader {


    public static void log(String msg) {
        Log.d("BaseTaskRewardUtilsControl", "msg = " + msg);
    }


    /**
     * attempt counts tries within one chain and should start at 0. Example: a stored value of 3
     * with attempt 0 loads type 3 and stores 4. Failures then run attempts 1, 2 and 3 with types
     * 4, 1 and 2, and attempt 4 returns, so each network is tried once per chain.
     */
    public static void loadRewardAd(Activity activity, int attempt, RewardSuccessCallback callback) {
        if (attempt >= 4){
            log("loop ready，stop here");
            return;
        }
        // Defaults to 1 when nothing is stored yet, so the very first request goes to the TTAdSdk
        // branch.
        int rewardAdType = AppPreferences.getInstance().getInt("rewardAdType", 1);
        // store the next network in rotation; this call uses the current one
        int nextAdType = rewardAdType + 1;
        // Wraps 4 back to 1, so the stored value cycles through 1, 2, 3 and 4.
        if (nextAdType > 4) {
            nextAdType = 1;
        }
        // The next type is saved before the request, so the rotation advances even if this load
        // fails.
        AppPreferences.getInstance().putInt("rewardAdType", nextAdType);
        // Type 3 uses RewardVideoAD, type 1 uses TTAdSdk, type 4 uses the com.baidu.mobads
        // RewardVideoAd, and type 2 uses KsAdSDK.
        if (3 == rewardAdType) {
            log("pull.....GDT");
            RewardFailCallback rewardFailCallback = new RewardFailCallback() {
                @Override
                public void onFail() {
                    log("加载失败切换到tt");
                    // Retries through the next network in the rotation with the same activity and
                    // caller callback.
                    loadRewardAd(activity, attempt + 1, callback);
                }

                @Override
                public void onSuccess(String data) {
                    log("Reward优量汇 onSuccess");
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            };
            GdtRewardUtils.adLoaded = false;
            GdtRewardUtils.activity = activity;
            try {
                // The dialog is created once and then reused from the static field across calls.
                // No new dialog is created while the activity is finishing.
                if (!activity.isFinishing() && GdtRewardUtils.dialog == null) {
                    GdtRewardUtils.dialog = new LoadingDialog();
                    GdtRewardUtils.dialog.cancelable = false;
                    GdtRewardUtils.dialog.setMessage("加载中");
                }
                // Any exception while showing the dialog or posting the message is printed and
                // caught, so the ad request below still runs.
                GdtRewardUtils.dialog.show(GdtRewardUtils.activity.getFragmentManager(), "iosLoadingDialog");
                // Message 101 is posted to the helper's handler after 7 * 1000 = 7000 ms. Every
                // branch uses the same code and delay.
                GdtRewardUtils.handler.sendEmptyMessageDelayed(101, 7 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            GdtRewardListener gdtRewardListener = new GdtRewardListener(rewardFailCallback);
            // The new ad object replaces the one in the static field before loadAD, so only the
            // latest request is held.
            GdtRewardUtils.rewardAd = new RewardVideoAD(activity, "YOUR_GDT_REWARD_POS_ID", gdtRewardListener);
            GdtRewardUtils.rewardAd.loadAD();
        } else if (1 == rewardAdType) {
            log("pull.....穿山甲");
            RewardFailCallback rewardFailCallback = new RewardFailCallback() {
                @Override
                public void onFail() {
                    loadRewardAd(activity, attempt + 1, callback);
                }

                @Override
                public void onSuccess(String data) {
                    log("Reward穿山甲 onSuccess");
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            };
            TtRewardUtils.loaded = false;
            TtRewardUtils.activity = activity;
            try {
                if (!activity.isFinishing() && TtRewardUtils.loadingDialog == null) {
                    TtRewardUtils.loadingDialog = new LoadingDialog();
                    TtRewardUtils.loadingDialog.cancelable = false;
                    TtRewardUtils.loadingDialog.setMessage("加载中");
                }
                TtRewardUtils.loadingDialog.show(TtRewardUtils.activity.getFragmentManager(), "iosLoadingDialog");
                TtRewardUtils.handler.sendEmptyMessageDelayed(101, 7 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The ad native is created from BaseApplication.instance rather than from the
            // activity.
            TTAdNative mTTAdNative = TTAdSdk.getAdManager().createAdNative(BaseApplication.instance);
            // The code id here must match the one given to TtRewardLoadListener below.
            AdSlot adSlot = new AdSlot.Builder()
                    .setCodeId("YOUR_TT_REWARD_CODE_ID") //广告位id
                    .setAdLoadType(TTAdLoadType.LOAD)
                    .setOrientation(1)
                    .setExpressViewAcceptedSize(500, 500)
                    .build();
            TtRewardLoadListener ttRewardLoadListener = new TtRewardLoadListener("YOUR_TT_REWARD_CODE_ID", rewardFailCallback);
            mTTAdNative.loadRewardVideoAd(adSlot, ttRewardLoadListener);
        } else if (4 == rewardAdType) {
            log("pull.....BD");
            RewardFailCallback rewardFailCallback = new RewardFailCallback() {
                @Override
                public void onFail() {
                    loadRewardAd(activity, attempt + 1, callback);
                }

                @Override
                public void onSuccess(String data) {
                    log("Reward百度 onSuccess");
                    if (callback != null) {
                        callback.onSuccess(data);
                    }
                }
            };
            //BD激励广告
            BaiduRewardUtils.activity = activity;

            try {
                if (!activity.isFinishing() && BaiduRewardUtils.dialog == null) {
                    BaiduRewardUtils.dialog = new LoadingDialog();
                    BaiduRewardUtils.dialog.cancelable = false;
                    BaiduRewardUtils.dialog.setMessage("加载中");
                }
                BaiduRewardUtils.dialog.show(BaiduRewardUtils.activity.getFragmentManager(), "iosLoadingDialog");
                BaiduRewardUtils.handler.sendEmptyMessageDelayed(101, 7 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Set before load is called, since BaiduRewardListener receives no reference to the
            // callback in its constructor.
            BaiduRewardUtils.rewardCallback = rewardFailCallback;
            BaiduRewardUtils.BaiduRewardListener bairewardListener = new BaiduRewardUtils.BaiduRewardListener();
            BaiduRewardUtils.rewardAd = new RewardVideoAd(activity, "YOUR_BAIDU_REWARD_AD_ID", bairewardListener);
            BaiduRewardUtils.rewardAd.setUserId("user123456");//替换成您的应用可以唯一标识应用用户的一个ID
            BaiduRewardUtils.rewardAd.setExtraInfo("aa?=bb&cc?=dd");
            BaiduRewardUtils.rewardAd.setBidFloor(100);//设置竞价最小底价
            BaiduRewardUtils.rewardAd.load();
        } else if (2 == rewardAdType) {
            log("pull.....KS");
            RewardFailCallback rewardFailCallback = new RewardFailCallback() {
                @Override
                public void onFail() {
                    loadRewardAd(activity, attempt + 1, callback);

                }

                @Override
                public void onSuccess(String data) {
                    log("Reward快手 onSuccess");
                    if (callback != null) {

                        callback.onSuccess(data);
                    }
                }
            };
            //快手激励广告
            KsRewardUtils.activity = activity;
            try {
                if (!activity.isFinishing() && KsRewardUtils.loadingDialog == null) {
                    KsRewardUtils.loadingDialog = new LoadingDialog();
                    KsRewardUtils.loadingDialog.cancelable = false;
                    KsRewardUtils.loadingDialog.setMessage("加载中");
                }
                KsRewardUtils.loadingDialog.show(KsRewardUtils.activity.getFragmentManager(), "iosLoadingDialog");
                KsRewardUtils.handler.sendEmptyMessageDelayed(101, 7 * 1000);
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Same pattern as the Baidu branch: KsRewardLoadListener only receives startTime, so
            // the callback is left in KsRewardUtils.rewardCallback.
            KsRewardUtils.rewardCallback = rewardFailCallback;

            KsScene scene = new KsScene.Builder(0L) // 此处传入您的激励广告位ID
                    .screenOrientation(1)
                    .build();
            // Captured just before the request and passed to the listener as the load start time.
            long startTime = System.currentTimeMillis();
            KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsRewardLoadListener(startTime));
        }
    }

}
