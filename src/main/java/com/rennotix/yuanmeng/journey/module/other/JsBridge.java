/*
 * Apart from getInfo, which returns the string fixed at construction, and the toast that showToast
 * shows itself, every exposed method only forwards to the listener given at construction. A page
 * call therefore does exactly what that screen's listener method does, and nothing when the screen
 * keeps the interface's empty default.
 */
package com.rennotix.yuanmeng.journey.module.other;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.webkit.JavascriptInterface;
import android.widget.Toast;

/**
 * The object the app's H5 pages reach as window.ymqd. It hands the page the string the screen
 * opened it with (the user's token query, or the mall's account info) and passes the page's
 * requests on to the screen's listener. Calls arrive on the WebView's JavaScript thread; the
 * listeners move their view work to the main thread themselves.
 */
public class JsBridge {
    private final Context context;
    private final String info;
    private final JsBridgeListener listener;
    /**
     * Bound to the main looper so a toast can be shown from the JavaScript thread these calls
     * arrive on.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public JsBridge(Context context, String info, JsBridgeListener listener) {
        this.context = context;
        this.info = info;
        this.listener = listener;
    }

    @JavascriptInterface
    public String getInfo() {
        return info;
    }

    @JavascriptInterface
    public int getStatusBarHeight() {
        // Runs on the JavaScript thread and returns whatever the listener gives; the int reaches
        // the page as a number.
        return listener.getStatusBarHeight();
    }

    @JavascriptInterface
    public void ready() {
        listener.onReady();
    }

    @JavascriptInterface
    public void result(boolean finishPage, String result) {
        listener.onResult(finishPage, result);
    }

    @JavascriptInterface
    public void scriptResult(String js) {
        listener.onScriptResult(js);
    }

    @JavascriptInterface
    public void refresh() {
        listener.onRefresh();
    }

    @JavascriptInterface
    public void setRefreshEnabled(boolean enabled) {
        listener.setRefreshEnabled(enabled);
    }

    @JavascriptInterface
    public void share(String title, String content, String image, String pageUrl, String pageImageUrl) {
        listener.onShare(title, content, image, pageUrl, pageImageUrl);
    }

    @JavascriptInterface
    public void goBack() {
        listener.goBack();
    }

    @JavascriptInterface
    public void close() {
        listener.onClose();
    }

    @JavascriptInterface
    public void goHome() {
        listener.onGoHome();
    }

    @JavascriptInterface
    public void setTitle(String title) {
        // Both title callbacks fire, onSetTitle first, so a screen may implement either one;
        // implementing both runs both for the same title.
        listener.onSetTitle(title);
        listener.onTitleChanged(title);
    }

    @JavascriptInterface
    public void setBarVisible(boolean visible) {
        listener.onActionBarVisibilityChanged(visible);
    }

    @JavascriptInterface
    public void taskAction(boolean andClose, String url) {
        listener.onTaskAction(andClose, url);
    }

    @JavascriptInterface
    public void launchMiniProgram(String userName, String path) {
        listener.onLaunchMiniProgram(userName, path);
    }

    @JavascriptInterface
    public void openExternalUrl(String url) {
        listener.onOpenExternalUrl(url);
    }

    @JavascriptInterface
    public void showToast(String message) {
        // The toast is posted to the main thread and shown by the bridge itself, and the listener
        // also receives the message right away on the calling thread.
        mainHandler.post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        listener.showToast(message);
    }

    /** What a page may ask of its screen; a screen implements the requests its pages make. */
    public interface JsBridgeListener {
        /**
         * Empty defaults let a screen override only some methods; a page call to any other does
         * nothing and returns nothing.
         */
        default void onReady() {
        }

        default void onResult(boolean finishPage, String result) {
        }

        default void onScriptResult(String js) {
        }

        default void onRefresh() {
        }

        default void setRefreshEnabled(boolean enabled) {
        }

        default void onShare(String title, String content, String image, String pageUrl, String pageImageUrl) {
        }

        default void goBack() {
        }

        default void onClose() {
        }

        default void onGoHome() {
        }

        default void onSetTitle(String title) {
        }

        default void onTitleChanged(String title) {
        }

        default void onActionBarVisibilityChanged(boolean visible) {
        }

        default void onTaskAction(boolean andClose, String url) {
        }

        default void onLaunchMiniProgram(String userName, String path) {
        }

        default void onOpenExternalUrl(String url) {
        }

        default void showToast(String message) {
        }

        /**
         * The only default that returns a value; a page calling it on a screen that does not
         * override it gets 0.
         */
        default int getStatusBarHeight() {
            return 0;
        }
    }
}
