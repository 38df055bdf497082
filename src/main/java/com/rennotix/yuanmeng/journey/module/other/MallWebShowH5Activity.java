/*
 * Shows a web page in a WebView, loading the URL from the launching intent and using the passed
 * page name as the screen title. When mall info is supplied, a JsBridge is exposed to page script
 * as "ymqd", letting the page go back, retitle the screen, toggle the bar, trigger tasks or
 * routes, open mini programs, share, or leave the screen. Custom schemes and downloads are turned
 * into intents for other apps. Share outcomes reach the page through its shareResult function,
 * whether they come from the QQ listener, the activity result or a ShareSuccessEvent.
 */
package com.rennotix.yuanmeng.journey.module.other;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.DensityUtils;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityMallWebBinding;
import com.rennotix.yuanmeng.journey.event.DoTaskEvent;
import com.rennotix.yuanmeng.journey.event.ShareSuccessEvent;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.popup.ShareDialogPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * The activity is its own QQ share listener, so shareToQq and onActivityResult pass this instance
 * to the SDK and its callbacks report back to the page.
 */
public class MallWebShowH5Activity extends BaseActivity<NoViewModel, ActivityMallWebBinding> implements View.OnClickListener, IUiListener {
    private String url;
    private WebView webView;
    private String pageName;
    /**
     * When this extra is null, no bridge is added and the page has no "ymqd" object.
     */
    private String mallInfo;
    private static final String TAG = "MallWebShowH5Activity";

