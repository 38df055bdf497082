/*
 * Declares typed handles for every named view of the walk v3 header layout, plus a bindable click
 * listener, and offers the static entry points that create a binding for that layout. Each inflate
 * overload ends in ViewDataBinding.inflateInternal with the layout_walk_v3_header resource, and
 * bind ends in ViewDataBinding.bind; the framework then picks the subclass that fills these
 * fields. The constructor only stores the views it receives. LayoutWalkV3HeaderBindingImpl
 * resolves those views from its mapping array and implements the listener setter. That setter
 * stores mOnClickListener and schedules a rebind that attaches the listener to the start and
 * action views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.yuanmeng.journey.widget.CircularProgressBar;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class LayoutWalkV3HeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoWalkCount;

  @NonNull
  public final DingTextView canExchangeNum;

  @NonNull
  public final TextView canExchangeNumTitle;

  @NonNull
  public final TextView checkList;

  @NonNull
  public final ConstraintLayout clFinishHint;

  @NonNull
  public final NoMultiClickCl clPickPoint;

  @NonNull
  public final ConstraintLayout clPointBody;

  @NonNull
  public final ConstraintLayout clPointCoin;

  @NonNull
  public final ConstraintLayout clProcessBody;

  @NonNull
  public final ConstraintLayout clProcessCurrentMuseum;

  @NonNull
  public final NoMultiClickCl clStartV3;

  @NonNull
  public final ConstraintLayout clWalkBody;

  /**
   * Holds the view whose layout id is cpb, so the field name differs from the id.
   */
  @NonNull
  public final CircularProgressBar circularProgressBar;

  @NonNull
  public final TextView exchangeRatio;

  @NonNull
  public final ImageView ivChapterStateBg;

  @NonNull
  public final ImageView ivFinishV2Tag;

  @NonNull
  public final LinearLayout llExchangeRatio;

  @NonNull
  public final LottieAnimationView lottieProcessLight;

  @NonNull
  public final RecyclerView rvProcess;

  @NonNull
  public final DingTextView todayExchangeNum;

  @NonNull
  public final TextView todayExchangeNumTitle;

  @NonNull
  public final DingTextView todaySelfWalkCount;

  @NonNull
  public final TextView todaySelfWalkCountTitle;

  @NonNull
  public final DingTextView tvAllDistance;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final DingTextView tvCurDistance;

  @NonNull
  public final TextView tvDistanceMiddle;

  @NonNull
  public final DingTextView tvPoint;

  @NonNull
  public final TextView tvPointTitle;

  @NonNull
  public final TextView tvPointTotalHint;

  @NonNull
  public final TextView tvProcessTitle;

  @NonNull
  public final DingTextView tvTotalPoint;

  @NonNull
  public final DingTextView tvV3Btn;

  @NonNull
  public final View viewPointLeaderLine;

  @Bindable
  public android.view.View.OnClickListener mOnClickListener;

  /**
   * Views arrive in a fixed positional order that matches this parameter list. _localFieldCount
   * tells the base class how many observable fields to track, and LayoutWalkV3HeaderBindingImpl
   * passes 0.
   */
  public LayoutWalkV3HeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoWalkCount, DingTextView canExchangeNum, TextView canExchangeNumTitle,
      TextView checkList, ConstraintLayout clFinishHint, NoMultiClickCl clPickPoint,
      ConstraintLayout clPointBody, ConstraintLayout clPointCoin, ConstraintLayout clProcessBody,
      ConstraintLayout clProcessCurrentMuseum, NoMultiClickCl clStartV3,
      ConstraintLayout clWalkBody, CircularProgressBar circularProgressBar,
      TextView exchangeRatio, ImageView ivChapterStateBg, ImageView ivFinishV2Tag,
      LinearLayout llExchangeRatio, LottieAnimationView lottieProcessLight, RecyclerView rvProcess,
      DingTextView todayExchangeNum, TextView todayExchangeNumTitle, DingTextView todaySelfWalkCount,
      TextView todaySelfWalkCountTitle, DingTextView tvAllDistance, TextView tvAction,
      DingTextView tvCurDistance, TextView tvDistanceMiddle, DingTextView tvPoint,
      TextView tvPointTitle, TextView tvPointTotalHint, TextView tvProcessTitle,
      DingTextView tvTotalPoint, DingTextView tvV3Btn, View viewPointLeaderLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoWalkCount = autoWalkCount;
    this.canExchangeNum = canExchangeNum;
    this.canExchangeNumTitle = canExchangeNumTitle;
    this.checkList = checkList;
    this.clFinishHint = clFinishHint;
    this.clPickPoint = clPickPoint;
    this.clPointBody = clPointBody;
    this.clPointCoin = clPointCoin;
    this.clProcessBody = clProcessBody;
    this.clProcessCurrentMuseum = clProcessCurrentMuseum;
    this.clStartV3 = clStartV3;
    this.clWalkBody = clWalkBody;
    this.circularProgressBar = circularProgressBar;
    this.exchangeRatio = exchangeRatio;
    this.ivChapterStateBg = ivChapterStateBg;
    this.ivFinishV2Tag = ivFinishV2Tag;
    this.llExchangeRatio = llExchangeRatio;
    this.lottieProcessLight = lottieProcessLight;
    this.rvProcess = rvProcess;
    this.todayExchangeNum = todayExchangeNum;
    this.todayExchangeNumTitle = todayExchangeNumTitle;
    this.todaySelfWalkCount = todaySelfWalkCount;
    this.todaySelfWalkCountTitle = todaySelfWalkCountTitle;
    this.tvAllDistance = tvAllDistance;
    this.tvAction = tvAction;
    this.tvCurDistance = tvCurDistance;
    this.tvDistanceMiddle = tvDistanceMiddle;
    this.tvPoint = tvPoint;
    this.tvPointTitle = tvPointTitle;
    this.tvPointTotalHint = tvPointTotalHint;
    this.tvProcessTitle = tvProcessTitle;
    this.tvTotalPoint = tvTotalPoint;
    this.tvV3Btn = tvV3Btn;
    this.viewPointLeaderLine = viewPointLeaderLine;
  }

  /**
   * LayoutWalkV3HeaderBindingImpl stores the listener, flags it dirty and requests a rebind, so
   * views receive it on the next executeBindings rather than immediately.
   */
  public abstract void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener);

  @Nullable
  public android.view.View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static LayoutWalkV3HeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root, the layout parameters come from root, and attachToRoot also adds the
   * view to it.
   */
  @NonNull
  public static LayoutWalkV3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutWalkV3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutWalkV3HeaderBinding>inflateInternal(inflater, com.rennotix.yuanmeng.journey.R.layout.layout_walk_v3_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static LayoutWalkV3HeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutWalkV3HeaderBinding>inflateInternal(inflater, com.rennotix.yuanmeng.journey.R.layout.layout_walk_v3_header, null, false, component);
  }

  /**
   * Used for a view already inflated from this layout, instead of inflating a new one.
   */
  public static LayoutWalkV3HeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutWalkV3HeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutWalkV3HeaderBinding)bind(component, view, com.rennotix.yuanmeng.journey.R.layout.layout_walk_v3_header);
  }
}
