/*
 * Holds the four views of the collection layout: an indicator container, an ImageFilterView back
 * button, a MagicIndicator and a ViewPager2, plus one bindable click listener in mOnClickListener.
 * The subclass passes the resolved views to the constructor in field order. The abstract setter
 * lets it mark the listener dirty and rebind, while the getter returns the field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Typed view holder for R.layout.activity_my_collect. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityMyCollectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clIndicator;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameter order is the order in which the subclass's cast views must be passed, so this
   * list and those casts change together.
   */
  public ActivityMyCollectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clIndicator, ImageFilterView ivBack, MagicIndicator magicIndicator,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clIndicator = clIndicator;
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
