/*
 * Holds the views of the challenge-record layout and provides inflate and bind factories for
 * R.layout.activity_challenge_record. Overloads without a component forward with
 * DataBindingUtil.getDefaultComponent() to the deprecated forms, which call into ViewDataBinding.
 * ActivityChallengeRecordBindingImpl fills the four view fields and implements setClickListener.
 * getClickListener returns the shared mClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.yuanmeng.journey.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityChallengeRecordBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View viewTop;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stored by the subclass's setClickListener and returned by getClickListener; null until set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass passes these four views from fixed slots of its mapped array, in this parameter
   * order.
   */
  public ActivityChallengeRecordBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageFilterView ivBack, MagicIndicator magicIndicator, View viewTop,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.magicIndicator = magicIndicator;
    this.viewTop = viewTop;
    this.viewPager = viewPager;
  }

  /**
   * The implementation stores the listener, flags it dirty and schedules a rebind that attaches it
   * to ivBack.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityChallengeRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityChallengeRecordBinding>inflateInternal(inflater, R.layout.activity_challenge_record, null, false, component);
  }

  @NonNull
  public static ActivityChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root as a child.
    return ViewDataBinding.<ActivityChallengeRecordBinding>inflateInternal(inflater, R.layout.activity_challenge_record, root, attachToRoot, component);
  }

  public static ActivityChallengeRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an activity_challenge_record layout.
    return (ActivityChallengeRecordBinding)bind(component, view, R.layout.activity_challenge_record);
  }
}
