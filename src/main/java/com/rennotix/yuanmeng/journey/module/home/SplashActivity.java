/*
 * Runs at launch and on return from the background. It first holds third-party SDK setup behind a
 * privacy consent popup, then shows one splash ad before moving on to MainActivity. The ad type
 * rotates through 1 to 4 across launches by a stored preference, loads are capped per day, and
 * type 1 also needs a minimum interval since it last ran. Each path ends in jumpToMain, either
 * after a fixed two-second delay or from the finish callback of an ad helper. jumpToMain, onPause
 * and onResume share canJump so that a hand-off arriving while paused waits for the next resume.
 */
package com.rennotix.yuanmeng.journey.module.home;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import callback.SplashTarget;

import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import ads.BaiduSplashListener;
import ads.BaiduSplashUtils;
import ads.GdtSplashListener;
import ads.GdtSplashUtils;
import ads.KsSplashLoadListener;
import ads.KsSplashUtils;
import ads.TtSplashLoadListener;
import ads.TtSplashUtils;

import app.ads.SplashCloseAdapter;
import app.ads.SplashJumpAdapter;
import app.ads.SplashLogger;
import app.ads.SplashSkipAdapter;
import app.ads.SplashTimeoutAdapter;
import app.binding.CardContainerBinding;
import app.common.AppPreferences;
import com.rennotix.common.utils.StatusBarUtils;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.SplashAd;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.qq.e.ads.splash.SplashAD;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.popup.SystemMessageWithTitlePopup;

import home.PrivacyClickListener;

import java.util.Random;

import me.jessyan.autosize.internal.CustomAdapt;

import viewmodel.ResetStepViewModel;

/**
 * 启动页面
 */
