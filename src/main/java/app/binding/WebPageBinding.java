/*
 * Declares the constructor shape for a layout with a header TextView and a WebView. Only the root
 * and binding component are forwarded to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class WebPageBinding extends ViewDataBinding {
    public WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView headerLayout, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
