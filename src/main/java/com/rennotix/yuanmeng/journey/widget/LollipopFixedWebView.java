/*
 * Each constructor passes the given context through wrapContext before reaching WebView, so the
 * view is built on a context returned by createConfigurationContext with a freshly constructed,
 * unmodified Configuration. Attributes, style values and the private-browsing flag are forwarded
 * unchanged.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.webkit.WebView;

/** WebView that is created from a context with a fresh Configuration.
 */

public class LollipopFixedWebView extends WebView {
    public LollipopFixedWebView(Context context) {
        super(wrapContext(context));
    }

    /**
     * Public and static, so other code can build the same wrapped context; each call creates a new
     * context object.
     */
    public static Context wrapContext(Context context) {
        Configuration configuration = new Configuration();
        return context.createConfigurationContext(configuration);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs) {
        super(wrapContext(context), attrs);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(wrapContext(context), attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(wrapContext(context), attrs, defStyleAttr, defStyleRes);
    }

    public LollipopFixedWebView(Context context, AttributeSet attrs, int defStyleAttr, boolean privateBrowsing) {
        super(wrapContext(context), attrs, defStyleAttr, privateBrowsing);
    }

}
