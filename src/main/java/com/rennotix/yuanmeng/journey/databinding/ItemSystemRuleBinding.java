/*
 * Base binding for the item_system_rule layout, exposing a title TextView, a content
 * PingFangTextView and a click-listener variable. Every inflate and bind overload resolves through
 * ViewDataBinding with this layout id. The shorter forms add
 * DataBindingUtil.getDefaultComponent(). The subclass's setClickListener stores the listener, and
 * getClickListener reads it back.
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

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class ItemSystemRuleBinding extends ViewDataBinding {
  public ItemSystemRuleBinding(Object component, View root, int localFieldCount,
      PingFangTextView content, TextView title) {
    super(component, root, localFieldCount);
    this.content = content;
    // Both views arrive already cast by the subclass from its bindings array, passed in the order
    // content then title.
    this.title = title;
  }

  /**
   * Null until setClickListener or setVariable assigns it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final PingFangTextView content;

  @NonNull
  public final TextView title;

  @Deprecated
  @NonNull
  public static ItemSystemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is false, container only supplies layout params for the inflated root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_rule, container, attachToParent, component);
  }

  @NonNull
  public static ItemSystemRuleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSystemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup container, boolean attachToParent) {
    // Same as the four-argument form, using the default component.
    return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSystemRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, so the root gets no layout params from a container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.item_system_rule, null, false, component);
  }

  @Deprecated
  public static ItemSystemRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is returned, so view should be this layout's root.
    return (ItemSystemRuleBinding)bind(component, view, R.layout.item_system_rule);
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Left to the subclass, which decides whether setting the listener triggers a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  public static ItemSystemRuleBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads that take none.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
}
