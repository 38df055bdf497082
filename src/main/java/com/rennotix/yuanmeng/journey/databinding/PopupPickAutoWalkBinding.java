/*
 * Declares the binding for R.layout.popup_pick_auto_walk: five views of that layout as final
 * fields plus a bindable click listener. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. The overloads without a component first
 * fetch the default one from DataBindingUtil. Both bind overloads route to ViewDataBinding.bind
 * for a view tree inflated earlier. The library creates the concrete subclass, which supplies the
 * views through the constructor and implements setListener. getListener here reads back the shared
 * field.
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

public abstract class PopupPickAutoWalkBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final TextView tvTitle;

    /**
     * Set through the subclass's setListener; getListener returns it, and it is null until
     * assigned.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * The five views arrive already resolved and are kept in final fields for the binding's
     * lifetime.
     */
    public PopupPickAutoWalkBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBody, ImageView ivTop, TextView tvHint, TextView tvKnow,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.ivTop = ivTop;
        this.tvHint = tvHint;
        this.tvKnow = tvKnow;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    /**
     * Supplies the default component, which is null when none was registered, and then delegates
     * to the four-argument overload.
     */
    @NonNull
    public static PopupPickAutoWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses a null parent and no attachment, so the inflated root has no parent.
     */
    @NonNull
    public static PopupPickAutoWalkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupPickAutoWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ((PopupPickAutoWalkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_pick_auto_walk,
                null,
                false,
                bindingComponent));
    }

    /**
     * Passes root and attachToRoot straight to inflateInternal, so attaching is the library's job,
     * not this class's.
     */
    @Deprecated
    @NonNull
    public static PopupPickAutoWalkBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((PopupPickAutoWalkBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_pick_auto_walk,
                root,
                attachToRoot,
                bindingComponent));
    }

    /**
     * Binds existing views with the default component; the cast assumes the library matched the
     * view to R.layout.popup_pick_auto_walk.
     */
    public static PopupPickAutoWalkBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPickAutoWalkBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return ((PopupPickAutoWalkBinding) ViewDataBinding.bind(bindingComponent,
                view,
                R.layout.popup_pick_auto_walk));
    }
}
