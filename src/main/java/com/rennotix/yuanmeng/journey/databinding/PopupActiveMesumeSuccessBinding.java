/*
 * Declares typed handles for the named views of the popup_active_mesume_success layout and a
 * bindable click listener, with static inflate and bind entry points. Every inflate overload
 * reaches ViewDataBinding.inflateInternal with that layout id, and bind reaches
 * ViewDataBinding.bind. The subclass chosen there supplies the views to the constructor, which
 * only stores them. That subclass also implements setOnClickListener.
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

import com.rennotix.yuanmeng.journey.R;

public abstract class PopupActiveMesumeSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clBody;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ImageView ivTop;

  /**
   * Typed as ImageView, although it carries the tv prefix used by the text views.
   */
  @NonNull
  public final ImageView tvBadge;

  @NonNull
  public final TextView tvButton;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView ttvHint;

  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * Views are passed positionally, so callers must follow this parameter order.
   */
  public PopupActiveMesumeSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clBody, ConstraintLayout clBottom, ImageView ivTop,
      ImageView tvBadge, TextView tvButton, TextView tvMessage, TextView tvPoint, TextView tvTitle,
      TextView ttvHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBody = clBody;
    this.clBottom = clBottom;
    this.ivTop = ivTop;
    this.tvBadge = tvBadge;
    this.tvButton = tvButton;
    this.tvMessage = tvMessage;
    this.tvPoint = tvPoint;
    this.tvTitle = tvTitle;
    this.ttvHint = ttvHint;
  }

  /**
   * Abstract, so the concrete binding decides how and when the listener reaches the views.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static PopupActiveMesumeSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default binding component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupActiveMesumeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflation with a parent, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupActiveMesumeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflation with a parent ends here, passing the popup layout id to inflateInternal.
    return ViewDataBinding.<PopupActiveMesumeSuccessBinding>inflateInternal(inflater, R.layout.popup_active_mesume_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PopupActiveMesumeSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return the view unattached, without layout parameters taken from a
    // parent.
    return ViewDataBinding.<PopupActiveMesumeSuccessBinding>inflateInternal(inflater, R.layout.popup_active_mesume_success, null, false, component);
  }

  public static PopupActiveMesumeSuccessBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupActiveMesumeSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the framework choose the matching binding class, and the result is cast
    // back to this type.
    return (PopupActiveMesumeSuccessBinding)bind(component, view, R.layout.popup_active_mesume_success);
  }
}
