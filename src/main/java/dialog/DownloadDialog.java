package dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.tencent.tauth.IUiListener;

import auth.AuthToken;

/**
 * Shown when no QQ app that can share is installed: a dialog with a web page at url (QQ's
 * download page for the needed version). Closing it reports a cancel to the listener, if any.
 */
public class DownloadDialog extends Dialog {

    /** Held while a dialog of this kind is being built and shown. */
    public static final Object lock = new Object();

    public final String action;
    public final String url;
    public final IUiListener listener;
    public final AuthToken token;

    public DownloadDialog(Context context, String action, String url, IUiListener listener, AuthToken token) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar);
        this.action = action;
        this.url = url;
        this.listener = listener;
        this.token = token;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(getContext());
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setJavaScriptEnabled(true);
        setContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        webView.loadUrl(url);
    }

    @Override
    public void show() {
        synchronized (lock) {
            super.show();
        }
    }

    @Override
    public void onBackPressed() {
        if (listener != null) {
            listener.onCancel();
        }
        super.onBackPressed();
    }
}
