/*
 * Typed handle for the fragment_video_detail layout, exposing rvData, a bindable TestViewModel, a
 * bindable click listener, and static factories that inflate the layout or wrap an existing view.
 * Overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward to the
 * overloads that give R.layout.fragment_video_detail to ViewDataBinding. The concrete subclass
 * writes the two bindable fields through its setters, and the getters return them, starting null.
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
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

public abstract class FragmentVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  @Bindable
  public TestViewModel mViewModel;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Keeps only rvData. The layout's remaining views are not fields of this type.
   */
  public FragmentVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether the listener ever reaches a view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate overloads end here. ViewDataBinding inflates fragment_video_detail and returns
    // the binding class registered for that id.
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVideoDetailBinding>inflateInternal(inflater, R.layout.fragment_video_detail, null, false, component);
  }

  public static FragmentVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVideoDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view was inflated from fragment_video_detail, since the layout id is
    // what picks the binding class.
    return (FragmentVideoDetailBinding)bind(component, view, R.layout.fragment_video_detail);
  }
}
