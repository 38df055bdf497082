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

/**
 * Binding for activity_answer_competition_match. It holds one final reference per view that has an
 * id, plus the bindable click listener shared by the clickable views.
 */
public abstract class ActivityAnswerCompetitionMatchBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ImageView bgBattle;

  @NonNull
  public final ImageView bgProcess;

  @NonNull
  public final ConstraintLayout clCompetition;

  @NonNull
  public final ConstraintLayout clMatching;

  @NonNull
  public final ConstraintLayout clProcess;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final ConstraintLayout clTime;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageFilterView ivClose;

  @NonNull
  public final ImageView ivCompetitionTitle;

  @NonNull
  public final ImageView ivDefaultMyAvatar;

  @NonNull
  public final ImageView ivPbLine;

  /**
   * ivThumb is typed TextView, not ImageView. Casting it to ImageView fails at runtime.
   */
  @NonNull
  public final TextView ivThumb;

  @NonNull
  public final ImageView ivVs;

  @NonNull
  public final LottieAnimationView lottieMatch;

  @NonNull
  public final RecyclerView rvQa;

  @NonNull
  public final RecyclerView rvUserProcess;

  @NonNull
  public final TextView tvBattle;

  @NonNull
  public final TextView tvBattleHint;

  @NonNull
  public final TextView tvCountdownHint;

  @NonNull
  public final TextView tvMatchMyName;

  @NonNull
  public final TextView tvMatchOpponent1;

  @NonNull
  public final TextView tvMatchOpponent2;

  @NonNull
  public final TextView tvMatchOpponent3;

  @NonNull
  public final TextView tvMatchTime;

  @NonNull
  public final TextView tvMatching;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvNicknameShort;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProcessText;

  @NonNull
  public final TextView tvQuit;

  /**
   * tvScore, tvScoreTotal and tvTime are DingTextView. The other text fields are plain TextView.
   */
  @NonNull
  public final DingTextView tvScore;

  @NonNull
  public final DingTextView tvScoreTotal;

  @NonNull
  public final TextView tvSlogan;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final DingTextView tvTime;

  @NonNull
  public final TextView tvTimeUnit;

  @NonNull
  public final TextView tvTryAgain;

  @NonNull
  public final TextView tvUser1;

  @NonNull
  public final TextView tvUser2;

  @NonNull
  public final TextView tvUser3;

  @NonNull
  public final TextView tvUser4;

  /**
   * The parameter order must match the order in which the subclass passes its bindings-array
   * entries. Many parameters share a type, so swapping two of them still compiles but wires the
   * wrong view to the field.
   */
  public ActivityAnswerCompetitionMatchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView bgBattle, ImageView bgProcess,
      ConstraintLayout clCompetition, ConstraintLayout clMatching, ConstraintLayout clProcess,
      ConstraintLayout clRoot, ConstraintLayout clScore, ConstraintLayout clTime,
      ConstraintLayout clTop, ImageFilterView ivClose, ImageView ivCompetitionTitle,
      ImageView ivDefaultMyAvatar, ImageView ivPbLine, TextView ivThumb, ImageView ivVs,
      LottieAnimationView lottieMatch, RecyclerView rvQa, RecyclerView rvUserProcess,
      TextView tvBattle, TextView tvBattleHint, TextView tvCountdownHint,
      TextView tvMatchMyName, TextView tvMatchOpponent1, TextView tvMatchOpponent2,
      TextView tvMatchOpponent3, TextView tvMatchTime, TextView tvMatching, TextView tvMine,
      TextView tvNickname, TextView tvNicknameShort, TextView tvNotice, TextView tvProcessText,
      TextView tvQuit, DingTextView tvScore, DingTextView tvScoreTotal,
      TextView tvSlogan, TextView tvSubmit, DingTextView tvTime, TextView tvTimeUnit,
      TextView tvTryAgain, TextView tvUser1, TextView tvUser2, TextView tvUser3,
      TextView tvUser4) {
    // _localFieldCount is the number of observed fields. The subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBattle = bgBattle;
    this.bgProcess = bgProcess;
    this.clCompetition = clCompetition;
    this.clMatching = clMatching;
    this.clProcess = clProcess;
    this.clRoot = clRoot;
    this.clScore = clScore;
    this.clTime = clTime;
    this.clTop = clTop;
    this.ivClose = ivClose;
    this.ivCompetitionTitle = ivCompetitionTitle;
    this.ivDefaultMyAvatar = ivDefaultMyAvatar;
    this.ivPbLine = ivPbLine;
    this.ivThumb = ivThumb;
    this.ivVs = ivVs;
    this.lottieMatch = lottieMatch;
    this.rvQa = rvQa;
    this.rvUserProcess = rvUserProcess;
    this.tvBattle = tvBattle;
    this.tvBattleHint = tvBattleHint;
    this.tvCountdownHint = tvCountdownHint;
    this.tvMatchMyName = tvMatchMyName;
    this.tvMatchOpponent1 = tvMatchOpponent1;
    this.tvMatchOpponent2 = tvMatchOpponent2;
    this.tvMatchOpponent3 = tvMatchOpponent3;
    this.tvMatchTime = tvMatchTime;
    this.tvMatching = tvMatching;
    this.tvMine = tvMine;
    this.tvNickname = tvNickname;
    this.tvNicknameShort = tvNicknameShort;
    this.tvNotice = tvNotice;
    this.tvProcessText = tvProcessText;
    this.tvQuit = tvQuit;
    this.tvScore = tvScore;
    this.tvScoreTotal = tvScoreTotal;
    this.tvSlogan = tvSlogan;
    this.tvSubmit = tvSubmit;
    this.tvTime = tvTime;
    this.tvTimeUnit = tvTimeUnit;
    this.tvTryAgain = tvTryAgain;
    this.tvUser1 = tvUser1;
    this.tvUser2 = tvUser2;
    this.tvUser3 = tvUser3;
    this.tvUser4 = tvUser4;
  }

  /**
   * The subclass applies this listener to ivClose, tvQuit, tvSubmit and tvTryAgain on the next
   * binding pass, not immediately.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAnswerCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and attachToRoot false, so the caller must add the root view to
    // a hierarchy itself.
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
    // The explicit type argument lets the result be returned without a cast.
    return ViewDataBinding.<ActivityAnswerCompetitionMatchBinding>inflateInternal(inflater, R.layout.activity_answer_competition_match, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionMatchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAnswerCompetitionMatchBinding>inflateInternal(inflater, R.layout.activity_answer_competition_match, null, false, component);
  }

  public static ActivityAnswerCompetitionMatchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerCompetitionMatchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Valid only for a view inflated from activity_answer_competition_match, because the binding
    // is resolved by that layout id.
    return (ActivityAnswerCompetitionMatchBinding)bind(component, view, R.layout.activity_answer_competition_match);
  }
}
