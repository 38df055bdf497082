/*
 * Declares the binding type for the find home header layout: a Banner, a RecyclerView and a
 * bindable click listener. Static factories inflate the layout or bind an existing root view and
 * cast the result to this type. The overloads without a component route through the deprecated
 * ones with DataBindingUtil.getDefaultComponent(). A subclass supplies setClickListener and
 * decides what binding does with it.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;
import com.youth.banner.Banner;

public abstract class LayoutFindHomeHeaderBinding extends ViewDataBinding {
    @NonNull
    public final Banner bannerView;
    @NonNull
    public final RecyclerView imageList;
    /**
     * Backing value for the listener. getClickListener returns whatever the subclass stored here.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * Receives the banner and list views already found, in that order, from the subclass's
     * bindings array.
     */
    public LayoutFindHomeHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Banner bannerView, RecyclerView imageList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerView = bannerView;
        this.imageList = imageList;
    }
    /**
     * Each subclass chooses whether storing the listener also marks the binding dirty.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutFindHomeHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFindHomeHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only when this layout resource maps to this binding type.
        return (LayoutFindHomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_find_home_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFindHomeHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFindHomeHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and no attach, so the caller must add the root view itself.
        return (LayoutFindHomeHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_find_home_header, null, false, component);
    }

    public static LayoutFindHomeHeaderBinding bindView(@NonNull View view) {
        // Binds with the default component and requires the view to be this layout's root.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFindHomeHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        // Casts the binding found or created for the view to this type.
        return (LayoutFindHomeHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_find_home_header);
    }
}
