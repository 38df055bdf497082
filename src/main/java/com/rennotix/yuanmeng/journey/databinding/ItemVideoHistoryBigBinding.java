/*
 * Base binding for the item_video_history_big layout. It exposes a ConstraintLayout dataLayout, a
 * ShapeableImageView cover, five TextViews (duration, likeText, nameText, timeText, viewCountText)
 * and a click-listener variable. The static inflate overloads resolve to
 * ViewDataBinding.inflateInternal with R.layout.item_video_history_big, and the bind overloads
 * resolve to ViewDataBinding.bind with the same id. Component-free forms pass
 * DataBindingUtil.getDefaultComponent(). The subclass fills the view fields through the
 * constructor and implements setClickListener, whose stored value getClickListener returns.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;

public abstract class ItemVideoHistoryBigBinding extends ViewDataBinding {
  public ItemVideoHistoryBigBinding(Object component, View root, int localFieldCount,
      ConstraintLayout dataLayout, ShapeableImageView cover, TextView duration, TextView likeText,
      TextView nameText, TextView timeText, TextView viewCountText) {
    // The subclass passes 0 here, so no observable fields are watched.
    super(component, root, localFieldCount);
    this.dataLayout = dataLayout;
    this.cover = cover;
    this.duration = duration;
    this.likeText = likeText;
    this.nameText = nameText;
    this.timeText = timeText;
    // All seven fields are final and set once, so callers may hold them for the life of the
    // binding.
    this.viewCountText = viewCountText;
  }

  /**
   * Starts null; getClickListener returns this field directly.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * A container inside the layout, not the root; the subclass keeps the root separately.
   */
  @NonNull
  public final ConstraintLayout dataLayout;

  @NonNull
  public final ShapeableImageView cover;

  @NonNull
  public final TextView duration;

  @NonNull
  public final TextView likeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView viewCountText;

  @Deprecated
  @NonNull
  public static ItemVideoHistoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the inflated root, adding the root to container only when
    // attachToParent is true.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_history_big, container, attachToParent, component);
  }

  @NonNull
  public static ItemVideoHistoryBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, so the root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemVideoHistoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Pairs a container with the default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVideoHistoryBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No container is given, so the root gets no layout params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_video_history_big, null, false, component);
  }

  @Deprecated
  public static ItemVideoHistoryBigBinding bind(@NonNull View view, @Nullable Object component) {
    // view is expected to be the root of this layout, since the layout id picks the binding class.
    return (ItemVideoHistoryBigBinding)bind(component, view, R.layout.item_video_history_big);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass decides what storing the listener triggers.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static ItemVideoHistoryBigBinding bind(@NonNull View view) {
    // Default-component counterpart of the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
