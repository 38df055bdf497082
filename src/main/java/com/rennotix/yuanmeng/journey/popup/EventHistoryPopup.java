/*
 * Shows an HTML fragment in a WebView with a plain-text result below it. The constructor
 * configures the WebView and rewrites empty video controls attributes in the fragment. It then
 * places the fragment in the index.html asset template through readAssetHtml and loads the
 * combined page. readAssetHtml reads the context field, so that field is set first.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import razerdp.basepopup.BasePopupWindow;

public class EventHistoryPopup extends BasePopupWindow {
    public Context context;
    public WebView webView;
    public TextView contentView;

    public EventHistoryPopup(Context context, String content, String result) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_event_history);

        webView = findViewById(R.id.web_view);
        contentView = findViewById(R.id.content_view);

        WebSettings webSettings = webView.getSettings();

        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setJavaScriptEnabled(true);
        // 设置启用缓存
        webView.getSettings().setAppCacheEnabled(true);
        // 设置缩放
        webView.getSettings().setSupportZoom(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        webSettings.setAllowFileAccess(true); // 允许访问文件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 设置允许加载混合的网络协议内容
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setLoadWithOverviewMode(true);

        // 禁止视频下载、全屏和远程播放
        String result1 = content.replace("controls=\"\"", "controls controlslist=\"nodownload nofullscreen noremoteplayback\"");
        // content must be non-null, because the replace just above runs outside this try and a
        // null content throws from the constructor.
        try {
            // 将内容填入 index.html 模板
            String newHtmlContent = readAssetHtml().replace("[content_body]", result1);
            // Null base and history URLs are passed, so the page has no origin of its own. A
            // failure while reading or loading is printed, and the result text below is still set.
            webView.loadDataWithBaseURL(null, newHtmlContent, "text/html", "UTF-8", null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        contentView.setText(result);
    }

    public String readAssetHtml() {
        String html = "";
        InputStream is;
        try {
            is = context.getAssets().open("index.html");
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuffer buffer = new StringBuffer();
            String line = "";
            // readLine strips line endings, so the template's lines are joined with nothing
            // between them.
            while ((line = bufferedReader.readLine()) != null) {
                buffer.append(line);
            }
            html = buffer.toString();
            bufferedReader.close();
            return html;
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Reached only when opening or reading the asset fails. The empty result leaves the
        // placeholder replace nothing to match, so a blank page loads.
        return html;
    }
}
