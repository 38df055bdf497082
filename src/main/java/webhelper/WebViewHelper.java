package webhelper;

/**
 * The one helper the app's web views share; GlobalWebView creates it on first use.
 */
public class WebViewHelper {
    public static volatile WebViewHelper instance;
}
