/*
 * Base binding type holding a single WebView as a final field, set once by the constructor from
 * the view its subclass located.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class WebViewBinding extends ViewDataBinding {

    @NonNull
    public final android.webkit.WebView webView;

    public WebViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.webkit.WebView webView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
}
