/*
 * Makes a GlobalWebView the fragment's whole view, loads the url argument into it when present,
 * and destroys it when the view goes away.
 */
package webfragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.rennotix.common.webview.view.GlobalWebView;

/**
 * Shows the page given by the "url" argument; links opened in it stay in it.
 */
public class WebViewFragment extends Fragment {
    private GlobalWebView webView;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        webView = new GlobalWebView(requireContext());
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Loading the link in this same view and returning true keeps navigation inside
                // the fragment instead of passing the URL on to another app.
                view.loadUrl(url);
                return true;
            }
        });
        String url = getArguments() == null ? null : getArguments().getString("url");
        // A missing arguments bundle, a missing key or an empty string leaves the view blank.
        if (!TextUtils.isEmpty(url)) {
            webView.loadUrl(url);
        }
        return webView;
    }

    @Override
    public void onDestroyView() {
        if (webView != null) {
            // Destroys the web view before the base class lets go of the view hierarchy, and
            // clears the field so a recreated view starts fresh.
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }
}
