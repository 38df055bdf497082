/*
 * Holds typed references to the views of the layout_header_video_detail layout plus two bindable
 * variables, a click listener and a TestViewModel. Static factories inflate the layout or bind an
 * existing root, and all of them end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id. The data binding runtime builds the concrete subclass that fills the view
 * fields. After creation a caller sets the listener and the view model through the abstract
 * setters, and that subclass decides how each one affects the views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;
import com.rennotix.yuanmeng.journey.widget.AutoRecyclerView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class LayoutHeaderVideoDetailBinding extends ViewDataBinding {
  /**
   * ivBack and llUser are the views that receive the click listener. The other view fields are
   * exposed for callers to use directly.
   */
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llUser;

  @NonNull
  public final LinearLayout llTag;

  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final AutoRecyclerView rvUser;

  @NonNull
  public final TextView tvComplain;

  @NonNull
  public final DingTextView tvFlowerCount;

  @NonNull
  public final TextView tvFlowerCountHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserCount;

  @NonNull
  public final TextView tvView;

  /**
   * The listener last handed to setOnClickListener; null until one is set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The view model last handed to setViewModel. The getter returns it directly, and the binding
   * pass does not read it when updating views.
   */
  @Bindable
  public TestViewModel mViewModel;

  /**
   * Stores each view argument in the same-named field. _localFieldCount goes to ViewDataBinding,
   * and the subclass passes zero.
   */
  public LayoutHeaderVideoDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, LinearLayout llUser, LinearLayout llTag,
      RecyclerView rvTag, AutoRecyclerView rvUser, TextView tvComplain,
      DingTextView tvFlowerCount, TextView tvFlowerCountHint, TextView tvTime, TextView tvTitle,
      TextView tvUserCount, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.llUser = llUser;
    this.llTag = llTag;
    this.rvTag = rvTag;
    this.rvUser = rvUser;
    this.tvComplain = tvComplain;
    this.tvFlowerCount = tvFlowerCount;
    this.tvFlowerCountHint = tvFlowerCountHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUserCount = tvUserCount;
    this.tvView = tvView;
  }

  /**
   * The implementation marks the listener dirty and requests a rebind, so the views change on the
   * next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * The implementation only stores the value; it neither raises a flag nor requests a rebind.
   */
  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one has been registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #inflate(LayoutInflater)} and {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the new root has no parent layout params and is not
    // added to a view group.
    return ViewDataBinding.<LayoutHeaderVideoDetailBinding>inflateInternal(inflater, R.layout.layout_header_video_detail, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderVideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHeaderVideoDetailBinding>inflateInternal(inflater, R.layout.layout_header_video_detail, root, attachToRoot, bindingComponent);
  }

  public static LayoutHeaderVideoDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutHeaderVideoDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root of a layout_header_video_detail inflation; the result is cast to this type.
    return (LayoutHeaderVideoDetailBinding)bind(bindingComponent, view, R.layout.layout_header_video_detail);
  }
}
