package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for a divider row.
 */
public abstract class DividerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout dividerLayout;
    @NonNull
    public final View statusBar;
    @NonNull
    public final LinearLayout backButton;
    /**
     * DividerBindingImpl passes its root view as dividerLayout and the inner layout (the back
     * button) as innerLayout.
     */
    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout innerLayout, LinearLayout dividerLayout, View statusBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
        this.statusBar = statusBar;
        this.backButton = innerLayout;
    }
}
