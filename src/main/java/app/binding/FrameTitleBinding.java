/*
 * Holds two nested bindings for a framed title layout, a CheckableItemBinding for the content bar
 * and a DividerBinding for the title, both set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameTitleBinding extends ViewDataBinding {

    @NonNull
    public final CheckableItemBinding contentBar;

    @NonNull
    public final DividerBinding titleInclude;

    /**
     * The container FrameLayout is accepted but not kept.
     */
    public FrameTitleBinding(Object data, android.view.View root, int localFieldCount,
                             FrameLayout container, CheckableItemBinding contentBar,
                             DividerBinding titleInclude) {
        super(data, root, localFieldCount);
        this.contentBar = contentBar;
        this.titleInclude = titleInclude;
    }

}
