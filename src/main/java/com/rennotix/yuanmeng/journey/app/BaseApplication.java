/*
 * Sets up process-wide state in two stages. onCreate runs on every process start: it stores the
 * singleton and gives WebView a separate data directory outside the main process. It then sets up
 * routing, the l_2/k_2 fields, MMKV, LoadSir page states, activity tracking and AutoSize.
 * initThirdPartySdks is a separate call: it records map privacy consent, creates the wxApi and
 * tencent handles, runs the openinstall start once, installs the RxJava error handler and starts
 * the ad SDKs. The remaining members hand out lazily built typefaces and hold public fields.
 */
package com.rennotix.yuanmeng.journey.app;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Process;
import android.text.TextUtils;
import android.webkit.WebView;

import c1.b_2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.amap.api.maps.MapsInitializer;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kingja.loadsir.core.LoadSir;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.SdkConfig;
import com.rennotix.yuanmeng.journey.R;
import com.qq.e.comm.managers.GDTAdSdk;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.mmkv.MMKV;

import app.base.App;

import io.openinstall.sdk.bv;
import io.openinstall.sdk.bw;
import io.reactivex.plugins.RxJavaPlugins;

import java.lang.ref.WeakReference;
import java.util.List;

import me.jessyan.autosize.AutoSize;
import me.jessyan.autosize.AutoSizeConfig;

import n6.a_2;

import q6.d_2;

import r3.k_2;
import r3.l_2;

import listener.ActivityTracker;
import listener.RxErrorHandler;
import listener.TTInitListener;

import com.rennotix.common.loadsir.EmptyCallback;
import com.rennotix.yuanmeng.journey.widget.RecordEmptyCallback;
import com.rennotix.common.loadsir.ErrorCallback;
import com.rennotix.common.loadsir.LoadingCallback;
import callback.TimeoutCallback;

public class BaseApplication extends App {
    /**
     * Null until initThirdPartySdks runs, and still null after it if d_2.b returns null.
     */
    public d_2 tencent;
    public long launchTime;
    public int activityCount;
    public IWXAPI wxApi;
    /** The picture the image gallery shows (and saves) in place of its first URL; null for none. */
    public android.graphics.Bitmap previewBitmap;

    /**
     * Set at the start of onCreate, so getInstance() returns null before then.
     */
    public static BaseApplication instance;

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Android calls attachBaseContext before onCreate, so RouteTables.register has run before
        // ARouter.init.
        RouteTables.register(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // setDataDirectorySuffix exists only from API 28, so older devices skip the whole
        // process-name lookup.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = null;
            ActivityManager am =
                    ((ActivityManager) getSystemService(Application.ACTIVITY_SERVICE));
            // Matches Process.myPid() against the running processes; with no match, processName
            // stays null.
            List<ActivityManager.RunningAppProcessInfo> processInfos = am.getRunningAppProcesses();
            for (ActivityManager.RunningAppProcessInfo info : processInfos) {
                if (info.pid == Process.myPid()) {
                    processName = info.processName;
                    break;
                }
            }
            // Two processes cannot share one WebView data directory, so processes other than the
            // main one get a suffix; a null name also lands here, because equals(null) is false.
            if (!"com.rennotix.yuanmeng.journey".equals(processName)) {//判断不等于默认进程名称
                // Example: with no pid match, processName is null, so the suffix becomes "ymfix";
                // a name that was found is used unchanged.
                if (TextUtils.isEmpty(processName)) {
                    processName = "ymfix";
                }
                WebView.setDataDirectorySuffix(processName);
            }
        }

        // Only tells the map SDK that the privacy notice was shown; the consent call comes later,
        // in initThirdPartySdks.
        MapsInitializer.updatePrivacyShow(this, true, true);
        // 初始化 ARouter
        // logs "ARouter init start.", loads the route tables (LogisticsCenter), logs "ARouter init success!",
        // then looks up the interceptor service and logs "ARouter init over."
        ARouter.init(this);
        // 初始化 Toast
        s3.d_2 toastStyle = l_2.c;
        // l_2.c is read just above, before it is replaced. l_2.a must be set before the chained
        // assignment below, which copies it into k_2.a and registers lifecycle callbacks on it.
        l_2.a = this;
        k_2 toastStrategy = new k_2();
        l_2.b = toastStrategy;
        Application application = toastStrategy.a = l_2.a;
        // The same r3.a_2 object is registered for this Application's activity callbacks and
        // stored in k_2.b.
        r3.a_2 activityStack = new r3.a_2();
        application.registerActivityLifecycleCallbacks(activityStack);
        toastStrategy.b = activityStack;
        // A previously set l_2.c is kept; only when it is null does a new t3.a_2 replace it, and
        // the result goes to both l_2.c and k_2.d.
        if (toastStyle == null) {
            toastStyle = new t3.a_2();
        }
        l_2.c = toastStyle;
        ((k_2) l_2.b).d = toastStyle;
        // Must run before any MMKV instance is requested.
        MMKV.initialize(this);
        // commit() makes these five callbacks the global default for later LoadSir registrations,
        // starting on EmptyCallback.
        LoadSir.beginBuilder()
                .addCallback(new LoadingCallback())
                .addCallback(new ErrorCallback())
                .addCallback(new EmptyCallback())
                .addCallback(new TimeoutCallback())
                .addCallback(new RecordEmptyCallback())
                .setDefaultCallback(EmptyCallback.class)
                .commit();

