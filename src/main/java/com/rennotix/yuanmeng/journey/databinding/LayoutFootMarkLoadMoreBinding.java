/*
 * Holds typed references to the views of the layout_foot_mark_load_more layout and one bindable
 * click listener, and offers static factories that either inflate that layout or bind an already
 * inflated view. Every factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with this layout's id and casts the result to this type. The data binding runtime supplies the
 * concrete subclass, which fills the view fields from its mapped view slots. After creation a
 * caller hands a listener to setOnClickListener, and the subclass applies it to the action views
 * on the next binding pass.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

/**
 * setOnClickListener is declared abstract here. The subclass supplies it together with the
 * rebinding logic that moves the listener onto views.
 */
public abstract class LayoutFootMarkLoadMoreBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and is assigned once in the constructor, so callers can use it
   * directly once inflate or bind returns.
   */
  @NonNull
  public final ConstraintLayout clPosterBg;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivEarth;

  @NonNull
  public final ImageView ivEventTitleLeft;

  @NonNull
  public final ShapeableImageView ivLandmarkPoster;

  @NonNull
  public final ImageView ivPosterBg;

  @NonNull
  public final TextView tvFootDesc;

  /**
   * footActionLeft, footActionRight and footActionButton are the three views that receive the
   * shared click listener. One listener therefore has to tell them apart, for example by view id.
   */
  @NonNull
  public final PingFangTextView footActionLeft;

  @NonNull
  public final PingFangTextView footActionRight;

  @NonNull
  public final TextView tvPostDate;

  @NonNull
  public final TextView tvPostLandmarkName;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final NoMultiClickTextView footActionButton;

  @NonNull
  public final ShapeableImageView viewDot;

  @NonNull
  public final View viewLine;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Stores each view argument in the same-named field. _localFieldCount is forwarded to
   * ViewDataBinding, and the subclass passes zero because it observes no fields.
   */
  public LayoutFootMarkLoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clPosterBg, ConstraintLayout clTop, ImageView ivEarth,
      ImageView ivEventTitleLeft, ShapeableImageView ivLandmarkPoster, ImageView ivPosterBg,
      TextView tvFootDesc, PingFangTextView footActionLeft, PingFangTextView footActionRight,
      TextView tvPostDate, TextView tvPostLandmarkName, TextView tvPosterTitle,
      NoMultiClickTextView footActionButton, ShapeableImageView viewDot, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clPosterBg = clPosterBg;
    this.clTop = clTop;
    this.ivEarth = ivEarth;
    this.ivEventTitleLeft = ivEventTitleLeft;
    this.ivLandmarkPoster = ivLandmarkPoster;
    this.ivPosterBg = ivPosterBg;
    this.tvFootDesc = tvFootDesc;
    this.footActionLeft = footActionLeft;
    this.footActionRight = footActionRight;
    this.tvPostDate = tvPostDate;
    this.tvPostLandmarkName = tvPostLandmarkName;
    this.tvPosterTitle = tvPosterTitle;
    this.footActionButton = footActionButton;
    this.viewDot = viewDot;
    this.viewLine = viewLine;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the views get
   * the listener only when bindings next execute.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Returns the field directly, so it reflects a newly set listener even before the views have
   * been rebound.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutFootMarkLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null unless one has
    // been registered.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #inflate(LayoutInflater)} and {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LayoutFootMarkLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attach false means the new root takes no layout params from a parent and
    // is not added to any view group.
    return ViewDataBinding.<LayoutFootMarkLoadMoreBinding>inflateInternal(inflater, R.layout.layout_foot_mark_load_more, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutFootMarkLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params. With
    // attachToRoot true, the new view is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LayoutFootMarkLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutFootMarkLoadMoreBinding>inflateInternal(inflater, R.layout.layout_foot_mark_load_more, root, attachToRoot, bindingComponent);
  }

  public static LayoutFootMarkLoadMoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutFootMarkLoadMoreBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view must be the root of an inflated layout_foot_mark_load_more. The cast assumes the
    // runtime returns a binding of this type for that layout id.
    return (LayoutFootMarkLoadMoreBinding)bind(bindingComponent, view, R.layout.layout_foot_mark_load_more);
  }
}
