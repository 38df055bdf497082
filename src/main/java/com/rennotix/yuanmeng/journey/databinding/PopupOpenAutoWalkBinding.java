/*
 * Declares the binding for R.layout.popup_open_auto_walk: final references to eight views of that
 * layout plus a bindable click listener. Static entry points inflate or bind the layout through
 * the data binding library. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and both bind overloads end in ViewDataBinding.bind. The library then builds the
 * concrete subclass, which fills the view fields through the constructor. What setListener does is
 * left to the subclass, while getListener reads the shared mListener field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class PopupOpenAutoWalkBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ConstraintLayout clMuseumName;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvClose;

    @NonNull
    public final TextView tvMuseumName;

    @NonNull
    public final TextView tvOpen;

    @NonNull
    public final TextView tvTitle;

    /**
     * Written by the subclass's setListener and read back by getListener; it stays null until a
     * listener is set.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Each view is stored once and never reassigned; _localFieldCount goes straight to
     * ViewDataBinding.
     */
    public PopupOpenAutoWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBody, ConstraintLayout clMuseumName, ImageView ivStar,
            ImageView ivTop, TextView tvClose, TextView tvMuseumName, TextView tvOpen,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.clMuseumName = clMuseumName;
        this.ivStar = ivStar;
        this.ivTop = ivTop;
        this.tvClose = tvClose;
        this.tvMuseumName = tvMuseumName;
        this.tvOpen = tvOpen;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Passes the default DataBindingComponent registered with DataBindingUtil, which is null if
     * none was registered.
     */
    @NonNull
    public static PopupOpenAutoWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout's root is not attached to anything.
     */
    @NonNull
    public static PopupOpenAutoWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupOpenAutoWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ((PopupOpenAutoWalkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_open_auto_walk,
                null,
                false,
                bindingComponent));
    }

    /**
     * When attachToRoot is true the inflated tree is added to root. Either way, the returned
     * binding refers to the layout's own views.
     */
    @Deprecated
    @NonNull
    public static PopupOpenAutoWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((PopupOpenAutoWalkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_open_auto_walk,
                root,
                attachToRoot,
                bindingComponent));
    }

    /**
     * Binds a view tree already inflated from this layout; the cast relies on the library
     * returning a binding of this type for R.layout.popup_open_auto_walk.
     */
    public static PopupOpenAutoWalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupOpenAutoWalkBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return ((PopupOpenAutoWalkBinding) ViewDataBinding.bind(bindingComponent,
                view,
                R.layout.popup_open_auto_walk));
    }
}
