/*
 * Holds the views of the challenge-rank layout and offers inflate and bind factories for
 * R.layout.activity_challenge_rank. Overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated forms, which call into
 * ViewDataBinding. ActivityChallengeRankBindingImpl supplies the views and the setClickListener
 * behaviour. The base keeps the listener in mClickListener for getClickListener to return.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityChallengeRankBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageFilterView ivMedal;

  @NonNull
  public final ImageFilterView ivNext;

  @NonNull
  public final ImageFilterView ivTitle;

  @NonNull
  public final ImageFilterView ivTop;

  @NonNull
  public final ImageFilterView ivTopTxt;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LottieAnimationView lottieRibbon;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final View toolbar;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvQues;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final View viewBottom;

  /**
   * Written by the subclass's setClickListener before it requests a rebind; null until set.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views must arrive in this parameter order, which is not slot order. The subclass picks each
   * one from a numbered slot of its mapped array, for example contentLayout from slot 14.
   */
  public ActivityChallengeRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentLayout, ImageFilterView ivBack,
      ImageFilterView ivMedal, ImageFilterView ivNext, ImageFilterView ivTitle,
      ImageFilterView ivTop, ImageFilterView ivTopTxt, LinearLayout llContent,
      LottieAnimationView lottieRibbon, RecyclerView rvRank, NestedScrollView scrollView,
      View toolbar, TextView tvBack, TextView tvIntegral, TextView tvNotice, TextView tvQues,
      TextView tvRank, View viewBottom) {
    // The subclass passes 0 here, and its onFieldChange always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.ivBack = ivBack;
    this.ivMedal = ivMedal;
    this.ivNext = ivNext;
    this.ivTitle = ivTitle;
    this.ivTop = ivTop;
    this.ivTopTxt = ivTopTxt;
    this.llContent = llContent;
    this.lottieRibbon = lottieRibbon;
    this.rvRank = rvRank;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvBack = tvBack;
    this.tvIntegral = tvIntegral;
    this.tvNotice = tvNotice;
    this.tvQues = tvQues;
    this.tvRank = tvRank;
    this.viewBottom = viewBottom;
  }

  /**
   * ActivityChallengeRankBindingImpl implements this by storing the listener, setting dirty bit
   * 0x1 and requesting a rebind. The next binding pass then gives the listener to ivBack, tvBack
   * and tvRank.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the component form with no parent, so the returned root is not attached to any view
    // group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false yields a detached root view with no parent layout
    // params.
    return ViewDataBinding.<ActivityChallengeRankBinding>inflateInternal(inflater, R.layout.activity_challenge_rank, null, false, component);
  }

  @NonNull
  public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null. When attachToRoot is true, the new tree is added as its child.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChallengeRankBinding>inflateInternal(inflater, R.layout.activity_challenge_rank, root, attachToRoot, component);
  }

  public static ActivityChallengeRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeRankBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the lookup returns this layout's binding type, so view should be the root
    // of an activity_challenge_rank layout.
    return (ActivityChallengeRankBinding)bind(component, view, R.layout.activity_challenge_rank);
  }
}
