/*
 * Hosts the web page named by the "url" extra in a WebView and connects it to native features. A
 * JsBridge registered as "ymqd" receives the page's callbacks. Results, share requests and
 * mini-program launches are passed to the main thread or to helper methods, and several callbacks
 * are left empty. Sharing opens ShareDialogPopup: item 3 goes through the Tencent SDK, and the
 * others go through ShareUtils. The SDK's callbacks and a ShareSuccessEvent from EventBus both
 * lead to notifyShareResult, which calls the page's shareResult(1). The WebView stays invisible
 * until loading reaches 100 percent.
 */
package com.rennotix.yuanmeng.journey.module.other;

import android.content.Intent;
import android.content.pm.PackageManager;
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
import com.rennotix.common.utils.UserManager;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityMallWebBinding;
import com.rennotix.yuanmeng.journey.event.ShareSuccessEvent;
import com.rennotix.yuanmeng.journey.popup.ShareDialogPopup;
import com.rennotix.yuanmeng.journey.utils.ImmersiveHelper;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import bridge.JsResultDispatcher;

public class ActiveWebH5Activity extends BaseActivity<NoViewModel, ActivityMallWebBinding> implements View.OnClickListener, IUiListener {
    private static final String TAG = "ActiveWebH5Activity";
    private String url;
    private String pageName;
    private WebView webView;


    @Override
    public int getLayoutResId() {
        return R.layout.activity_mall_web;
    }

    @Override
    public void initView() {
        setEventBusEnabled(true);
        setBarVisible(true);
        new ImmersiveHelper(this);
        url = getIntent().getStringExtra("url");
        pageName = getIntent().getStringExtra("page_name");
        this.setTitle(pageName);
        webView = binding.webView;

        webView.setVisibility(View.INVISIBLE);
        // The token is handed to JsBridge as a ready-made "token=..." string; how it reaches the
        // page is decided inside the bridge.
        String token = "token=" + UserManager.getInstance().getToken();
        JsBridge jsBridge = new JsBridge(this, token, new JsBridge.JsBridgeListener() {

            @Override
            public void onResult(final boolean finishPage,final String result) {
                // JavaScript interface methods are called on a background thread. Posting to the
                // WebView moves the dispatch and the finish onto the UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                        JsResultDispatcher.getInstance().dispatch(result);
                        if (finishPage) {
                            ActiveWebH5Activity.this.finish();
                        }
                    }
                });

            }

            @Override
            public void onReady() {

            }

            @Override
            public void onScriptResult(String js) {

            }


            @Override
            public void onRefresh() {
            }

            @Override
            public void onShare(final String title, final  String content, String image, final String pageUrl, final String pageImageUrl) {
                // Posted for the same reason, because the share popup must be created and shown on
                // the UI thread.
                webView.post(new Runnable() {
                    @Override
                    public void run() {
                       showSharePopup(title, content, pageUrl, pageImageUrl);
                    }
                });
            }

            @Override
            public void setRefreshEnabled(boolean enbaled) {

            }

            @Override
            public void goBack() {

            }

            @Override
            public void onSetTitle(String title) {
                ActiveWebH5Activity.this.setTitle(title);
            }

            @Override
            public int getStatusBarHeight() {
                // The status bar height is converted from pixels to dp by DensityUtils before it
                // is returned to the page.
                int statusBarHeight = StatusBarUtils.getStatusBarHeight(ActiveWebH5Activity.this);
                return DensityUtils.px2dp(ActiveWebH5Activity.this,statusBarHeight);
            }

            @Override
            public void showToast(String toast) {

            }

