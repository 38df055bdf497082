/*
 * Declares the activity_permission_manage layout's typed views: a list, an action text view and a
 * title. It also holds a bindable click listener whose setter a subclass must supply. Static
 * factories inflate the layout or attach to an existing view. The overloads without a component
 * use the default component and delegate to the deprecated ones that take it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityPermissionManageBinding extends ViewDataBinding {
  /**
   * Read through getClickListener and written only by a subclass's setClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NoMultiClickTextView actionTextView;

  @NonNull
  public final TextView titleView;

  /**
   * _localFieldCount sizes the parent's observed-field table. The three views are stored in the
   * order given, after the parent is built.
   */
  public ActivityPermissionManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView, NoMultiClickTextView actionTextView,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionTextView = actionTextView;
    this.titleView = titleView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a subclass stores a listener.
    return mClickListener;
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes the default component to the two-argument overload, so the layout is inflated with no
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated tree is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; the three-argument form ends here with the default component.
    return ViewDataBinding.<ActivityPermissionManageBinding>inflateInternal(inflater, R.layout.activity_permission_manage, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPermissionManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityPermissionManageBinding>inflateInternal(inflater, R.layout.activity_permission_manage, null, false, component);
  }

  public static ActivityPermissionManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of an activity_permission_manage layout.
    return (ActivityPermissionManageBinding) ViewDataBinding.bind(component, view, R.layout.activity_permission_manage);
  }
}
