/*
 * Declares the typed binding for the popup_send_supprt_word layout. It has a text input, cancel,
 * confirm and extra buttons, and a gradient title, supplied by the subclass constructor, plus one
 * bindable click listener. PopupSendSupprtWordBindingImpl puts that one listener on all three
 * buttons, so the listener has to tell clicks apart by the view it receives. Each static inflate
 * and bind overload resolves through the ViewDataBinding helpers, keyed on
 * R.layout.popup_send_supprt_word, and uses the default component when none is given.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.flyjingfish.gradienttextviewlib.GradientTextView;
import com.hjq.shape.view.ShapeTextView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;

public abstract class PopupSendSupprtWordBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component.
   * @param root The top level view for this binding.
   * @param localFieldCount This is how many fields this binding backs
   */
  public PopupSendSupprtWordBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull EditText wordInput, @NonNull ShapeTextView cancelButton,
      @NonNull NoMultiClickTextView confirmButton, @NonNull ShapeTextView extraButton,
      @NonNull GradientTextView titleText) {
    // localFieldCount goes through unchanged. The Impl passes 0 because it observes no fields.
    super(bindingComponent, root, localFieldCount);
    this.wordInput = wordInput;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.extraButton = extraButton;
    this.titleText = titleText;
  }

  /**
   * Shared by cancelButton, confirmButton and extraButton after a binding pass. Setting it through
   * setClickListener in the Impl schedules that pass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Mapped from et_word. This binding neither reads nor writes its text.
   */
  @NonNull
  public final EditText wordInput;

  @NonNull
  public final ShapeTextView cancelButton;

  /**
   * A NoMultiClickTextView, while the other two buttons are ShapeTextViews. All three still
   * receive the same listener.
   */
  @NonNull
  public final NoMultiClickTextView confirmButton;

  @NonNull
  public final ShapeTextView extraButton;

  /**
   * Mapped from tv_title.
   */
  @NonNull
  public final GradientTextView titleText;

  /**
   * The Impl marks the listener dirty, notifies property id 1 and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopupSendSupprtWordBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates with a null parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSendSupprtWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSendSupprtWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // If attachToParent is true, parent should be non-null so the inflated root has somewhere to
    // go.
    return ViewDataBinding.<PopupSendSupprtWordBinding>inflateInternal(inflater, R.layout.popup_send_supprt_word, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopupSendSupprtWordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSendSupprtWordBinding>inflateInternal(inflater, R.layout.popup_send_supprt_word, null, false, component);
  }

  public static PopupSendSupprtWordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSendSupprtWordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated popup_send_supprt_word layout so the cast matches
    // the returned binding.
    return (PopupSendSupprtWordBinding)bind(component, view, R.layout.popup_send_supprt_word);
  }
}
