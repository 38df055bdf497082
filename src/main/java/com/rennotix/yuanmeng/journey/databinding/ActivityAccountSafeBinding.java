/*
 * Declares the binding for the account-safe layout: three RelativeLayout rows exposed as final
 * fields, plus one bindable click listener that all three share. setClickListener is left abstract
 * for the concrete binding, which flags the change and schedules the rows' update;
 * getClickListener returns the last stored value. The static factories inflate
 * R.layout.activity_account_safe or bind an existing view. The short forms supply
 * DataBindingUtil's default component to the deprecated overloads.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityAccountSafeBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final RelativeLayout firstItem;

  @NonNull
  public final RelativeLayout secondItem;

  @NonNull
  public final RelativeLayout thirdItem;

  public ActivityAccountSafeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout firstItem, RelativeLayout secondItem, RelativeLayout thirdItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityAccountSafeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // The view is inflated without a parent and is not attached; inflateViewWithAttach is the form
    // that takes a parent and gets layout params from it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, null, false, component);
  }

  @NonNull
  public static ActivityAccountSafeBinding inflateViewWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithAttachComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountSafeBinding inflateViewWithAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_safe, root, attachToParent, component);
  }

  public static ActivityAccountSafeBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountSafeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind receives the layout id along with the view, so the cast holds only for the root of an
    // activity_account_safe layout.
    return (ActivityAccountSafeBinding)bind(component, view, R.layout.activity_account_safe);
  }
}
