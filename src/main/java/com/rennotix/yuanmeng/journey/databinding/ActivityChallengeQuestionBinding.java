/*
 * Declares the view handles for the challenge-question screen and the static entry points that
 * create or attach a binding for R.layout.activity_challenge_question. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its deprecated counterpart.
 * The inflate forms then call ViewDataBinding.inflateInternal, and bind goes through the library's
 * bind lookup and casts the result. The concrete subclass decides which layout view fills each
 * final field and implements setClickListener. getClickListener reads the shared mClickListener
 * field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class ActivityChallengeQuestionBinding extends ViewDataBinding {
  @NonNull
  public final View bgCountdown;

  @NonNull
  public final ConstraintLayout clSplash;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ImageFilterView ivBottom;

  @NonNull
  public final ImageFilterView ivLeft;

  @NonNull
  public final ImageFilterView ivRight;

  @NonNull
  public final ImageFilterView ivTopBg;

  @NonNull
  public final RecyclerView rvAnswer;

  @NonNull
  public final RecyclerView rvReward;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DingTextView tvCountdown;

  @NonNull
  public final TextView tvCountdownHint;

  @NonNull
  public final DingTextView tvCountdownSec;

  @NonNull
  public final TextView tvQuestionCount;

  @NonNull
  public final TextView tvQuestionTimes;

  @NonNull
  public final NoMultiClickTextView tvSubmit;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final LottieAnimationView viewFire;

  @NonNull
  public final LottieAnimationView viewLottie;

  /**
   * Written by the subclass's setClickListener, which then notifies under property id 1.
   * getClickListener returns whatever was last stored, or null before any call.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameter order differs from field declaration order (rootLayout comes second, right after
   * bgCountdown). Callers must therefore pass views in this parameter order; the subclass picks
   * each one from a fixed slot of its mapped array.
   */
  public ActivityChallengeQuestionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgCountdown, ConstraintLayout rootLayout, ConstraintLayout clSplash,
      ConstraintLayout clTime, ImageFilterView ivLeft, ImageFilterView ivRight,
      ImageFilterView ivTopBg, RecyclerView rvAnswer, RecyclerView rvReward,
      ImageFilterView ivBottom, DingTextView tvCountdown, TextView tvCountdownHint,
      DingTextView tvCountdownSec, TextView tvQuestionCount, TextView tvQuestionTimes,
      TextView tvTop, NoMultiClickTextView tvSubmit, LottieAnimationView viewFire,
      LottieAnimationView viewLottie) {
    // _localFieldCount tells the base class how many observable fields it tracks. The subclass
    // passes 0, matching its onFieldChange, which always returns false.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgCountdown = bgCountdown;
    this.rootLayout = rootLayout;
    this.clSplash = clSplash;
    this.clTime = clTime;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivTopBg = ivTopBg;
    this.rvAnswer = rvAnswer;
    this.rvReward = rvReward;
    this.ivBottom = ivBottom;
    this.tvCountdown = tvCountdown;
    this.tvCountdownHint = tvCountdownHint;
    this.tvCountdownSec = tvCountdownSec;
    this.tvQuestionCount = tvQuestionCount;
    this.tvQuestionTimes = tvQuestionTimes;
    this.tvTop = tvTop;
    this.tvSubmit = tvSubmit;
    this.viewFire = viewFire;
    this.viewLottie = viewLottie;
  }

  /**
   * Implemented by ActivityChallengeQuestionBindingImpl, which stores the listener, sets dirty bit
   * 0x1, notifies property id 1 and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityChallengeQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with no parent, so the returned root view is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false means no parent layout params are applied and the root
    // stays detached.
    return ViewDataBinding.<ActivityChallengeQuestionBinding>inflateInternal(inflater, R.layout.activity_challenge_question, null, false, component);
  }

  @NonNull
  public static ActivityChallengeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityChallengeQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated tree is added to root; the returned binding still
    // refers to the inflated layout's own views.
    return ViewDataBinding.<ActivityChallengeQuestionBinding>inflateInternal(inflater, R.layout.activity_challenge_question, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view instead of inflating a new one.
   */
  public static ActivityChallengeQuestionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChallengeQuestionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the lookup to return this layout's binding type, so view should be the root
    // of an activity_challenge_question layout.
    return (ActivityChallengeQuestionBinding)bind(component, view, R.layout.activity_challenge_question);
  }
}
