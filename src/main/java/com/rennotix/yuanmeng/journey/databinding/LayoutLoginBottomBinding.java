/*
 * Holds typed references to the login bottom panel's views: a checkbox, three LinearLayout rows
 * that each carry an ImageView, and two TextViews. It also offers static bind and inflate entry
 * points for R.layout.layout_login_bottom. Each overload without a component parameter fetches
 * DataBindingUtil's default component and forwards to the deprecated overload that takes one. That
 * overload calls ViewDataBinding.bind or inflateInternal and casts the result to this type, and
 * the concrete subclass supplies the view references to the constructor. The class declares no
 * bindable variables.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutLoginBottomBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox cb;
    @NonNull
    public final ImageView ivAccount;
    @NonNull
    public final ImageView ivCode;
    @NonNull
    public final ImageView ivWx;
    @NonNull
    public final LinearLayout llAccount;
    @NonNull
    public final LinearLayout llCode;
    @NonNull
    public final LinearLayout llWx;
    @NonNull
    public final TextView tvPrivacyPolicy;
    @NonNull
    public final TextView tvUserDeal;

    /**
     * The subclass passes views it has already pulled from the inflated layout, in this parameter
     * order. Because every field is final, the references stay fixed for the life of the binding.
     * _localFieldCount is the number of observable fields tracked, and the subclass passes 0.
     */
    public LayoutLoginBottomBinding(Object _bindingComponent, View _root, int _localFieldCount
            , CheckBox cb, ImageView ivAccount, ImageView ivCode, ImageView ivWx
            , LinearLayout llAccount, LinearLayout llCode, LinearLayout llWx, TextView tvPrivacyPolicy
            , TextView tvUserDeal) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cb = cb;
        this.ivAccount = ivAccount;
        this.ivCode = ivCode;
        this.ivWx = ivWx;
        this.llAccount = llAccount;
        this.llCode = llCode;
        this.llWx = llWx;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserDeal = tvUserDeal;
    }

    /**
     * Binds to a view that is already inflated from this layout, using the default component.
     */
    public static LayoutLoginBottomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginBottomBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id tells data binding which concrete binding class to build for the view; the
        // cast relies on that class extending this one.
        return (LayoutLoginBottomBinding)bind(bindingComponent, view, R.layout.layout_login_bottom);
    }

    @NonNull
    public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, via the single-component overload below.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root is still used for layout params, but the new view is not
        // added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Every other inflate overload ends here or at the null-parent overload below, both going
        // through inflateInternal with this layout id.
        return (LayoutLoginBottomBinding)inflateInternal(inflater, R.layout.layout_login_bottom, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLoginBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, so the view is neither attached nor given
        // parent layout params.
        return (LayoutLoginBottomBinding)inflateInternal(inflater, R.layout.layout_login_bottom, null, false, bindingComponent);
    }
}
