/*
 * Holds thirteen views of the daily question screen, each set once in the constructor. They are
 * six text views, three images, two constraint layouts, a recycler list and a Lottie animation
 * view. A bindable click listener sits alongside them: getClickListener reads it, and an
 * implementing class supplies setClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.airbnb.lottie.LottieAnimationView;

/**
 * Typed view holder for R.layout.activity_daily_question. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityDailyQuestionBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnQuestion;

  @NonNull
  public final ConstraintLayout clLike;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ConstraintLayout layoutTitleBar;

  @NonNull
  public final LottieAnimationView lottieTreasureBox;

  @NonNull
  public final RecyclerView rvRecord;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRightNum;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvUseTime;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The thirteen views follow the three ViewDataBinding arguments. Their order here, not their
   * names, decides which mapped view lands in which field.
   */
  public ActivityDailyQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnQuestion, ConstraintLayout clLike, ImageView ivAvatar, ImageView ivBack, ImageView
      ivLike, ConstraintLayout layoutTitleBar, LottieAnimationView lottieTreasureBox, RecyclerView
      rvRecord, TextView tvLikeNum, TextView tvName, TextView tvRightNum, TextView tvScore, TextView
      tvUseTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnQuestion = btnQuestion;
    this.clLike = clLike;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivLike = ivLike;
    this.layoutTitleBar = layoutTitleBar;
    this.lottieTreasureBox = lottieTreasureBox;
    this.rvRecord = rvRecord;
    this.tvLikeNum = tvLikeNum;
    this.tvName = tvName;
    this.tvRightNum = tvRightNum;
    this.tvScore = tvScore;
    this.tvUseTime = tvUseTime;
  }

  /**
   * Only declared here; the implementing class decides which of the thirteen views receive the
   * listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the public field directly, so a value written to mClickListener without the setter is
   * returned as well.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
