/*
 * Declares the typed view holder for the question home layout: one final field per view the layout
 * identifies, plus one bindable click-listener variable. Static factories either inflate
 * R.layout.fragment_question_home or bind an already inflated view. Each of them ends in
 * ViewDataBinding.inflateInternal or bind, which build the concrete subclass and fill these fields
 * through the constructor. Callers then set the listener through setClickListener, and the
 * subclass applies it to the clickable entries during its next binding pass.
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

import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.CompetitionCountdownView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.StrokeTextView;

/**
 * Code holding this type reaches every view through these final fields. The concrete subclass
 * supplies setClickListener and the dirty-flag bookkeeping.
 */
public abstract class FragmentQuestionHomeBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once in the constructor and marked non-null, so the layout must
   * hold a view of exactly this class for each one. A class mismatch shows up as a
   * ClassCastException when the subclass casts its mapped views.
   */
  @NonNull
  public final ConstraintLayout clBasicAnswer;

  @NonNull
  public final ConstraintLayout clChallenge;

  @NonNull
  public final ConstraintLayout clCompetition;

  @NonNull
  public final ConstraintLayout clDailyAnswer;

  @NonNull
  public final ConstraintLayout clRank;

  @NonNull
  public final ConstraintLayout clRankEntry;

  @NonNull
  public final ConstraintLayout clTopScore;

  @NonNull
  public final CompetitionCountdownView countdownView;

  @NonNull
  public final ImageView ivBgCompetitionReward;

  @NonNull
  public final ImageView ivPageTitle;

  @NonNull
  public final ImageView ivRankLogo;

  @NonNull
  public final ImageView ivRankLogoBottom;

  @NonNull
  public final ImageView ivStar1;

  @NonNull
  public final ImageView ivStar2;

  @NonNull
  public final ImageView ivStar3;

  @NonNull
  public final ImageView ivStar4;

  @NonNull
  public final ImageView ivStar5;

  @NonNull
  public final ImageFilterView ivTopBg;

  @NonNull
  public final ImageView ivTopScore;

  @NonNull
  public final RecyclerView rvRank;

  @NonNull
  public final DingTextView tvChallengeHint;

  @NonNull
  public final TextView tvChallengeTitle;

  @NonNull
  public final TextView tvCompetitionRank;

  @NonNull
  public final TextView tvCompetitionReward;

  @NonNull
  public final DingTextView tvDailyReward;

  @NonNull
  public final TextView tvDailyAnswerTitle;

  @NonNull
  public final TextView tvGoChallenge;

  @NonNull
  public final TextView tvGoDailyAnswer;

  @NonNull
  public final StrokeTextView tvRankName;

  @NonNull
  public final TextView tvRewardScore;

  @NonNull
  public final DingTextView tvScore;

  @NonNull
  public final TextView tvScoreTitle;

  @NonNull
  public final TextView tvStartChallenge;

  @NonNull
  public final TextView tvStartRank;

  @NonNull
  public final TextView tvStartDailyAnswer;

  @NonNull
  public final StrokeTextView tvStarCount;

  @NonNull
  public final NoMultiClickTextView tvStartCompetition;

  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Parameters come in layout order, not field order. Several neighbours share a type, so a
   * swapped argument would still compile; callers must match this exact sequence.
   */
  public FragmentQuestionHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBasicAnswer, ConstraintLayout clCompetition,
      ConstraintLayout clDailyAnswer, ConstraintLayout clChallenge, ConstraintLayout clRankEntry,
      ConstraintLayout clRank, ConstraintLayout clTopScore, CompetitionCountdownView countdownView,
      ImageView ivBgCompetitionReward, ImageView ivPageTitle, ImageView ivRankLogo,
      ImageView ivRankLogoBottom, ImageView ivStar1, ImageView ivStar2, ImageView ivStar3,
      ImageView ivStar4, ImageView ivStar5, ImageFilterView ivTopBg, ImageView ivTopScore,
      RecyclerView rvRank, DingTextView tvChallengeHint, TextView tvChallengeTitle,
      TextView tvCompetitionRank, TextView tvStartChallenge, TextView tvStartRank,
      TextView tvCompetitionReward, TextView tvStartDailyAnswer, TextView tvDailyAnswerTitle,
      DingTextView tvDailyReward, TextView tvGoChallenge, TextView tvGoDailyAnswer,
      StrokeTextView tvRankName, TextView tvRewardScore, DingTextView tvScore,
      TextView tvScoreTitle, StrokeTextView tvStarCount, NoMultiClickTextView tvStartCompetition) {
    // Hands the component, root and observed-field count to ViewDataBinding before any field is
    // set. The question home subclass passes zero observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.clBasicAnswer = clBasicAnswer;
    this.clCompetition = clCompetition;
    this.clDailyAnswer = clDailyAnswer;
    this.clChallenge = clChallenge;
    this.clRankEntry = clRankEntry;
    this.clRank = clRank;
    this.clTopScore = clTopScore;
    this.countdownView = countdownView;
    this.ivBgCompetitionReward = ivBgCompetitionReward;
    this.ivPageTitle = ivPageTitle;
    this.ivRankLogo = ivRankLogo;
    this.ivRankLogoBottom = ivRankLogoBottom;
    this.ivStar1 = ivStar1;
    this.ivStar2 = ivStar2;
    this.ivStar3 = ivStar3;
    this.ivStar4 = ivStar4;
    this.ivStar5 = ivStar5;
    this.ivTopBg = ivTopBg;
    this.ivTopScore = ivTopScore;
    this.rvRank = rvRank;
    this.tvChallengeHint = tvChallengeHint;
    this.tvChallengeTitle = tvChallengeTitle;
    this.tvCompetitionRank = tvCompetitionRank;
    this.tvStartChallenge = tvStartChallenge;
    this.tvStartRank = tvStartRank;
    this.tvCompetitionReward = tvCompetitionReward;
    this.tvStartDailyAnswer = tvStartDailyAnswer;
    this.tvDailyAnswerTitle = tvDailyAnswerTitle;
    this.tvDailyReward = tvDailyReward;
    this.tvGoChallenge = tvGoChallenge;
    this.tvGoDailyAnswer = tvGoDailyAnswer;
    this.tvRankName = tvRankName;
    this.tvRewardScore = tvRewardScore;
    this.tvScore = tvScore;
    this.tvScoreTitle = tvScoreTitle;
    this.tvStarCount = tvStarCount;
    this.tvStartCompetition = tvStartCompetition;
  }

  /**
   * The subclass stores the listener, sets a dirty bit and requests a rebind. The listener
   * therefore reaches the views on the next binding pass, not at once.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates detached, using whatever default component DataBindingUtil holds globally, which may
   * be null.
   */
  @NonNull
  public static FragmentQuestionHomeBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionHomeBinding inflateViewWithComponent(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToParent false gives the root no layout params from a container, so
    // the caller must add it to one.
    return ViewDataBinding.<FragmentQuestionHomeBinding>inflateInternal(inflater, R.layout.fragment_question_home, null, false, component);
  }

  @NonNull
  public static FragmentQuestionHomeBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the four-argument form, with the global default component.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentQuestionHomeBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated tree is added to parent; when false, parent only
    // supplies layout params.
    return ViewDataBinding.<FragmentQuestionHomeBinding>inflateInternal(inflater, R.layout.fragment_question_home, parent, attachToParent, component);
  }

  public static FragmentQuestionHomeBinding bindView(@NonNull View view) {
    // Wraps a view tree already inflated from the question home layout, for example the view a
    // fragment inflated itself.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentQuestionHomeBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this layout's binding.
    return (FragmentQuestionHomeBinding)bind(component, view, R.layout.fragment_question_home);
  }
}
