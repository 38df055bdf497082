/*
 * Holds typed references to the next button, step-count text and title text of the reset-step
 * layout, along with a bindable click listener. The implementing class stores the listener through
 * setClickListener, and getClickListener reads it back.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_reset_step. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityResetStepBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnNext;

  @NonNull
  public final TextView tvStepCount;

  @NonNull
  public final TextView tvTitle;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views are passed in alphabetical order, and _localFieldCount goes straight to ViewDataBinding.
   */
  public ActivityResetStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnNext, TextView tvStepCount, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.tvStepCount = tvStepCount;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation is expected to store the listener and request a rebind, so the views change
   * only after the bindings run.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
