/*
 * Declares the typed binding for the popup_system_message layout: a confirm button, a message text
 * view and one bindable click listener. The listener setter is abstract and the views come from
 * the subclass constructor. Each static inflate and bind overload resolves through the
 * ViewDataBinding helpers, keyed on R.layout.popup_system_message, and uses
 * DataBindingUtil.getDefaultComponent when no component is passed.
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

import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;

public abstract class PopupSystemMessageBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component.
   * @param root The top level view for this binding.
   * @param localFieldCount This is how many fields this binding backs
   */
  public PopupSystemMessageBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull NoMultiClickTextView confirmButton, @NonNull TextView messageText) {
    // Both view references are final and non-null once this constructor returns.
    super(bindingComponent, root, localFieldCount);
    this.confirmButton = confirmButton;
    this.messageText = messageText;
  }

  /**
   * Annotated Bindable, so a change notice can be sent under its property id. Read back through
   * getClickListener.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final NoMultiClickTextView confirmButton;

  /**
   * The message text is not set through this binding, so callers assign it directly.
   */
  @NonNull
  public final TextView messageText;

  /**
   * Subclasses decide whether storing the listener also applies it to a view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopupSystemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, pass a non-null parent so the inflated root is added to it.
    return ViewDataBinding.<PopupSystemMessageBinding>inflateInternal(inflater, R.layout.popup_system_message, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopupSystemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSystemMessageBinding>inflateInternal(inflater, R.layout.popup_system_message, null, false, component);
  }

  public static PopupSystemMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSystemMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated popup_system_message layout so the cast matches
    // the returned binding.
    return (PopupSystemMessageBinding)bind(component, view, R.layout.popup_system_message);
  }
}
