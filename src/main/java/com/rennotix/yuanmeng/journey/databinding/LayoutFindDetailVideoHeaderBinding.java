/*
 * Declares the binding type for the video header layout: one ImageFilterView and a bindable click
 * listener. Static factories inflate the layout or bind an existing root view, then cast the
 * result to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads. A concrete subclass supplies
 * setClickListener and everything else about binding.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutFindDetailVideoHeaderBinding extends ViewDataBinding {
    @NonNull
    public final ImageFilterView noImageView;
    /**
     * Holds the listener the subclass stores. getClickListener returns this field as is.
     */
    @Bindable
    public View.OnClickListener mClickListener;

    /**
     * The image view is passed in already found, so the subclass must locate it before calling
     * this constructor.
     */
    public LayoutFindDetailVideoHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageFilterView noImageView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noImageView = noImageView;
    }
    /**
     * Implementations decide whether setting the listener also schedules a rebind.
     */
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static LayoutFindDetailVideoHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFindDetailVideoHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal creates the layout's binding. The cast holds only if that binding is of
        // this type.
        return (LayoutFindDetailVideoHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_find_detail_video_header, root, attachToRoot, component);
    }
    @NonNull
    public static LayoutFindDetailVideoHeaderBinding inflateView(@NonNull LayoutInflater inflater) {
        return inflateView(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static LayoutFindDetailVideoHeaderBinding inflateView(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attach, so the caller must add the returned root view to a container.
        return (LayoutFindDetailVideoHeaderBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_find_detail_video_header, null, false, component);
    }

    public static LayoutFindDetailVideoHeaderBinding bindView(@NonNull View view) {
        // Uses the default component and requires the view to be this layout's root.
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutFindDetailVideoHeaderBinding bindView(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated and casts the binding to this type.
        return (LayoutFindDetailVideoHeaderBinding) ViewDataBinding.bind(component, view, R.layout.layout_find_detail_video_header);
    }
}
