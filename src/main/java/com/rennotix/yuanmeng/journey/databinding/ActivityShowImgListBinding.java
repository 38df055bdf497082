/*
 * Declares the binding type for the activity_show_img_list layout. It holds six public final view
 * fields, among them a custom ImageOriginViewPager and text views for a title and a page index,
 * plus inflate and bind factories. The type defines no variables or setters, so callers reach the
 * views through the fields. Each factory without a component forwards to a deprecated overload
 * with DataBindingUtil's default component, which uses ViewDataBinding to build the concrete
 * subclass.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.ImageOriginViewPager;

public abstract class ActivityShowImgListBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final TextView pageIndexText;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final View divider;
    @NonNull
    public final ImageOriginViewPager imageViewPager;

    /**
     * Arguments must arrive in the order the concrete class passes its views. divider is typed as
     * a plain View, so any view type fits that slot.
     */
    public ActivityShowImgListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView titleText, ImageView backImage, TextView pageIndexText,
        ConstraintLayout contentLayout, View divider, ImageOriginViewPager imageViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.backImage = backImage;
        this.pageIndexText = pageIndexText;
        this.contentLayout = contentLayout;
        this.divider = divider;
        this.imageViewPager = imageViewPager;
    }

    @NonNull
    public static ActivityShowImgListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and without attaching, so the caller must add the root view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowImgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
         return (ActivityShowImgListBinding)inflateInternal(inflater, R.layout.activity_show_img_list, null, false, component);
    }

    @NonNull
    public static ActivityShowImgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent supplies layout params; attachToRoot decides whether the view is also added
        // to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityShowImgListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityShowImgListBinding)inflateInternal(inflater, R.layout.activity_show_img_list, root, attachToRoot, component);
    }

    public static ActivityShowImgListBinding bind(@NonNull View view) {
        // Wraps a view tree already inflated from activity_show_img_list, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityShowImgListBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id selects which binding is created for the view; the cast assumes it is this
        // type.
        return (ActivityShowImgListBinding)bind(component, view, R.layout.activity_show_img_list);
    }
}
