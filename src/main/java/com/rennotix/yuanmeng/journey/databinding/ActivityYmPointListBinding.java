/*
 * Declares the point list screen's binding: twelve view fields filled once by the constructor, a
 * bindable click handler, and static inflate and bind entry points for the activity_ym_point_list
 * layout. Subclasses supply setClickHandler. ActivityYmPointListBindingImpl attaches that one
 * handler to backButton, backLayout and backText, so all three share a single click callback. The
 * constructor's parameter order must match the subclass call, because views are passed by
 * position.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityYmPointListBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView backButton;
    @NonNull
    public final androidx.constraintlayout.utils.widget.ImageFilterView topImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final LinearLayout backLayout;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;
    @NonNull
    public final com.rennotix.yuanmeng.journey.widget.DingTextView pointText;
    @NonNull
    public final com.rennotix.yuanmeng.journey.widget.PingFangTextView pointTitleText;
    @NonNull
    public final TextView backText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final com.rennotix.yuanmeng.journey.widget.DingTextView totalPointText;
    @NonNull
    public final com.rennotix.yuanmeng.journey.widget.PingFangTextView totalPointTitleText;

    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Stores each argument unchanged. ActivityYmPointListBindingImpl passes slots 1, 10, 6, 11, 3,
     * 12, 9, 7, 2, 4, 8 and 5 of its array in this order.
     */
    public ActivityYmPointListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.utils.widget.ImageFilterView backButton,
        androidx.constraintlayout.utils.widget.ImageFilterView topImage, View divider,
        LinearLayout contentLayout, LinearLayout backLayout, androidx.recyclerview.widget.RecyclerView recordList,
        com.rennotix.yuanmeng.journey.widget.DingTextView pointText,
        com.rennotix.yuanmeng.journey.widget.PingFangTextView pointTitleText, TextView backText, TextView titleText,
        com.rennotix.yuanmeng.journey.widget.DingTextView totalPointText,
        com.rennotix.yuanmeng.journey.widget.PingFangTextView totalPointTitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.topImage = topImage;
        this.divider = divider;
        this.contentLayout = contentLayout;
        this.backLayout = backLayout;
        this.recordList = recordList;
        this.pointText = pointText;
        this.pointTitleText = pointTitleText;
        this.backText = backText;
        this.titleText = titleText;
        this.totalPointText = totalPointText;
        this.totalPointTitleText = totalPointTitleText;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Inflates with no parent and no attachment, using the default component.
     */
    @NonNull
    public static ActivityYmPointListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityYmPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ActivityYmPointListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ym_point_list, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityYmPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root provides layout parameters for the inflated root; attachToRoot true also adds the tree
     * to it.
     */
    @Deprecated
    @NonNull
    public static ActivityYmPointListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityYmPointListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_ym_point_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view already inflated from activity_ym_point_list; the result is cast to this type.
     */
    public static ActivityYmPointListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityYmPointListBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ActivityYmPointListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_ym_point_list);
    }
}
