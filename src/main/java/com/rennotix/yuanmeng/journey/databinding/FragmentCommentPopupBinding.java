/*
 * Declares the comment popup fragment's binding: a RecyclerView for comments, the
 * SmartRefreshLayout around it, a bindable click handler, and static inflate and bind entry points
 * for the fragment_comment_popup layout. Subclasses supply setClickHandler. Overloads without a
 * component use DataBindingUtil's default one.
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

import com.rennotix.yuanmeng.journey.R;

public abstract class FragmentCommentPopupBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView commentList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    @Bindable
    public View.OnClickListener mClickHandler;

    /**
     * Stores both views as given, so the argument order must match the subclass call.
     */
    public FragmentCommentPopupBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView commentList,
        com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentList = commentList;
        this.refreshLayout = refreshLayout;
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
    public static FragmentCommentPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentCommentPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_popup, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters; attachToRoot true also adds the inflated tree to root.
     */
    @Deprecated
    @NonNull
    public static FragmentCommentPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentCommentPopupBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_comment_popup, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view of fragment_comment_popup; the result is cast to this type.
     */
    public static FragmentCommentPopupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentCommentPopupBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentCommentPopupBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_comment_popup);
    }
}
