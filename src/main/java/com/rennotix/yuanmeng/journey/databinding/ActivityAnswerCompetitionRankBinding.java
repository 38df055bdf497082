/*
 * Typed binding for the activity_answer_competition_rank layout: 20 views as final fields plus a
 * bindable click listener, with static inflate and bind entry points that end in
 * ViewDataBinding.inflateInternal or bind with that layout id. The constructor only stores the
 * views a concrete subclass hands in. Filling the views with data and deciding which of them
 * receive the listener is left to that subclass and to callers.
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

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.BottomEdgeRecycleView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class ActivityAnswerCompetitionRankBinding extends ViewDataBinding {
  /**
   * Read through getClickListener; how it reaches any view depends on the subclass setter.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivFirst;

  @NonNull
  public final ImageView ivSecond;

  @NonNull
  public final ImageView ivThird;

  /**
   * Declared with the project type BottomEdgeRecycleView, so its own methods need no cast.
   */
  @NonNull
  public final BottomEdgeRecycleView rvRank;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLeft;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRankName;

  @NonNull
  public final TextView tvRankTimeTips;

  @NonNull
  public final TextView tvRankTips;

  @NonNull
  public final TextView tvScoreNumber;

  @NonNull
  public final TextView tvState;

  /**
   * The only DingTextView field here; the other text fields are plain TextView.
   */
  @NonNull
  public final DingTextView tvTime;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTips3;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine2;

  /**
   * Parameter order must match the subclass's call; many adjacent parameters are TextView, so a
   * swap compiles yet binds the wrong view.
   */
  public ActivityAnswerCompetitionRankBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout contentLayout, ConstraintLayout footerLayout,
      ImageFilterView ivAvatar, ImageView ivFirst, ImageView ivSecond, ImageView ivThird,
      BottomEdgeRecycleView rvRank, TextView tvName, TextView tvNameLeft, TextView tvNumber,
      TextView tvRank, TextView tvRankName, TextView tvRankTimeTips, TextView tvRankTips,
      TextView tvScoreNumber, TextView tvState, DingTextView tvTime, TextView tvTips,
      TextView tvTips3, View vLine2) {
    // _localFieldCount sizes ViewDataBinding's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.ivAvatar = ivAvatar;
    this.ivFirst = ivFirst;
    this.ivSecond = ivSecond;
    this.ivThird = ivThird;
    this.rvRank = rvRank;
    this.tvName = tvName;
    this.tvNameLeft = tvNameLeft;
    this.tvNumber = tvNumber;
    this.tvRank = tvRank;
    this.tvRankName = tvRankName;
    this.tvRankTimeTips = tvRankTimeTips;
    this.tvRankTips = tvRankTips;
    this.tvScoreNumber = tvScoreNumber;
    this.tvState = tvState;
    this.tvTime = tvTime;
    this.tvTips = tvTips;
    this.tvTips3 = tvTips3;
    this.vLine2 = vLine2;
  }

  /**
   * Implementations store the value in mClickListener; whether and when views get it depends on
   * them.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAnswerCompetitionRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which stays null unless one was set through DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerCompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params; with it true, the tree is added
    // to root.
    return ViewDataBinding.<ActivityAnswerCompetitionRankBinding>inflateInternal(inflater, R.layout.activity_answer_competition_rank, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached; the caller adds getRoot() to a parent.
    return ViewDataBinding.<ActivityAnswerCompetitionRankBinding>inflateInternal(inflater, R.layout.activity_answer_competition_rank, null, false, component);
  }

  public static ActivityAnswerCompetitionRankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerCompetitionRankBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, and the cast relies on the id
    // resolving to this class's implementation.
    return (ActivityAnswerCompetitionRankBinding)bind(component, view, R.layout.activity_answer_competition_rank);
  }
}