        registerActivityLifecycleCallbacks(new ActivityTracker(this));
        AutoSize.checkAndInit(this);
        AutoSizeConfig.getInstance().setExcludeFontScale(true);
    }


    /**
     * Not called from onCreate, so these SDKs stay uninitialised until a caller runs it. A second
     * call re-creates wxApi and tencent but skips the openinstall start guarded by c1.b_2.a.
     */
    public void initThirdPartySdks() {
        //高德地图隐私合规要求
        MapsInitializer.updatePrivacyAgree(this, true);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        //腾讯
        d_2 tencentInstance;
        synchronized (d_2.class) {
            tencentInstance = d_2.b("YOUR_QQ_APP_ID", this);
            a_2.f("openSDK_LOG.Tencent",
                    "createInstance()  -- start, appId = YOUR_QQ_APP_ID, authorities=com.rennotix.yuanmeng.journey.fileprovider");
            // If d_2.b returns null, only a log line is written and tencent is set to null below.
            if (tencentInstance != null) {
                tencentInstance.b = "com.rennotix.yuanmeng.journey.fileprovider";
            } else {
                a_2.f("openSDK_LOG.Tencent", "null == tencent set mAuthorities fail");
            }
        }
        tencent = tencentInstance;
        // openinstall 初始化
        c1.a_2.a_3 builder = new c1.a_2.a_3();
        WeakReference<Activity> reference = null;
        c1.a_2 configuration = new c1.a_2(builder, null);
        // TextUtils.isEmpty treats null and "" alike, so either key throws
        // IllegalArgumentException before any openinstall state is set.
        String appKey = bw.a(this);
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("\u8bf7\u5728AndroidManifest.xml\u4e2d\u914d\u7f6eOpenInstall\u63d0\u4f9b\u7684AppKey");
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (TextUtils.isEmpty(appKey)) {
            throw new IllegalArgumentException("\u8bf7\u524d\u5f80OpenInstall\u63a7\u5236\u53f0\u7684 \u201cAndroid\u96c6\u6210\u201d -> \u201cAndroid\u5e94\u7528\u914d\u7f6e\u201d \u4e2d\u83b7\u53d6AppKey");
        }
        if (bv.a) {
            bv.a("SDK Version : 2.6.4");
        }
        // Context, key and configuration go to the same c_2.a() object in this order, ahead of the
        // start call below.
        io.openinstall.sdk.c_2.a().a(getApplicationContext());
        io.openinstall.sdk.c_2.a().a(appKey);
        io.openinstall.sdk.c_2.a().a(configuration);
        if ((Object) this instanceof Activity) {
            Activity activity = (Activity) (Object) this;
            reference = new WeakReference<>(activity);
        }
        // The lock and the static c1.b_2.a flag make the io.openinstall.sdk.b_2 start run once per
        // process: the first call runs it and sets the flag, and later calls skip it. c1.b_2 and
        // io.openinstall.sdk.b_2 are different classes.
        synchronized (b_2.class) {
            if (!b_2.a) {
                io.openinstall.sdk.b_2.a().a(reference, currentTimeMillis);
                b_2.a = true;
            }
        }
        // Without a handler, RxJava sends errors that cannot reach a subscriber to the thread's
        // uncaught-exception handler; this routes them to RxErrorHandler instead.
        RxJavaPlugins.setErrorHandler(new RxErrorHandler(this));

        //广点通
        GDTAdSdk.init(this, "YOUR_GDT_APP_ID");
        //穿山甲
        TTAdSdk.init(this, new TTAdConfig.Builder()
                .appId("YOUR_CSJ_APP_ID")
                .useTextureView(true) //使用TextureView控件播放视频
                .appName("\u5706\u68a6\u7b7e\u5230_android")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .directDownloadNetworkType(4)
                .supportMultiProcess(false)

                .build(), new TTInitListener(this));
        //百度广告
        new BDAdConfig.Builder()
                .setAppName(getString(R.string.app_name))
                .setAppsid("YOUR_BAIDU_APP_SID")
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                .build(this).init();
        // 快手广告
        KsAdSDK.init(this,
                new SdkConfig.Builder()
                        .appId("YOUR_KUAISHOU_APP_ID")
                        .appName(getString(R.string.app_name))
                        .showNotification(true) // 是否展示下载通知栏
                        .debug(true)
                        .build()
        );
    }

    public boolean adInitialized;
    public Typeface dinNormalTypeface;
    public Typeface abelTypeface;

    public static BaseApplication getInstance() {
        return instance;
    }

    /** The numbers' font of DingTextView (type 0); the DIN font file is not shipped, a condensed system face stands in. */
    public Typeface getDinNormalTypeface() {
        // Built on the first call and cached, so later calls return the same Typeface object.
        if (dinNormalTypeface == null) {
            dinNormalTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
        }
        return dinNormalTypeface;
    }

    /** DingTextView's default font (type 1); the Abel font file is not shipped, a system face stands in. */
    public Typeface getAbelTypeface() {
        if (abelTypeface == null) {
            abelTypeface = Typeface.create("sans-serif", Typeface.NORMAL);
        }
        return abelTypeface;
    }

    /** The personalised-recommendation switch of PersonalRecommendActivity (1 off; 0 or 2 on), as saved in "close_ad_limit". */
    public int closeAdLimit;

    public void setCloseAdLimit(int closeAdLimit) {
        this.closeAdLimit = closeAdLimit;
    }

    /** PingFangTextView's font; the PingFang font file is not shipped, the system face stands in. */
    public Typeface getPingFangTypeface() {
        return Typeface.DEFAULT;
    }

}
