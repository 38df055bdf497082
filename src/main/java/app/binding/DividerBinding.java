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
    public final View lineView;
    @NonNull
    public final LinearLayout backButton;
    /**
     * innerLayout is kept as backButton. DividerBindingImpl passes its root view as
     * dividerLayout.
     */
    public DividerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout innerLayout, LinearLayout dividerLayout, View lineView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerLayout = dividerLayout;
        this.lineView = lineView;
        this.backButton = innerLayout;
    }
}
