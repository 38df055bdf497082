/*
 * Loads each navigated URL in the same web view; returning true marks the navigation as handled,
 * so no external app opens it.
 */
package app.journey.home;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.rennotix.yuanmeng.journey.module.home.index.OnlineServiceActivity;

public class OnlineServiceWebClient extends WebViewClient {

    public OnlineServiceWebClient(OnlineServiceActivity activity) {
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView webView, String url) {
        webView.loadUrl(url);
        return true;
    }
}
