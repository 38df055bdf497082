/*
 * Gives typed access to the fragment_my_collect layout's root ConstraintLayout and its
 * RecyclerView, plus one bindable click listener. Instances come from inflateView, which inflates
 * the layout, or from bindView, which wraps an already inflated view. Both paths lead to
 * FragmentMyCollectBindingImpl, which supplies the views to the constructor here.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

public abstract class FragmentMyCollectBinding extends ViewDataBinding {
  /**
   * Both view fields are final and assigned only in the constructor.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView rvData;

  /**
   * Stores the listener returned by getOnClickListener; in FragmentMyCollectBindingImpl no view
   * receives it.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * FragmentMyCollectBindingImpl passes slot 0 as rootLayout and slot 1 as rvData, in this order.
   */
  public FragmentMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.rvData = rvData;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMyCollectBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyCollectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.fragment_my_collect and returns its
    // binding. attachToRoot decides whether the result is added to root.
    return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyCollectBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyCollectBinding>inflateInternal(inflater, R.layout.fragment_my_collect, null, false, component);
  }

  public static FragmentMyCollectBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyCollectBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind returns for R.layout.fragment_my_collect being a
    // FragmentMyCollectBinding.
    return (FragmentMyCollectBinding)bind(component, view, R.layout.fragment_my_collect);
  }
}
