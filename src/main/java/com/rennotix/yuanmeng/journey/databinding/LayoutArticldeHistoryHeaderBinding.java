/*
 * Base binding for the layout_articlde_history_header layout. It exposes an ImageView icon,
 * TextViews for titleText, subtitleText and timeText, a ShapeTextView actionButton, and a
 * click-listener variable. The inflate overloads lead to ViewDataBinding.inflateInternal with
 * R.layout.layout_articlde_history_header, and the bind overloads lead to ViewDataBinding.bind
 * with that id. Those without a component add DataBindingUtil.getDefaultComponent(). Subclasses
 * pass the looked-up views to the constructor and implement setClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.rennotix.yuanmeng.journey.R;

public abstract class LayoutArticldeHistoryHeaderBinding extends ViewDataBinding {
  public LayoutArticldeHistoryHeaderBinding(Object component, View root, int localFieldCount,
      ImageView icon, TextView titleText, ShapeTextView actionButton, TextView subtitleText,
      TextView timeText) {
    // localFieldCount tells the base class how many observable fields the subclass tracks.
    super(component, root, localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.actionButton = actionButton;
    this.subtitleText = subtitleText;
    // Each field is final, so the view references cannot change after construction.
    this.timeText = timeText;
  }

  /**
   * Public, so it can be read or assigned without going through setClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ShapeTextView actionButton;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView timeText;

  @Deprecated
  @NonNull
  public static LayoutArticldeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Adds the inflated root to container only when attachToParent is true; otherwise container
    // just supplies layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_articlde_history_header, container, attachToParent, component);
  }

  @NonNull
  public static LayoutArticldeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the root has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutArticldeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutArticldeHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null container, so the root is neither attached nor given a parent's layout params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.layout_articlde_history_header, null, false, component);
  }

  @Deprecated
  public static LayoutArticldeHistoryHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id picks the binding class, so view should be this layout's root.
    return (LayoutArticldeHistoryHeaderBinding)bind(component, view, R.layout.layout_articlde_history_header);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Abstract here; getClickListener reads mClickListener directly rather than through this method.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static LayoutArticldeHistoryHeaderBinding bind(@NonNull View view) {
    // Default-component counterpart of the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
