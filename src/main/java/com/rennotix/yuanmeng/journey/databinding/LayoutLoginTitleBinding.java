/*
 * Exposes the login title bar's views (a close row, the root LinearLayout and a top View) and the
 * static bind and inflate entry points for R.layout.layout_login_title. Overloads without a
 * component use DataBindingUtil's default one and forward to the deprecated overloads. Those call
 * ViewDataBinding.bind or inflateInternal and cast the result to this type, and the concrete
 * subclass fills the three final fields through the constructor.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutLoginTitleBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final View topView;

    /**
     * rootLayout is the layout's outermost view, so it is both a field and the binding's root.
     */
    public LayoutLoginTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout llClose, LinearLayout rootLayout, View topView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llClose = llClose;
        this.rootLayout = rootLayout;
        this.topView = topView;
    }

    /**
     * Binds an already inflated view of this layout, using the default component.
     */
    public static LayoutLoginTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LayoutLoginTitleBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets data binding pick the concrete subclass, which the cast then narrows
        // to this type.
        return (LayoutLoginTitleBinding)bind(bindingComponent, view, R.layout.layout_login_title);
    }

    @NonNull
    public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root supplies only layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Both component-taking inflate overloads go through inflateInternal with this layout id.
        return (LayoutLoginTitleBinding)inflateInternal(inflater, R.layout.layout_login_title, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static LayoutLoginTitleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Uses no parent and does not attach, so the caller must add the view to a hierarchy.
        return (LayoutLoginTitleBinding)inflateInternal(inflater, R.layout.layout_login_title, null, false, bindingComponent);
    }
}
