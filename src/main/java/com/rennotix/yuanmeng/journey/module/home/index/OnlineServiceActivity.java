/*
 * Shows a web page in an embedded WebView, taking the title and URL from the launching intent's
 * "title" and "link" extras. initData sets up the WebView, attaches web, chrome and download
 * handlers that each receive this activity, and then loads the link. The public filePathCallback
 * field is the pending file-chooser answer. onActivityResult with request code 200 builds a URI
 * array from the returned intent, answers that callback and then clears it.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.rennotix.yuanmeng.journey.databinding.ActivityOnlineServicesBinding;

import home.OnlineServiceChromeClient;
import app.journey.home.OnlineServiceDownloadListener;
import app.journey.home.OnlineServiceWebClient;

import app.viewmodel.LoginViewModel;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;

public class OnlineServiceActivity extends BaseActivity<LoginViewModel, ActivityOnlineServicesBinding> implements View.OnClickListener {
    public WebView webView;
    public String pageLink, pageTitle;
    /**
     * Pending WebView file-chooser callback, answered and then nulled in onActivityResult. While
     * it is null, a result for code 200 does nothing.
     */
    public ValueCallback<Uri[]> filePathCallback;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_online_services;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // getStringExtra returns null when an extra is absent, and either value is then used as
        // is.
        pageTitle = getIntent().getStringExtra("title");
        pageLink = getIntent().getStringExtra("link");
        setBarVisible(true);
        setTitle(pageTitle);
        webView = binding.webView;
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setAppCacheEnabled(true);
        webView.getSettings().setSupportZoom(true);
        webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webView.getSettings().setAllowFileAccess(false);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Compatibility mode lets a secure page load some plain-HTTP subresources, following the
        // WebView setting's defined behaviour.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);
        // The three handlers get this activity so they can reach its public fields. They are
        // attached before loadUrl so the first load already goes through them.
        webView.setWebViewClient(new OnlineServiceWebClient(this));
        webView.setWebChromeClient(new OnlineServiceChromeClient(this));
        webView.setDownloadListener(new OnlineServiceDownloadListener(this));
        webView.loadUrl(pageLink);
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hands the picked files to the pending WebView file chooser
        if (requestCode == 200) {
            if (filePathCallback == null) {
                return;
            }
            if (intent != null && resultCode == RESULT_OK) {
                intent.getData();
            }
            if (filePathCallback != null && requestCode == 200) {
                // Stays null on cancel or a missing intent. Passing null to onReceiveValue tells
                // the WebView the chooser was cancelled.
                Uri results[] = null;
                if (resultCode == RESULT_OK && intent != null) {
                    String fileStr = intent.getDataString();
                    ClipData clip = intent.getClipData();
                    // Multi-select results arrive as ClipData. For example, three picked files
                    // give a three-element array in clip order.
                    if (clip != null) {
                        results = new Uri[clip.getItemCount()];
                        for (int index = 0; index < clip.getItemCount(); index++) {
                            ClipData.Item item = clip.getItemAt(index);
                            results[index] = item.getUri();
                        }
                    }
                    // A data string, when present, replaces any array built from the clip, so the
                    // result then holds just that one URI.
                    if (fileStr != null) {
                        results = new Uri[]{Uri.parse(fileStr)};
                    }
                }
                filePathCallback.onReceiveValue(results);
                // Cleared so a later result with code 200 cannot answer a callback that has
                // already been used.
                filePathCallback = null;
            }
        }
    }
}