@Route(path = "/app/splash/intro")
public class SplashActivity extends BaseActivity<ResetStepViewModel, CardContainerBinding> implements
        View.OnClickListener, CustomAdapt {
    public static final int INITIAL_INDEX = 0;

    /**
     * contentLayout, which is hidden for ad types 2 and 4.
     */
    public ConstraintLayout adContainer;
    /**
     * headerLayout, which is shown for ad types 2 and 4 and by showSplashView.
     */
    public RelativeLayout splashLayout;
    /**
     * footerLayout, the container the type 4 and type 2 helpers load their ad into.
     */
    public ViewGroup adViewGroup;
    /**
     * True when started with extra "from" set to true, as MainActivity does on return from the
     * background.
     */
    public boolean isFromBackground;
    /**
     * Shared between jumpToMain and the lifecycle: false after onPause, true after onResume or
     * after a jumpToMain call that had to wait.
     */
    public boolean canJump;
    public boolean isAgreed;

    @Override
    public void initData() {
        setBarVisible(false);
        adContainer = binding.contentLayout;
        splashLayout = binding.headerLayout;
        adViewGroup = binding.footerLayout;
        binding.setClickHandler(this);
    }

    @Override
    public float getSizeInDp() {
        // Through CustomAdapt, this screen is scaled against a design height of 812 dp rather than
        // against width.
        return 812;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void initView() {
        // SDKs are initialized only once consent is stored; until then the popup shows and no ad
        // loads.
        if (AppPreferences.getInstance().getBoolean("user_agree_privacy")) {
            BaseApplication.instance.initThirdPartySdks();
            loadSplashAd2();
        } else {
            SystemMessageWithTitlePopup popup = new SystemMessageWithTitlePopup(this);
            // The popup ignores outside touches and the back key, so the user must choose one of
            // the two buttons.
            popup.setOutSideDismiss(false);
            popup.setBackPressEnable(false);
            popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            String content = getString(R.string.label_service_privacy);
            popup.contentView.setText(content);
            String cancel = getString(R.string.label_exit);
            popup.cancelView.setText(cancel);
            String rawText = "感谢您信任并下载使用"+ getString(R.string.app_name)
                    + "APP。依据相关法律法规，我们将在充分保障您的知情权且获得您的明确授权后收集、使用您的个人信息。\n\n在您使用"
                    + getString(R.string.app_name)
                    + "及其他内容上传、分享等服务时，我们需要获取您的设备的相机权限、相册权限等信息。\n\n请您务必仔细阅读《用户协议》和《隐私协议》了解详细信息。如您同意，请点击“同意”开始接受我们的服务";
            popup.setAgreementText(rawText);
            String confirm = getString(R.string.label_accept);
            popup.confirmView.setText(confirm);

            // Both buttons use PrivacyClickListener, told apart by mode 0 for confirm and 1 for
            // cancel.
            PrivacyClickListener serviceListener = new PrivacyClickListener(this, popup,0);
            popup.confirmView.setOnClickListener(serviceListener);

            PrivacyClickListener exitListener = new PrivacyClickListener(this, popup,1);
            popup.cancelView.setOnClickListener(exitListener);
        }
    }

    public final void loadSplashAd2() {
        // A missing value (-1) picks a random type from 1 to 4. The following type is stored
        // before loading: a stored 4 loads type 4 and stores 1, while a stored 2 loads 2 and
        // stores 3.
        int type = AppPreferences.getInstance().getInt("splashAdType3", -1);
        if (type == -1) {
            type = new Random().nextInt(4) + 1;
            System.out.println("random index:" + type);
        }
        // 下次启动轮换到的广告类型
        int nextType = type + 1;
        if (nextType > 4) {
            nextType = 1;
        }
        AppPreferences.getInstance().putValue("splashAdType3", nextType);

        int adLoadCount = AppPreferences.getInstance().getInteger("ad_daily_ad_load_count");
        long last_show_splash_ad_time = AppPreferences.getInstance().getLong("last_show_splash_ad_time");

        // The count restarts at 1 when no load is recorded or the last one came before today's
        // start, and otherwise grows by one; the 13th load on one day skips the ad and jumps after
        // two seconds.
        if (last_show_splash_ad_time == 0 || AdTimeUtils.getTodayStartMillis() > last_show_splash_ad_time) {
            System.out.println("开屏广告刷新了");
            adLoadCount = 1;
        } else {
            adLoadCount = adLoadCount + 1;
        }

        if (adLoadCount <= 12) {
            if (type == 1) {
                long splash_last_show_time = AppPreferences.getInstance().getLong("splash_last_show_time");
                // Type 1 needs 480000 ms (8 minutes) since its last run. Too soon, the next type
                // is forced back to 1 and the splash ends after two seconds without counting a
                // load.
                if (System.currentTimeMillis() - splash_last_show_time < 480000) {
                    AppPreferences.getInstance().putValue("splashAdType3", 1);
                    System.out.println("间隔未到~~");

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            jumpToMain();
                        }
                    }, 2000);
                    return;
                } else {
                    System.out.println("记录穿山甲的时间");
                    // Stamped before the load, so a failed type 1 load still restarts the
                    // interval.
                    AppPreferences.getInstance().putValue("splash_last_show_time", System.currentTimeMillis());
                }
            }

            System.out.println("展示广告:" + type);

            // Types 2 and 4 show headerLayout and hide contentLayout; the other types keep the
            // inflated layout.
            if(type == 2 || type == 4){
                splashLayout.setVisibility(View.VISIBLE);
                adContainer.setVisibility(View.GONE);
            }
            if(type == 5){
                splashLayout.setVisibility(View.VISIBLE);
                adViewGroup.setVisibility(View.GONE);
                adContainer.setVisibility(View.GONE);
            }

            // The daily count and time are saved only on this path, once an ad is actually
            // requested.
            AppPreferences.getInstance().putValue("ad_daily_ad_load_count", adLoadCount);
            System.out.println("开屏广告加载:" + adLoadCount + "次");
            AppPreferences.getInstance().putValue("last_show_splash_ad_time", System.currentTimeMillis());

            ViewGroup warpContainer = adViewGroup;
            // Each type wraps this target in its own adapter; onFinish leads into jumpToMain.
            SplashTarget splashTarget = new SplashTarget( ) {
                @Override
                public void onFinish() {
                    jumpToMain();
                }
            };
            splashTarget.activity = this;
            if (type == 1) {
                SplashLogger.log("开屏 优量汇 type = " + type);
                // Helper state lives in static fields and is overwritten on every load.
                GdtSplashUtils.splashCallback = new SplashCloseAdapter(splashTarget);
                GdtSplashUtils.activity = this;
                GdtSplashListener listener = new GdtSplashListener((SplashCloseAdapter) GdtSplashUtils.splashCallback);
                GdtSplashUtils.splashAd = new SplashAD(this, "YOUR_GDT_SPLASH_POS_ID", listener, 5000);
                // fetchAdOnly only requests the ad; showing it is left to GdtSplashListener.
                GdtSplashUtils.splashAd.fetchAdOnly();
            } else if (type == 3) {
                SplashLogger.log("开屏 tt type = " + type);
                TtSplashUtils.callback = new SplashSkipAdapter(splashTarget);
                TtSplashUtils.activity = this;

                // Express width is in dp: px / density + 0.5, so 1080 px at density 3 gives 360.5.
                // A density of 0 or less counts as 1, which avoids a division by zero.
                float expressViewWidth = (TtSplashUtils.activity.getResources().getDisplayMetrics().widthPixels);
                float expressViewHeight;
                float density = TtSplashUtils.activity.getResources().getDisplayMetrics().density;

                density = density > 0.0F ? density : 1.0F;
                expressViewWidth = (expressViewWidth / density + 0.5F);
                DisplayMetrics dm = TtSplashUtils.activity.getApplicationContext().getResources().getDisplayMetrics();
                int widthPixels = dm.widthPixels;
                DisplayMetrics dm1 = TtSplashUtils.activity.getApplicationContext().getResources().getDisplayMetrics();
                int heightPixels;
                heightPixels = (int) ((float) dm1.heightPixels + 0.0F);

                Resources r = TtSplashUtils.activity.getApplicationContext().getResources();
                int resourceId = r.getIdentifier("status_bar_height","dimen", "android");
                if(resourceId > 0) {
                    // The height includes the status bar when the platform dimen exists: 2340 + 72
                    // px at density 3 gives (int)(804 + 0.5) = 804 dp, while the image size stays
                    // in raw pixels.
                    heightPixels = (int) ((float)heightPixels + (float)r.getDimensionPixelSize(resourceId));
                }

                density = TtSplashUtils.activity.getResources().getDisplayMetrics().density;
                density = density > 0.0F ? density : 1.0F;
                expressViewHeight = (int) ((float) heightPixels / density + 0.5F);
                TTAdNative mTTLoadSplashAd = TTAdSdk.getAdManager().createAdNative(this);
                AdSlot adSlot = (new AdSlot.Builder())
                        .setCodeId("YOUR_TT_SPLASH_CODE_ID")
                        .setExpressViewAcceptedSize(expressViewWidth, expressViewHeight)
                        .setImageAcceptedSize(widthPixels, heightPixels).build();
                mTTLoadSplashAd.loadSplashAd(adSlot, new TtSplashLoadListener((SplashSkipAdapter) TtSplashUtils.callback), 5000);
            } else if (type == 4) {
                SplashLogger.log("开屏 百度 type = " + type);
                BaiduSplashUtils.splashCallback = new SplashTimeoutAdapter(splashTarget);
                BaiduSplashUtils.activity = this;
                BaiduSplashListener listener = new BaiduSplashListener((SplashTimeoutAdapter) BaiduSplashUtils.splashCallback);

                RequestParameters.Builder builder = new RequestParameters.Builder();
                // Options go in as string extras; this helper then loads and shows the ad directly
                // inside footerLayout.
                builder.addExtra("timeout", "4200");
                builder.addExtra("displayDownloadInfo", "true");
                builder.addExtra("use_dialog_frame", "true");
                BaiduSplashUtils.splashAd = new SplashAd(this,"YOUR_BAIDU_SPLASH_AD_ID", builder.build(), listener);

                BaiduSplashUtils.splashAd.setBidFloor(100);
                BaiduSplashUtils.splashAd.loadAndShow(warpContainer);
            } else if (type == 2) {
                SplashLogger.log("开屏 快手 type = " + type);
                KsSplashUtils.callback = new SplashJumpAdapter(splashTarget);
                KsSplashUtils.activity = this;
                long posId = 11348000009L;

                KsScene scene = new KsScene.Builder(posId).build();
                // Unlike types 1 and 3, the container is handed to the load listener.
                KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KsSplashLoadListener((SplashJumpAdapter) KsSplashUtils.callback, warpContainer));
            }
        } else {
            System.out.println("超出上限 停止加载");
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    jumpToMain();
                }
            }, 2000);
        }
    }

    /**
     * The splash screen as the splash ad helpers see it: the activity whose views show the ad,
     * and what runs when the splash is over.
     */
    public abstract static class SplashActivityCallback {
        public SplashActivity activity;

        public abstract void onSplashFinish();
    }

    /**
     * Does the same view switch as types 2 and 4, for helpers that hold only the activity.
     */
    public static void showSplashView(SplashActivity activity){
        activity.splashLayout.setVisibility(View.VISIBLE);
        activity.adContainer.setVisibility(View.GONE);
    }

    public final void jumpToMain() {
        // A call while canJump is false only arms the flag; the next call or the next onResume
        // finishes the splash. On a return from the background, the splash just closes.
        if (canJump) {
            if (!isFromBackground) {
                startActivity(new Intent(SplashActivity.this, MainActivity.class));
            }
            finish();
        } else {
            canJump = true;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_splash;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Read before super.onCreate so the flag is set before the base class setup runs; the
        // status bar height is stored only on a cold start.
        isFromBackground = getIntent().getBooleanExtra("from", false);
        if (!isFromBackground) {
            AppPreferences.getInstance().putValue("default_status_bar_height", StatusBarUtils.getStatusBarHeight(SplashActivity.this));
        }
        super.onCreate(savedInstanceState);
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Override
    public void onPause() {
        super.onPause();
        // A jumpToMain arriving while paused then only re-arms canJump instead of leaving.
        canJump = false;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Completes a hand-off that arrived while paused; the first resume only arms the flag.
        if (canJump) {
            jumpToMain();
        }
        canJump = true;
    }
}
