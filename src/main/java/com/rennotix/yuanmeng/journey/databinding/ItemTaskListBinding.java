/*
 * Base binding for the item_task_list layout. It exposes three ImageViews (background, taskIcon,
 * unfinishIcon), four TextViews (description, finishText, nameText, flowerText) and a
 * click-listener variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_task_list, and every bind overload ends in ViewDataBinding.bind with the same id.
 * Forms without a component use DataBindingUtil.getDefaultComponent(). The subclass fills the view
 * fields through the constructor and implements setClickListener.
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

import com.rennotix.yuanmeng.journey.R;

public abstract class ItemTaskListBinding extends ViewDataBinding {
  public ItemTaskListBinding(Object component, View root, int localFieldCount,
      ImageView background, ImageView taskIcon, ImageView unfinishIcon, TextView description,
      TextView finishText, TextView nameText, TextView flowerText) {
    // localFieldCount is the number of observable fields the subclass watches; the subclass passes
    // 0.
    super(component, root, localFieldCount);
    this.background = background;
    this.taskIcon = taskIcon;
    this.unfinishIcon = unfinishIcon;
    this.description = description;
    this.finishText = finishText;
    this.nameText = nameText;
    // The fields are final, so each view reference is fixed for the life of the binding.
    this.flowerText = flowerText;
  }

  /**
   * Public, so any caller can read or assign it; getClickListener returns this same field.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView background;

  @NonNull
  public final ImageView taskIcon;

  @NonNull
  public final ImageView unfinishIcon;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView finishText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView flowerText;

  @Deprecated
  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to container before the binding is
    // returned.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, container, attachToParent, component);
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, so the result has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Lets callers pass a parent without choosing a component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no container, so nothing is attached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_task_list, null, false, component);
  }

  @Deprecated
  public static ItemTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id, not the view, picks the binding class, so view is expected to be this
    // layout's root.
    return (ItemTaskListBinding)bind(component, view, R.layout.item_task_list);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * The subclass stores the value into mClickListener and does nothing more.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static ItemTaskListBinding bind(@NonNull View view) {
    // Default-component counterpart of the deprecated two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
