/*
 * Holds two TextViews, primary and secondary, passed in by the Impl subclass and fixed for the
 * binding's lifetime.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SimpleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;

    /**
     * The subclass passes slot 1 first and slot 2 second.
     */
    public SimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView primaryText, TextView secondaryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
