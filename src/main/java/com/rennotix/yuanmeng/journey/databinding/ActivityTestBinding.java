/*
 * Base type for the test screen's binding. It exposes three TextViews and two bindable variables:
 * a TestViewModel and a click listener. It also offers static helpers that inflate
 * R.layout.activity_test or bind an existing view. The setters are abstract, so a subclass stores
 * each value, flags it and schedules a rebind. Every helper ends in
 * ViewDataBinding.inflateInternal or bind, and uses the default component when the caller gives
 * none.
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
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

public abstract class ActivityTestBinding extends ViewDataBinding {
  @NonNull
  public final TextView textContent;

  @NonNull
  public final TextView textLeft;

  @NonNull
  public final TextView textRight;

  /**
   * Read by getViewModel. It is meant to be written through setViewModel, so that the change is
   * flagged for the next pass.
   */
  @Bindable
  public TestViewModel mViewModel;

  /**
   * Read by getClickListener. Setting it through setClickListener is what gets the listener
   * applied to the views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable slots the subclass watches. The three views are
   * kept as final fields, so callers reach them directly.
   */
  public ActivityTestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textContent, TextView textLeft, TextView textRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textContent = textContent;
    this.textLeft = textLeft;
    this.textRight = textRight;
  }

  public abstract void setViewModel(@Nullable TestViewModel viewModel);

  @Nullable
  public TestViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityTestBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, so no parent layout params are applied to the root.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTestBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal picks the binding class registered for R.layout.activity_test, and the cast
    // assumes that class extends this one.
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityTestBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (ActivityTestBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_test, root, attachToRoot, _bindingComponent);
  }

  public static ActivityTestBinding bindView(@NonNull View view) {
    // Uses the process-wide default component, which may be null.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTestBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // Maps an already inflated view to this layout's binding. The view must come from
    // R.layout.activity_test for the cast to hold.
    return (ActivityTestBinding)bind(_bindingComponent, view, R.layout.activity_test);
  }
}
