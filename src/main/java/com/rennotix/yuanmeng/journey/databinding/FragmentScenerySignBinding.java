/*
 * Declares the scenery sign screen's six views as final public fields, plus a bindable click
 * listener. A concrete subclass supplies the views and decides how setting the listener triggers a
 * rebind.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennotix.yuanmeng.journey.widget.DanmuViewSign;

/**
 * Typed view holder for R.layout.fragment_scenery_sign. View fields are final and set once in the
 * constructor.
 */
public abstract class FragmentScenerySignBinding extends ViewDataBinding {
  @NonNull
  public final DanmuViewSign danmaku;

  @NonNull
  public final ImageView ivSignCover;

  @NonNull
  public final TextView signButton;

  @NonNull
  public final TextView tvLocate;

  @NonNull
  public final TextView tvSignContent;

  @NonNull
  public final TextView tvSignHint;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores each view as passed. The implementing class passes them in slot order 1 to 6.
   */
  public FragmentScenerySignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DanmuViewSign danmaku, ImageView ivSignCover, TextView signButton, TextView tvLocate, TextView
      tvSignContent, TextView tvSignHint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.danmaku = danmaku;
    this.ivSignCover = ivSignCover;
    this.signButton = signButton;
    this.tvLocate = tvLocate;
    this.tvSignContent = tvSignContent;
    this.tvSignHint = tvSignHint;
  }

  /**
   * The shown implementation also flags dirty bit 0x1, so the listener reaches signButton on the
   * next pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last stored listener, which may be null. Reading it triggers no binding.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
