/*
 * Exposes the cover image and five text views of the layout_header_video_history layout, plus a
 * bindable click listener. Static factories inflate the layout or bind an existing root, each
 * ending in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id and a
 * cast to this type. The concrete subclass that the runtime creates for that id fills the view
 * fields and implements setOnClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutHeaderVideoHistoryBinding extends ViewDataBinding {
  /**
   * Non-null after construction. The constructor takes these views in a different order from the
   * order they are declared in.
   */
  @NonNull
  public final ShapeableImageView coverImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewCountText;

  @NonNull
  public final TextView durationText;

  /**
   * The listener last handed to setOnClickListener; getOnClickListener returns it as stored, null
   * until one is set.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Parameter order is coverImage, durationText, subtitleText, titleText, timeText, viewCountText,
   * which differs from the field order. Each argument is stored by parameter name, so passing
   * views in field order would put them in the wrong fields, for example the title view into
   * durationText.
   */
  public LayoutHeaderVideoHistoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeableImageView coverImage, TextView durationText,
      TextView subtitleText, TextView titleText, TextView timeText, TextView viewCountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coverImage = coverImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.timeText = timeText;
    this.viewCountText = viewCountText;
    this.durationText = durationText;
  }

  /**
   * The concrete subclass decides how the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutHeaderVideoHistoryBinding inflate(@NonNull LayoutInflater inflater) {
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
  public static LayoutHeaderVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the root takes no parent layout params and is not added
    // anywhere.
    return ViewDataBinding.<LayoutHeaderVideoHistoryBinding>inflateInternal(inflater, R.layout.layout_header_video_history, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHeaderVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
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
  public static LayoutHeaderVideoHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHeaderVideoHistoryBinding>inflateInternal(inflater, R.layout.layout_header_video_history, root, attachToRoot, bindingComponent);
  }

  public static LayoutHeaderVideoHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutHeaderVideoHistoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root of a layout_header_video_history inflation; the returned binding is cast to
    // this type.
    return (LayoutHeaderVideoHistoryBinding)bind(bindingComponent, view, R.layout.layout_header_video_history);
  }
}
