/*
 * Exposes the activity_online_services layout, whose only typed view is a WebView, together with a
 * stored click listener. Static factories inflate the layout or bind to an existing view, and the
 * overloads without a component use the default component. ActivityOnlineServicesBindingImpl only
 * stores the listener, so no view in this layout receives it.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityOnlineServicesBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final WebView webView;

  /**
   * webView is the layout's root itself, taken from slot 0 of the one-slot array in
   * ActivityOnlineServicesBindingImpl.
   */
  public ActivityOnlineServicesBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityOnlineServicesBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the component overload with no parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityOnlineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated; this is the overload the three-argument form calls with the default component.
    return ViewDataBinding.<ActivityOnlineServicesBinding>inflateInternal(inflater, R.layout.activity_online_services, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityOnlineServicesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOnlineServicesBinding>inflateInternal(inflater, R.layout.activity_online_services, null, false, component);
  }

  public static ActivityOnlineServicesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOnlineServicesBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the view to be the root of an activity_online_services layout.
    return (ActivityOnlineServicesBinding) ViewDataBinding.bind(component, view, R.layout.activity_online_services);
  }
}
