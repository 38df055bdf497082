/*
 * Base binding for a scrolling list layout. It holds final references to ten looked-up views and a
 * bindable click handler, and leaves applying that handler to the subclass. ScrollListBindingImpl
 * finds the views, casts them, and passes them to this constructor. Its setClickHandler stores the
 * handler, sets a dirty bit and schedules a rebind, and its executeBindings copies the handler
 * onto actionButton.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps ten of the thirteen view arguments. titleLayout, contentLayout and titleImage are not
 * stored.
 */
public abstract class ScrollListBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.FrameLayout container;
    @NonNull
    public final androidx.core.widget.NestedScrollView scrollView;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView priceText;
    /**
     * In ScrollListBindingImpl's executeBindings, this is the only view that receives
     * clickHandler.
     */
    @NonNull
    public final com.rennotix.common.widget.NoMultiClickTextView actionButton;
    @NonNull
    public final android.widget.TextView labelText;
    @NonNull
    public final android.widget.TextView detailText;
    @NonNull
    public final android.widget.TextView noteText;
    /**
     * Starts null. ScrollListBindingImpl applies it only to actionButton.
     */
    @Nullable
    @Bindable
    public android.view.View.OnClickListener clickHandler;

    /**
     * Every argument is positional, and seven views are TextViews. A swap in the caller compiles
     * but binds the wrong view, so the order must match ScrollListBindingImpl's super call
     * exactly.
     */
    public ScrollListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout container
        , androidx.constraintlayout.widget.ConstraintLayout titleLayout
        , androidx.constraintlayout.widget.ConstraintLayout contentLayout
        , android.widget.ImageView titleImage
        , androidx.core.widget.NestedScrollView scrollView
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView priceText
        , com.rennotix.common.widget.NoMultiClickTextView actionButton
        , android.widget.TextView labelText
        , android.widget.TextView detailText
        , android.widget.TextView noteText
        ) {
        // The subclass passes 0 for _localFieldCount, because this layout observes no fields.
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is set once, here. The subclass's casts decide which view it holds: for
        // example, container gets slot 12 and scrollView gets slot 0, which is also the root.
        this.container = container;
        this.scrollView = scrollView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.actionButton = actionButton;
        this.labelText = labelText;
        this.detailText = detailText;
        this.noteText = noteText;
    }
    /**
     * ScrollListBindingImpl's setVariable routes variable id 1 here after casting the value to
     * OnClickListener.
     */
    public abstract void setClickHandler(@Nullable android.view.View.OnClickListener clickHandler);
}