    @Override
    public int getLayoutResId() {
        return R.layout.activity_mall_web;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        setBarVisible(true);
        // Needed so goShareSuccessEvent receives ShareSuccessEvent posts while this screen is
        // alive.
        setEventBusEnabled(true);
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("page_name");
        mallInfo = getIntent().getStringExtra("mall_info");
        setTitle(pageName);

        webView = binding.webView;
        // Stays hidden until onProgressChanged reports 100, so partly loaded content is not shown.
        webView.setVisibility(View.INVISIBLE);

        // Add JsBridge
        if (mallInfo != null) {
            // JavascriptInterface methods run off the main thread, so the callbacks that touch
            // views or the window post their work onto the WebView's thread first.
            JsBridge jsBridge = new JsBridge(this, mallInfo, new JsBridge.JsBridgeListener() {
                @Override
                public void goBack() {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            onBackPressed();
                        }
                    });
                }

                @Override
                public void showToast(String message) {
                }

                @Override
                public void onTitleChanged(String newTitle) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            setTitle(newTitle);
                        }
                    });
                }

                @Override
                public void onActionBarVisibilityChanged(boolean visible) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            setBarVisible(visible);
                        }
                    });
                }

                @Override
                public void onTaskAction(boolean andClose, String url) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // The path "/empty/sign" posts a DoTaskEvent instead of routing; any
                            // other string is treated as an ARouter path, and the screen closes
                            // afterwards only when andClose is true.
                            if ("/empty/sign".equals(url)) {
                                EventBus.getDefault().post(new DoTaskEvent());
                            } else {
                                ARouter.getInstance().build(url).navigation();
                            }
                            if (andClose) {
                                finish();
                            }
                        }
                    });
                }

                @Override
                public void onLaunchMiniProgram(String userName, String path) {
                    launchMiniProgram(userName, path);
                }

                @Override
                public void onShare(String title, String description, String path, String webpage, String thumbnail) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            showShareDialog(title, description, webpage, thumbnail);
                        }
                    });
                }

                @Override
                public int getStatusBarHeight() {
                    // The status bar height is converted from pixels to dp by DensityUtils before
                    // it is returned to the page script.
                    int heightPx = StatusBarUtils.getStatusBarHeight(MallWebShowH5Activity.this);
                    return DensityUtils.px2dp(MallWebShowH5Activity.this, heightPx);
                }

                @Override
                public void onOpenExternalUrl(String externalUrl) {
                    webView.post(new Runnable() {
                        @Override
                        public void run() {
                            // Asks before leaving the app: confirm hands the URL to openUrl and
                            // dismisses, cancel only dismisses.
                            SystemMessageCommonPopup popup = new SystemMessageCommonPopup(MallWebShowH5Activity.this);
                            popup.titleView.setText("\u786e\u5b9a\u8981\u8df3\u8f6c\u81f3\u5916\u90e8\u6d4f\u89c8\u5668\u5417\uff1f");
                            popup.confirmView.setText("\u786e\u8ba4");
                            popup.cancelView.setText("\u53d6\u6d88");
                            popup.confirmView.setOnClickListener(view -> {
                                openUrl(externalUrl);
                                popup.dismiss();
                            });
                            popup.cancelView.setOnClickListener(view -> popup.dismiss());
                            popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                        }
                    });
                }

                @Override
                public void onClose() {
                    finish(); // Exit current Activity
                }

                @Override
                public void onGoHome() {
                    startActivity(new Intent(MallWebShowH5Activity.this, MainActivity.class));
                    finish(); // Exit current Activity
                }
            });
            // Registered before loadUrl below, so page script can reach the bridge from the first
            // load.
            webView.addJavascriptInterface(jsBridge, "ymqd");
        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("weixin://") || url.startsWith("alipays://") || url.startsWith("mqqapi://")) {
                    openThirdPartyApp(url);
                    return true;
                } else if (url.startsWith("tznewdetail://")) {
                    openAppOrDownload(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends "ymqd/android" to the default user agent with no separator, giving the page a
        // marker that it runs inside this app.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "ymqd/android");
        webView.getSettings().setDomStorageEnabled(true);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Pages served over HTTPS will not load HTTP subresources.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);

        webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> valueCallback) {
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
                openFileChooser(valueCallback);
            }

            public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
                openFileChooser(valueCallback);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Runs for every navigation, so the view hides again on each new load and
                // reappears only at 100 percent.
                if (newProgress == 100) {
                    webView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Called after both clients are set, so scheme interception and progress handling apply
        // from the first navigation.
        webView.loadUrl(url);

        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                if (isPackageInstalled("com.rennotix.yuanmeng.journey")) {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("vhalq6://"));
                    startActivity(intent);
                    finish();
                } else {
                    openUrl(url);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onBackPressed() {
        // Back first walks the WebView history and closes the screen only when there is none; the
        // bridge's goBack also comes here.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    /**
     * Does nothing when the Tencent instance was never created, so the page then gets no share
     * result from this path.
     */
    private void shareToQq(String title, String description, String webpage, String thumbnail) {
        if (BaseApplication.instance.tencent != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", description);
            params.putString("targetUrl", webpage);
            params.putString("imageUrl", thumbnail);
            params.putString("appName", getString(R.string.app_name));
            BaseApplication.instance.tencent.shareToQQ(this, params, this);
        }
    }

    private void openThirdPartyApp(String url) {
        try {
            Intent browserIntent = new Intent();
            browserIntent.setAction(Intent.ACTION_VIEW);
            browserIntent.setData(Uri.parse(url));
            startActivity(browserIntent);
        } catch (Exception e) {
            if (url.startsWith("weixin://")) {
                ToastUtils.show("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
            } else if (url.startsWith("alipays://")) {
                ToastUtils.show("\u8bf7\u5148\u5b89\u88c5\u652f\u4ed8\u5b9d");
            }
            e.printStackTrace();
        }
    }

    /**
     * Any failure to start the intent shows a toast instead of crashing.
     */
    private void openAppOrDownload(String url) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("\u8bf7\u5148\u4e0b\u8f7dAPP");
        }
    }

    /**
     * Failures are swallowed after printing the stack trace, so callers get no signal when no app
     * can open the URL.
     */
    private void openUrl(String url) {
        Intent i = new Intent();
        i.setAction("android.intent.action.VIEW");
        i.setData(Uri.parse(url));
        try {
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When wxApi is null the SDKs are initialized and the call repeats only if wxApi then exists,
     * so it recurses at most once.
     */
    private void launchMiniProgram(String originalId, String path) {
        if (BaseApplication.instance.wxApi != null) {
            if (BaseApplication.instance.wxApi.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = originalId;
                req.path = path;
                // Always targets the release build of the mini program.
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // Production environment
                BaseApplication.instance.wxApi.sendReq(req);
            } else {
                ToastUtils.show("\u8bf7\u5148\u5b89\u88c5\u5fae\u4fe1");
            }
        } else {
            BaseApplication.instance.initThirdPartySdks();
            if (BaseApplication.instance.wxApi != null) {
                launchMiniProgram(originalId, path);
            }
        }
    }

    /**
     * Calls a global shareResult function in the loaded page with 1; it has no effect if the page
     * does not define one.
     */
    private void notifyShareResult() {
        webView.loadUrl("javascript:shareResult(1)");
    }

    @Override
    public void onComplete(Object response) {
        // Both a completed and a cancelled QQ share report to the page through notifyShareResult.
        notifyShareResult();
    }

    @Override
    public void onError(UiError uiError) {
    }

    @Override
    public void onCancel() {
        notifyShareResult();
    }

    @Override
    public void onWarning(int i) {
    }

    /**
     * Runs on the main thread because WebView.loadUrl must be called from the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goShareSuccessEvent(ShareSuccessEvent event) {
        notifyShareResult();
    }

    public void showShareDialog(String title, String description, String webpage, String thumbnail) {
        new ShareDialogPopup(this, new ShareDialogPopup.OnShareItemClickListener() {
            @Override
            public void onShareSelected(int type) {
                // type 3 shares to QQ
                if (type == 3) {
                    shareToQq(title, description, webpage, thumbnail);
                } else {
                    ShareUtils.shareWebPage(webpage, title, description, type);
                }
            }
        }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    /**
     * 检查应用是否安装
     * @param packageName 应用包名
     * @return true：已安装，false：未安装
     */
    public boolean isPackageInstalled(String packageName) {
        // Null or empty names return false without asking the package manager.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            // 尝试获取包信息，若不存在则会抛出异常
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is first passed to the Tencent SDK with this activity as listener; request
        // code 10100 with one of the three listed result codes is also passed to handleResultData.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);

        if (requestCode == 10100) {
            if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                Tencent.handleResultData(data, MallWebShowH5Activity.this);
            }
        }
    }
}
