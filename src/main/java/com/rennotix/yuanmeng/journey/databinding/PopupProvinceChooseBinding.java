/*
 * Declares the binding for R.layout.popup_province_choose: a NoMultiClickTextView, a TextView and
 * a RecyclerView as final fields, plus a bindable click listener. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout id. Both bind overloads end in
 * ViewDataBinding.bind. Overloads without a component use DataBindingUtil's default. A subclass
 * created by the library supplies the three views through the constructor and implements
 * setListener. getListener returns the shared mListener field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;

public abstract class PopupProvinceChooseBinding extends ViewDataBinding {

    @NonNull
    public final NoMultiClickTextView clickableTextView;

    @NonNull
    public final TextView textView;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Assigned by the subclass's setListener and returned by getListener; null until a listener is
     * set.
     */
    @Bindable
    public View.OnClickListener mListener;

    /**
     * The three views are stored once in final fields; _localFieldCount passes straight to
     * ViewDataBinding.
     */
    public PopupProvinceChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            NoMultiClickTextView clickableTextView, TextView textView,
            RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clickableTextView = clickableTextView;
        this.textView = textView;
        this.recyclerView = recyclerView;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    @Nullable
    public View.OnClickListener getListener() {
        return mListener;
    }

    @NonNull
    public static PopupProvinceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component, which may be null, and delegates to the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot,
                DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupProvinceChooseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root is free to be placed in
        // a popup or container by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PopupProvinceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return ((PopupProvinceChooseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_province_choose,
                null,
                false,
                bindingComponent));
    }

    /**
     * root and attachToRoot go unchanged to inflateInternal, which decides whether the tree is
     * added to root.
     */
    @Deprecated
    @NonNull
    public static PopupProvinceChooseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return ((PopupProvinceChooseBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.popup_province_choose,
                root,
                attachToRoot,
                bindingComponent));
    }

    /**
     * Binds views already inflated from R.layout.popup_province_choose; the cast relies on the
     * library returning this binding type for that layout.
     */
    public static PopupProvinceChooseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PopupProvinceChooseBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return ((PopupProvinceChooseBinding) ViewDataBinding.bind(bindingComponent,
                view,
                R.layout.popup_province_choose));
    }
}
