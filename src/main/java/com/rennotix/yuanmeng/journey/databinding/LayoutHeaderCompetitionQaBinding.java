/*
 * Exposes the single question text view of the layout_header_competition_qa layout and provides
 * static factories to inflate that layout or bind an existing view of it. The two-argument forms
 * fetch the default DataBindingComponent from DataBindingUtil and delegate to the deprecated
 * forms. Those call ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id
 * and cast the result. No bindable variables are declared here, so there is nothing to set after
 * creation.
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

public abstract class LayoutHeaderCompetitionQaBinding extends ViewDataBinding {
  /**
   * Non-null once construction finishes; it is assigned from the subclass's mapped view slot.
   */
  @NonNull
  public final TextView tvQuestion;

  public LayoutHeaderCompetitionQaBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView tvQuestion) {
    // _localFieldCount goes to ViewDataBinding, and the subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvQuestion = tvQuestion;
  }

  @NonNull
  public static LayoutHeaderCompetitionQaBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which is null unless one has been registered through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #inflate(LayoutInflater)} and {@link #inflate(LayoutInflater, ViewGroup, boolean)}.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderCompetitionQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With a null parent and attach false, the root gets no parent layout params and is not added
    // anywhere.
    return ViewDataBinding.<LayoutHeaderCompetitionQaBinding>inflateInternal(inflater, R.layout.layout_header_competition_qa, null, false, bindingComponent);
  }

  @NonNull
  public static LayoutHeaderCompetitionQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout params, and the new view is added to it only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #inflate(LayoutInflater, ViewGroup, boolean)} and {@link #inflate(LayoutInflater)}.
   */
  @Deprecated
  @NonNull
  public static LayoutHeaderCompetitionQaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<LayoutHeaderCompetitionQaBinding>inflateInternal(inflater, R.layout.layout_header_competition_qa, root, attachToRoot, bindingComponent);
  }

  public static LayoutHeaderCompetitionQaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. Prefer using
   * {@link #bind(View)}.
   */
  @Deprecated
  public static LayoutHeaderCompetitionQaBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Expects the root view of this layout; the result is cast to this type.
    return (LayoutHeaderCompetitionQaBinding)bind(bindingComponent, view, R.layout.layout_header_competition_qa);
  }
}
