/*
 * Declares the typed binding for the popup_rule_common layout. It holds the content container,
 * close image, rule list and title text that the subclass constructor passes in, plus one bindable
 * click listener whose setter subclasses supply. Each static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind, keyed on R.layout.popup_rule_common. The overloads
 * without a component fill it in from DataBindingUtil.getDefaultComponent.
 * PopupRuleCommonBindingImpl maps the layout ids cl_content, tv_title, rv_rule and iv_close onto
 * these fields.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

public abstract class PopupRuleCommonBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component.
   * @param root The top level view for this binding.
   * @param localFieldCount This is how many fields this binding backs
   */
  public PopupRuleCommonBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageFilterView closeImage,
      @NonNull RecyclerView ruleList, @NonNull TextView titleText) {
    // localFieldCount goes through unchanged. PopupRuleCommonBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
    this.contentLayout = contentLayout;
    this.closeImage = closeImage;
    this.ruleList = ruleList;
    this.titleText = titleText;
  }

  /**
   * Annotated Bindable so the property has an id for change notices. Read through
   * getClickListener, and set in PopupRuleCommonBindingImpl through setClickListener or
   * setVariable with id 1.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView closeImage;

  @NonNull
  public final RecyclerView ruleList;

  @NonNull
  public final TextView titleText;

  /**
   * Implementations decide whether setting the listener also schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopupRuleCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the component overload, which inflates with parent null and attachToParent
    // false, so the root is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupRuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null for the inflated root to be added to
    // it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupRuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRuleCommonBinding>inflateInternal(inflater, R.layout.popup_rule_common, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopupRuleCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupRuleCommonBinding>inflateInternal(inflater, R.layout.popup_rule_common, null, false, component);
  }

  public static PopupRuleCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupRuleCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated popup_rule_common layout so that the library
    // returns this binding type for the cast.
    return (PopupRuleCommonBinding)bind(component, view, R.layout.popup_rule_common);
  }
}
