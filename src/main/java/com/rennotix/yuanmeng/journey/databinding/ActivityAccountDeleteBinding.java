/*
 * Declares the binding for the account-delete layout. It exposes its two TextViews as final fields
 * and offers static factories that either inflate R.layout.activity_account_delete or bind a view
 * that is already inflated. The plain factories fetch DataBindingUtil's default component and
 * forward to the deprecated component overloads. Those hand the layout id to
 * ViewDataBinding.inflateInternal or bind, which return the binding the data-binding library maps
 * to that id.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityAccountDeleteBinding extends ViewDataBinding {
  @NonNull
  public final TextView deleteAccountTv;

  @NonNull
  public final TextView switchTv;

  /**
   * Only stores the views already looked up from the inflated layout; the base class receives the
   * binding component, the root view and the count of observed local fields.
   */
  public ActivityAccountDeleteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView deleteAccountTv, TextView switchTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteAccountTv = deleteAccountTv;
    this.switchTv = switchTv;
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDeleteBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attach=false, so the returned root is detached and gets no layout
    // params from a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_delete, null, false, component);
  }

  @NonNull
  public static ActivityAccountDeleteBinding inflateViewWithAttach(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
    return inflateViewWithAttachComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountDeleteBinding inflateViewWithAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_account_delete, root, attachToParent, component);
  }

  public static ActivityAccountDeleteBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountDeleteBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of an activity_account_delete layout, since bind is
    // given that layout id.
    return (ActivityAccountDeleteBinding)bind(component, view, R.layout.activity_account_delete);
  }
}