            @Override
            public void onLaunchMiniProgram(String miniUserName, String path) {
                launchMiniProgram(miniUserName, path);
            }
        });
        // The page reaches the bridge as window.ymqd. JavaScript is enabled on the following line,
        // before loadUrl runs.
        webView.addJavascriptInterface(jsBridge, "ymqd");

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // These app schemes cannot be loaded by the WebView, so they are handed to the
                // system. Returning true stops the WebView from trying to load them itself, and
                // all other URLs get the default handling.
                if (url.startsWith("weixin://") || url.startsWith("alipays://") ||
                        url.startsWith("mqqapi://")) {
                    openScheme(url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });

        webView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);
        // Appends "ymqd/android" directly to the default user agent, so requests from this page
        // carry that marker.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "ymqd/android");
        webView.getSettings().setDomStorageEnabled(true);

        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setLoadsImagesAutomatically(true);

        // Compatibility mode lets an HTTPS page load some HTTP subresources, such as images,
        // instead of blocking all of them.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.setWebChromeClient(new WebChromeClient() {
            public void openFileChooser(ValueCallback<Uri> uploadFile, String accepType) {
                handleFileChooser(uploadFile);
            }

            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture) {
                handleFileChooser(uploadFile);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Any progress below 100, including a later navigation or reload, hides the page
                // again, so it only appears once fully loaded.
                if (newProgress == 100) {
                    webView.setVisibility(View.VISIBLE);
                } else {
                    webView.setVisibility(View.INVISIBLE);
                }
            }

            public void handleFileChooser(ValueCallback<Uri> uploadFile)  {



            }
        });

        webView.loadUrl(url);
        // 监听下载事件，点击下载安装包时就会启动浏览器载您的安装包
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType,
                                        long contentLength) {

                boolean isInstall = isAppInstalled("com.rennotix.yuanmeng.journey");
                if (isInstall) {
                    Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("vhalq6://"));
                    ActiveWebH5Activity.this.startActivity(intent);
                    finish();
                } else {
                    openDownloadUrl(url);
                }
            }
        });
    }


    /**
     * 判断是否安装了指定包名的应用
     */
    public boolean isAppInstalled(String packageName) {
        // getPackageInfo throws for an unknown package. Catching Exception turns that, and any
        // other failure, into false.
        if (TextUtils.isEmpty(packageName)) return false;
        PackageManager packageManager = getPackageManager();
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }




    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every activity result goes to the Tencent SDK first, so share outcomes reach this
        // activity's IUiListener methods.
        Tencent.onActivityResultData(requestCode, resultCode, data, this);
        // For request code 10100 with one of the three listed result codes, the data is also
        // passed to handleResultData, again with this activity as listener.
        if (requestCode == 10100) {
            if (resultCode == 10103 ||
                    resultCode == 10104 ||
                    resultCode == 11103) {
                Tencent.handleResultData(data, this);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back walks the WebView's history first, and finishes the activity only when no earlier
        // page remains.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    @Override
    public void onCancel() {
        // Both cancel and completion report shareResult(1) to the page. onError does nothing, so
        // the page gets no call when a share fails.
        notifyShareResult();
    }


    @Override
    public void onComplete(Object response) {
        notifyShareResult();
    }

    @Override
    public void onError(UiError uiError) {

    }

    @Override
    public void onWarning(int i) {

    }

    /**
     * @param miniUserName 微信小程序原始ID
     */
    private void launchMiniProgram(String miniUserName, String path) {
        // When wxApi is null, the SDKs are initialised and the method calls itself once more only
        // if wxApi is then set. That call takes the first branch, so there is at most one retry.
        // If wxApi is still null, nothing happens and no message is shown.
        if (BaseApplication.instance.wxApi != null) {
            if (BaseApplication.instance.wxApi.isWXAppInstalled()) {
                WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                req.userName = miniUserName;  // 小程序原始id 如果填写错误则微信会提示失败
                req.path = path;  //拉起小程序页面的可带参路径，不填默认拉起小程序首页
                req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
                BaseApplication.instance.wxApi.sendReq(req);
            } else {
                ToastUtils.show("请先安装微信");
            }
        } else {
            BaseApplication.instance.initThirdPartySdks();
            if (BaseApplication.instance.wxApi != null) {
                launchMiniProgram(miniUserName, path);
            }
        }
    }

    public void showSharePopup(final String title, final  String content, final String pageUrl, final String pageImageUrl) {
        ShareDialogPopup sharePopup = new ShareDialogPopup(this, new ShareDialogPopup.OnShareItemClickListener() {
            @Override
            public void onShareSelected(int shareItem) {
               // Item 3 goes through the Tencent SDK so its callbacks reach this activity; every
               // other item index is passed to ShareUtils unchanged.
               if (shareItem == 3) {
                   shareToQQ(title, content, pageUrl, pageImageUrl);
               } else {
                   ShareUtils.share(pageUrl, title, content, shareItem);
               }
            }
        });
        sharePopup.setPopupGravity(Gravity.BOTTOM);
        sharePopup.showPopupWindow();
    }

    private void shareToQQ(String title, String content, String pageUrl, String pageImageUrl) {
        // A null Tencent instance silently skips the share. Unlike launchMiniProgram, no
        // initialisation is attempted.
        Tencent tencent = BaseApplication.instance.tencent;

        if (tencent != null) {
            final Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", content);
            params.putString("targetUrl", pageUrl);
            params.putString("imageUrl", pageImageUrl);
            params.putString("appName", getString(R.string.app_name));
            tencent.shareToQQ(ActiveWebH5Activity.this, params, this);
        }
    }

    /**
     * Starting an activity for a scheme that no app handles throws, and the exception is caught
     * here to show an install hint. A failing mqqapi link gets no toast, only the stack trace.
     */
    private void openScheme(String url) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            if (url.startsWith("weixin://")) {
                ToastUtils.show("请先安装微信");
            } else if (url.startsWith("alipays://")) {
                ToastUtils.show("请先安装支付宝");
            }
            e.printStackTrace();
        }
    }

    /**
     * 调用此方法，向web通信通知分享操作已完成
     */
    private void notifyShareResult() {
        // Calls the global shareResult function in the current page with 1; a page without that
        // function shows no effect.
        webView.loadUrl("javascript:shareResult(1)");
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goShareSuccessEvent(ShareSuccessEvent event) {
        // EventBus delivers this on the main thread, which is needed because the WebView's loadUrl
        // must run there.
        notifyShareResult();
    }

    private void openDownloadUrl(String downloadUrl) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(downloadUrl));
        try {
            // A URL that no activity can open is only logged, so the download tap has no visible
            // effect.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
