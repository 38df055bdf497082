/*
 * A WebView that configures itself in every constructor and exposes two methods to page
 * JavaScript. initSettings registers the view as a JavaScript bridge, makes sure the shared
 * WebViewHelper instance exists, and then applies the web settings.
 */
package com.rennotix.common.webview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import webhelper.WebViewHelper;

public class GlobalWebView extends WebView {

    public GlobalWebView(@NonNull Context context) {
        super(context);
        initSettings();
    }

    public GlobalWebView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initSettings();
    }

    public GlobalWebView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSettings();
    }


    /**
     * Callable from page script through the bridge object, and returns an empty string.
     */
    @JavascriptInterface
    public String getUserId() {
        return "";
    }

    @JavascriptInterface
    public String getToken() {
        return "";
    }

    public final void initSettings() {
        // Registers this view itself, so its @JavascriptInterface methods become methods of that
        // global object in the page.
        addJavascriptInterface(this, "beibei");
        // lazily create the shared helper instance
        if (WebViewHelper.instance == null) {
            synchronized (WebViewHelper.class) {
                if (WebViewHelper.instance == null) {
                    WebViewHelper.instance = new WebViewHelper();
                }
            }
        }
        getSettings().setDomStorageEnabled(true);
        getSettings().setJavaScriptEnabled(true);
        getSettings().setAppCacheEnabled(true);
        getSettings().setSupportZoom(true);
        getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        getSettings().setAllowFileAccess(true);
        getSettings().setPluginState(WebSettings.PluginState.ON);
        // LOAD_NO_CACHE fetches every resource from the network instead of the HTTP cache, even
        // though app cache is enabled above.
        getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        // Together, wide viewport and overview mode lay the page out at its viewport width and
        // zoom out so that it first fits the view's width.
        getSettings().setUseWideViewPort(true);
        getSettings().setLoadWithOverviewMode(true);
    }
}
