/*
 * Typed binding for the activity_answer_competition_match layout: it exposes 44 views as final
 * fields plus one bindable click listener. A concrete subclass supplies the views through the
 * constructor and is responsible for pushing the listener onto views; this class only stores and
 * returns it. Callers get an instance through inflate, which creates the view tree, or bind, which
 * wraps one already inflated; the short overloads forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class ActivityAnswerCompetitionMatchBinding extends ViewDataBinding {
  /**
   * Change it through setClickListener: writing this public field directly raises no dirty flag,
   * so views keep the previous listener until the next binding pass runs.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView ivSuccessBg;

  /**
   * Typed ImageView, not a ViewGroup, so child views cannot be added through this field.
   */
  @NonNull
  public final ImageView llLoading;

  @NonNull
  public final ConstraintLayout clAnswer;

  @NonNull
  public final ConstraintLayout clMatch;

  @NonNull
  public final ConstraintLayout clLoading;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout llReady;

  @NonNull
  public final ConstraintLayout llTimer;

  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * An ImageFilterView from ConstraintLayout; it is one of the views that share mClickListener, so
   * that listener must tell its callers apart, for example by getId().
   */
  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageView ivSuccessTitle;

  @NonNull
  public final ImageView ivMyAvatar;

  @NonNull
  public final ImageView ivMyMatchAvatar;

  /**
   * tvProgressTrail is typed TextView, not ImageView. Casting it to ImageView fails at runtime.
   */
  @NonNull
  public final TextView tvProgressTrail;

  @NonNull
  public final ImageView ivReady;

  /**
   * Neither this class nor its subclass starts or stops the animation, so playback is left to the
   * caller.
   */
  @NonNull
  public final LottieAnimationView lottieMatch;

  /**
   * The binding sets no adapter on either list, so they show nothing until the caller provides
   * one.
   */
  @NonNull
  public final RecyclerView rvQuestion;

  @NonNull
  public final RecyclerView rvUserProcess;

  /**
   * Typed TextView, so it holds text rather than child views.
   */
  @NonNull
  public final TextView llMatchReward;

  @NonNull
  public final TextView tvPrepareTip;

  @NonNull
  public final TextView tvCountdownTip;

  @NonNull
  public final TextView tvMatchMyName;

  @NonNull
  public final TextView tvOpponentFirst;

  @NonNull
  public final TextView tvOpponentSecond;

  @NonNull
  public final TextView tvOpponentThird;

  @NonNull
  public final TextView tvMatchState;

  @NonNull
  public final TextView tvMatchingTip;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvNicknameShort;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvLoadingPercent;

  @NonNull
  public final TextView tvQuit;

  /**
   * tvMyScore, tvTotalScore and tvTimer are DingTextView. The other text fields are plain TextView.
   */
  @NonNull
  public final DingTextView tvMyScore;

  @NonNull
  public final DingTextView tvTotalScore;

  @NonNull
  public final TextView tvMatchDesc;

  @NonNull
  public final TextView tvStartMatch;

  @NonNull
  public final DingTextView tvTimer;

  @NonNull
  public final TextView tvTimerUnit;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvPlayerFirst;

  @NonNull
  public final TextView tvPlayerSecond;

  @NonNull
  public final TextView tvPlayerThird;

  @NonNull
  public final TextView tvPlayerFourth;

  /**
   * Only stores the views; the subclass passes them from its bindings array in this exact order,
   * and since many neighbouring parameters share a type, a swapped argument compiles but wires the
   * wrong view.
   */
  public ActivityAnswerCompetitionMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivSuccessBg, ImageView llLoading,
      ConstraintLayout clAnswer, ConstraintLayout clMatch, ConstraintLayout clLoading,
      ConstraintLayout clRoot, ConstraintLayout llReady, ConstraintLayout llTimer,
      ConstraintLayout clTitleBar, ImageFilterView ivClose, ImageView ivSuccessTitle,
      ImageView ivMyAvatar, ImageView ivMyMatchAvatar, TextView tvProgressTrail, ImageView ivReady,
      LottieAnimationView lottieMatch, RecyclerView rvQuestion, RecyclerView rvUserProcess,
      TextView llMatchReward, TextView tvPrepareTip, TextView tvCountdownTip,
      TextView tvMatchMyName, TextView tvOpponentFirst, TextView tvOpponentSecond,
      TextView tvOpponentThird, TextView tvMatchState, TextView tvMatchingTip, TextView tvMine,
      TextView tvUserName, TextView tvNicknameShort, TextView tvNotice, TextView tvLoadingPercent,
      TextView tvQuit, DingTextView tvMyScore, DingTextView tvTotalScore,
      TextView tvMatchDesc, TextView tvStartMatch, DingTextView tvTimer, TextView tvTimerUnit,
      TextView tvRule, TextView tvPlayerFirst, TextView tvPlayerSecond, TextView tvPlayerThird,
      TextView tvPlayerFourth) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields; the subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuccessBg = ivSuccessBg;
    this.llLoading = llLoading;
    this.clAnswer = clAnswer;
    this.clMatch = clMatch;
    this.clLoading = clLoading;
    this.clRoot = clRoot;
    this.llReady = llReady;
    this.llTimer = llTimer;
    this.clTitleBar = clTitleBar;
    this.ivClose = ivClose;
    this.ivSuccessTitle = ivSuccessTitle;
    this.ivMyAvatar = ivMyAvatar;
    this.ivMyMatchAvatar = ivMyMatchAvatar;
    this.tvProgressTrail = tvProgressTrail;
    this.ivReady = ivReady;
    this.lottieMatch = lottieMatch;
    this.rvQuestion = rvQuestion;
    this.rvUserProcess = rvUserProcess;
    this.llMatchReward = llMatchReward;
    this.tvPrepareTip = tvPrepareTip;
    this.tvCountdownTip = tvCountdownTip;
    this.tvMatchMyName = tvMatchMyName;
    this.tvOpponentFirst = tvOpponentFirst;
    this.tvOpponentSecond = tvOpponentSecond;
    this.tvOpponentThird = tvOpponentThird;
    this.tvMatchState = tvMatchState;
    this.tvMatchingTip = tvMatchingTip;
    this.tvMine = tvMine;
    this.tvUserName = tvUserName;
    this.tvNicknameShort = tvNicknameShort;
    this.tvNotice = tvNotice;
    this.tvLoadingPercent = tvLoadingPercent;
    this.tvQuit = tvQuit;
    this.tvMyScore = tvMyScore;
    this.tvTotalScore = tvTotalScore;
    this.tvMatchDesc = tvMatchDesc;
    this.tvStartMatch = tvStartMatch;
    this.tvTimer = tvTimer;
    this.tvTimerUnit = tvTimerUnit;
    this.tvRule = tvRule;
    this.tvPlayerFirst = tvPlayerFirst;
    this.tvPlayerSecond = tvPlayerSecond;
    this.tvPlayerThird = tvPlayerThird;
    this.tvPlayerFourth = tvPlayerFourth;
  }

  /**
   * The subclass applies this listener to ivClose, tvQuit, tvStartMatch and tvRule on the next
   * binding pass, not immediately.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // May return a listener that is already stored but not yet applied to the views, since
    // applying it waits for the next binding pass.
    return mClickListener;
  }

  @NonNull
  public static ActivityAnswerCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with it true, the inflated tree
    // is added to root.
    return ViewDataBinding.<ActivityAnswerCompetitionMatchBinding>inflateInternal(inflater, R.layout.activity_answer_competition_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the caller must add getRoot() to a parent, for example via
    // setContentView.
    return ViewDataBinding.<ActivityAnswerCompetitionMatchBinding>inflateInternal(inflater, R.layout.activity_answer_competition_match, null, false, component);
  }

  /**
   * For a view already inflated from activity_answer_competition_match; the view must be that
   * layout's root.
   */
  public static ActivityAnswerCompetitionMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerCompetitionMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this class's implementation.
    return (ActivityAnswerCompetitionMatchBinding)bind(component, view, R.layout.activity_answer_competition_match);
  }
}
