/*
 * Typed handle for the item_change_web_font layout, exposing four plain View fields, the TextView
 * tvFont and a bindable click listener, with static factories that inflate the layout or wrap an
 * existing view. Factories without a component argument supply the default binding component and
 * forward to the overloads that pass R.layout.item_change_web_font to ViewDataBinding. The
 * concrete subclass writes the listener through setClickListener, and getClickListener returns it,
 * or null until one is set.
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

public abstract class ItemChangeWebFontBinding extends ViewDataBinding {
  @NonNull
  public final View viewFirst;

  @NonNull
  public final View viewSecond;

  @NonNull
  public final View viewThird;

  @NonNull
  public final View viewFourth;

  @NonNull
  public final TextView tvFont;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the views in argument order. viewFirst through viewFourth share the type View, so
   * passing them in another order still compiles but puts each view in the wrong field.
   */
  public ItemChangeWebFontBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewFirst, View viewSecond, View viewThird, View viewFourth, TextView tvFont) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewFirst = viewFirst;
    this.viewSecond = viewSecond;
    this.viewThird = viewThird;
    this.viewFourth = viewFourth;
    this.tvFont = tvFont;
  }

  /**
   * Left to the subclass, which decides whether setting the listener schedules a rebind and which
   * views receive it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemChangeWebFontBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChangeWebFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemChangeWebFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here. ViewDataBinding inflates item_change_web_font and returns
    // the binding class registered for that id.
    return ViewDataBinding.<ItemChangeWebFontBinding>inflateInternal(inflater, R.layout.item_change_web_font, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemChangeWebFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChangeWebFontBinding>inflateInternal(inflater, R.layout.item_change_web_font, null, false, component);
  }

  public static ItemChangeWebFontBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChangeWebFontBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, and the cast assumes the view was inflated from
    // item_change_web_font.
    return (ItemChangeWebFontBinding)bind(component, view, R.layout.item_change_web_font);
  }
}
