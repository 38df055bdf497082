/*
 * Base binding type that keeps a title text and a subtitle text as final fields, plus a bindable
 * click handler that subclasses set through setClickHandler.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TwoTextBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @Nullable
    @Bindable
    public android.view.View.OnClickListener clickHandler;

    /**
     * Receives a detail text too, but stores only the title and the subtitle.
     */
    public TwoTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView detailText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    /**
     * TwoTextBindingImpl implements this by storing the handler and scheduling a rebind that
     * applies it to the title.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
}
