/*
 * Loads one native ad from whichever of four ad SDKs AdTypeConfig selects. Each SDK gets a
 * listener that places the result in a caller-supplied FrameLayout. The activity and container are
 * stored on this object before the request, so listeners can use them when results arrive and when
 * they retry.
 */
package app.ads;

import android.app.Activity;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;

import config.AdTypeConfig;

public class NativeAdControl {
    public static NativeAdControl instance;
    public BaiduNativeManager baiduManager;
    /**
     * Overwritten by each loadNativeAd call. Listeners from an earlier request read the latest
     * values.
     */
    public Activity activity;
    public FrameLayout container;

    public static void logDebug(String msg) {
        Log.d("BaseNativeADControl", "msg = " + msg);
    }


    /**
     * An adType outside 1 to 4 only logs and requests nothing.
     */
    public void loadNativeAd(Activity activity,boolean retryOnFail,  FrameLayout container) {
        this.activity = activity;
        this.container = container;
        int adType = AdTypeConfig.getAdType();
        logDebug( "pre load home native ad adType = " + adType);
        if (adType == 1) {
            // Type 1 asks TTAdSdk for one express ad with accepted width 400 and height 0.
            TTAdSdk.getAdManager().createAdNative( this.activity).loadNativeExpressAd(new AdSlot.Builder()
                            .setCodeId("YOUR_TT_NATIVE_CODE_ID")
                            .setSupportDeepLink(true)
                            .setAdCount(1)
                            .setExpressViewAcceptedSize(400, 0)
                            .build(),
                    new TtNativeAdListener(this,retryOnFail));
        } else if (adType == 2) {
            //step1:初始化NativeExpressAD
            NativeExpressAD mNativeExpressAD = new NativeExpressAD(this.activity, new ADSize(400, ViewGroup.LayoutParams.WRAP_CONTENT),
                    "YOUR_GDT_NATIVE_POS_ID", new GdtNativeAdListener(this,retryOnFail));
            // Type 2 builds a NativeExpressAD sized 400 by WRAP_CONTENT and sets its video option
            // before loadAD requests a single ad.
            mNativeExpressAD.setVideoOption(new VideoOption.Builder() .setAutoPlayPolicy(0) .setAutoPlayMuted(true) .build());
            //step2:调用loadAd方法
            mNativeExpressAD.loadAD(1);

        } else if (adType == 4) {

            // Type 4 keeps the BaiduNativeManager in a field, so it outlives this call.
            baiduManager = new BaiduNativeManager(this.activity, "YOUR_BAIDU_NATIVE_AD_ID");

            RequestParameters requestParameters = new RequestParameters.Builder()
                    .downloadAppConfirmPolicy(1)
                    .addExtra("sex", "0")
                    .build();
            BaiduNativeAdListener expressAdListener = new BaiduNativeAdListener(this,retryOnFail);
            baiduManager.loadExpressAd(requestParameters, expressAdListener);
        } else if (adType == 3) {
            KsScene scene = new KsScene.Builder(0L)
                    .adNum(1)
                    .build();
            // Type 3 requests one feed ad through the KsAdSDK load manager.
            KsAdSDK.getLoadManager().loadConfigFeedAd(scene, new KsFeedAdListener(this,retryOnFail));
        }
    }
}
