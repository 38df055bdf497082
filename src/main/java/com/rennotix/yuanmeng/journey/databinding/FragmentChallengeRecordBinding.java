/*
 * Declares the challenge record fragment's binding: one RecyclerView field, a bindable click
 * handler, and static inflate and bind entry points for the fragment_challenge_record layout.
 * Subclasses supply setClickHandler. Each overload passes its arguments to inflateInternal or
 * ViewDataBinding.bind, using DataBindingUtil's default component unless a component is given.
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

public abstract class FragmentChallengeRecordBinding extends ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;

    @Bindable
    public View.OnClickListener mClickHandler;

    public FragmentChallengeRecordBinding(Object _bindingComponent, View _root,
        int _localFieldCount, androidx.recyclerview.widget.RecyclerView recordList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordList = recordList;
    }

    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    @Nullable
    public View.OnClickListener getClickHandler() {
        return mClickHandler;
    }

    /**
     * Uses the default component, no parent and no attachment.
     */
    @NonNull
    public static FragmentChallengeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (FragmentChallengeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_record, null, false, bindingComponent);
    }

    @NonNull
    public static FragmentChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters for the inflated root; attachToRoot true also adds the tree
     * to root.
     */
    @Deprecated
    @NonNull
    public static FragmentChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentChallengeRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_challenge_record, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps an already inflated view of this layout; the result is cast to this type.
     */
    public static FragmentChallengeRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChallengeRecordBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (FragmentChallengeRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_challenge_record);
    }
}
