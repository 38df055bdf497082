/*
 * Declares the binding for R.layout.popup_pick_point: six views of that layout, including a
 * DingTextView, as final fields plus a bindable click listener. The two plain inflate overloads
 * and the plain bind overload fetch the default component from DataBindingUtil. They then delegate
 * to the deprecated overloads. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout id and cast the result. The concrete subclass built by the library passes in
 * the views and implements setListener, while getListener reads mListener.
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
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class PopupPickPointBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBody;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvKnow;

    @NonNull
    public final DingTextView tvPoint;

    @NonNull
    public final TextView tvTitle;

    /**
     * Holds whatever the subclass's setListener stored; null until then.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * Each view is assigned once; _localFieldCount is handed to ViewDataBinding unchanged.
     */
    public PopupPickPointBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clBody, ImageView ivTop, TextView tvHint, TextView tvKnow,
            DingTextView tvPoint, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clBody = clBody;
        this.ivTop = ivTop;
        this.tvHint = tvHint;
        this.tvKnow = tvKnow;
        this.tvPoint = tvPoint;
        this.tvTitle = tvTitle;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static PopupPickPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component may be null when none was registered; the call is then the same as
        // passing null directly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupPickPointBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given and nothing is attached, so the caller must add the returned root to
        // a container itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupPickPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ((PopupPickPointBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_pick_point,
                null,
                false,
                bindingComponent));
    }

    /**
     * Identical to the plain overload apart from the explicit component.
     */
    @Deprecated
    @NonNull
    public static PopupPickPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((PopupPickPointBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_pick_point,
                root,
                attachToRoot,
                bindingComponent));
    }

    /**
     * Binds a tree already inflated from R.layout.popup_pick_point; the cast assumes the library
     * returns this binding type for that layout.
     */
    public static PopupPickPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupPickPointBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return ((PopupPickPointBinding) ViewDataBinding.bind(bindingComponent,
                view,
                R.layout.popup_pick_point));
    }
}
