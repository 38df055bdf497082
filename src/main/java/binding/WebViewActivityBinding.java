package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/** Binding of activity_webview, the page WebViewActivity fills with a WebViewFragment. */
public abstract class WebViewActivityBinding extends ViewDataBinding {

    protected WebViewActivityBinding(@Nullable DataBindingComponent component, View root, int localFieldCount) {
        super(component, root, localFieldCount);
    }
}
