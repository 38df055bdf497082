/*
 * Base binding for the item_share_image_head_cover layout, holding its one image view and a
 * click-listener variable. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * this layout id, and every bind overload ends in ViewDataBinding.bind with the same id. The
 * overloads that take no component fill in DataBindingUtil.getDefaultComponent(). The subclass
 * implements setClickListener, and getClickListener reads the shared public field.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;

public abstract class ItemShareImageHeadCoverBinding extends ViewDataBinding {
  public ItemShareImageHeadCoverBinding(Object component, View root, int localFieldCount,
      ShapeableImageView cover) {
    super(component, root, localFieldCount);
    // Receives the view the subclass already pulled from the inflated tree, so callers can reach
    // it without findViewById.
    this.cover = cover;
  }

  /**
   * Public and bindable, so binding code and callers share the reference that getClickListener
   * returns; it is null until assigned.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ShapeableImageView cover;

  @Deprecated
  @NonNull
  public static ItemShareImageHeadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // Returns the binding for the inflated root; when attachToParent is true, the root is also
    // added to container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_image_head_cover, container, attachToParent, component);
  }

  @NonNull
  public static ItemShareImageHeadCoverBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, so the root comes back with no parent and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareImageHeadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShareImageHeadCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_share_image_head_cover, null, false, component);
  }

  @Deprecated
  public static ItemShareImageHeadCoverBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so view is expected to be the root of this layout.
    return (ItemShareImageHeadCoverBinding)bind(component, view, R.layout.item_share_image_head_cover);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Implemented by the subclass; the getter above only reads what that implementation stores.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static ItemShareImageHeadCoverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
