/*
 * Loads the page from the "link" extra in a WebView under the "title" extra. When the page starts
 * a download, it either opens the target app through the "appScheme" URI, if the "packageName" app
 * is installed, and closes itself, or opens the download URL in an outside handler. Page file
 * inputs open a system chooser limited to images. The chosen URIs come back through
 * onActivityResult and handleFileResult to the ValueCallback saved in onShowFileChooser.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityOnlineServicesBinding;
import com.rennotix.yuanmeng.journey.module.login.vm.LoginViewModel;

public class DownloadH5Activity extends BaseActivity<LoginViewModel, ActivityOnlineServicesBinding> implements View.OnClickListener {
    private String title;
    private String link;
    private String appScheme;
    private String packageNameExtra;
    private WebView webView;
    private ValueCallback<Uri> fileCallback;
    private String pendingUrl = "";
    /**
     * Holds the WebView's pending file callback from onShowFileChooser until the chooser result
     * arrives; it is cleared after it is answered.
     */
    private ValueCallback<Uri[]> fileCallbackArray;
    /**
     * Request code used to start the chooser and to match its result in onActivityResult.
     */
    public static final int REQUEST_FILE_CHOOSER = 200;
    @SuppressLint({"SetJavaScriptEnabled", "NewApi", "HandlerLeak"})
    private void setupWebView() {
        // Needs webView to be assigned first, which is why initView sets it before calling this.
        WebSettings settings = webView.getSettings();
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);

        settings.setAppCacheEnabled(true);
        settings.setSupportZoom(true);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        // Turns off access to local files and cross-origin file URLs for page content.
        settings.setAllowFileAccess(false);
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);
        settings.setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE makes every load go to the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The mixed content setting only exists from Lollipop. NEVER_ALLOW stops an https page
            // from loading http resources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Together with overview mode, the page lays out on its own viewport width and is zoomed
        // out to fit the screen.
        settings.setUseWideViewPort(true);
        // 让WebView读取网页，将网页缩放至适合屏幕的大小
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link loads inside this WebView; returning true tells the WebView the
                // navigation has been handled here.
                view.loadUrl(url);
                return true;
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType) {
                handleFileCallback(uploadMsg);
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                handleFileCallback(uploadMsg);
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, FileChooserParams fileChooserParams) {
                //打开文件选择器
                fileCallbackArray = valueCallback;
                Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.addCategory(Intent.CATEGORY_OPENABLE);
                intent.setType("image/*");
                startActivityForResult(Intent.createChooser(intent, "File Browser"), REQUEST_FILE_CHOOSER);
                // Returning true commits to calling fileCallbackArray later, including with null
                // if the user cancels.
                return true;
            }

            public void handleFileCallback(ValueCallback<Uri> uploadMsg) {
            }

        });
        webView.setDownloadListener(new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                // 判断目标应用是否已安装
                if (isAppInstalled(packageNameExtra)) {
                    // Launches the installed app through the scheme URI and closes this screen so
                    // the user lands in that app.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(appScheme));
                    startActivity(intent2);
                    DownloadH5Activity.this.finish();
                } else {
                    // isAppInstalled returns false for an empty package name, so without the extra
                    // every download goes to the outside handler.
                    openInBrowser(url);
                }


            }
        });
    }


    @SuppressLint("NewApi")
    private void handleFileResult(int requestCode, int resultCode, Intent data) {

        Uri[] result = null;
        if (requestCode == REQUEST_FILE_CHOOSER && fileCallbackArray != null) {

            if (resultCode == RESULT_OK && data != null) {

                String dataString = data.getDataString();
                ClipData clipData = data.getClipData();

                // Multi-select results arrive as ClipData, with one URI per item.
                if (clipData != null) {
                    result = new Uri[clipData.getItemCount()];
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        ClipData.Item item = clipData.getItemAt(i);
                        Uri uri = item.getUri();
                        result[i] = uri;
                    }

                }

                // A data string, when present, replaces any ClipData array. For example, a single
                // pick that returns both yields the one-element array from the data string.
                if (dataString != null) {
                    result = new Uri[]{Uri.parse(dataString)};

                }
            }
            fileCallbackArray.onReceiveValue(result);
            // Cleared so a later result cannot answer a callback that was already answered.
            fileCallbackArray = null;
        }

    }

    private void openInBrowser(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        // ACTION_VIEW with no matching activity throws; the error is only printed and the screen
        // stays open.
        try {
            this.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_services;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        // Extras are read before setupWebView, because the download listener uses appScheme and
        // packageNameExtra.
        title = getIntent().getStringExtra("title");
        link = getIntent().getStringExtra("link");
        appScheme = getIntent().getStringExtra("appScheme");
        packageNameExtra = getIntent().getStringExtra("packageName");
        setBarVisible(true);
        setTitle(title);
        webView = binding.webView;
        setupWebView();
        webView.loadUrl(link);
    }

    /**
     * getPackageInfo throws when the package is not installed; any exception is treated as not
     * installed.
     */
    public boolean isAppInstalled(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode == REQUEST_FILE_CHOOSER) {

            // Returns early when no page is waiting for a file, for example after the callback was
            // already answered.
            if (fileCallback == null && fileCallbackArray == null) return;
            // Used only on the single-URI path below; null when the user cancelled or no intent
            // came back.
            Uri result = intent == null || resultCode != RESULT_OK ? null : intent.getData();

            // The array callback from onShowFileChooser takes priority and is answered by
            // handleFileResult.
            if (fileCallbackArray != null) {

                handleFileResult(requestCode, resultCode, intent);
            } else {

                if (fileCallback != null) {
                    fileCallback.onReceiveValue(result);
                    fileCallback = null;
                }
            }

        }
    }
}
