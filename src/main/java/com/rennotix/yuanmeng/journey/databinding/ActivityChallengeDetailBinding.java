/*
 * Holds the challenge detail screen's content layout and challenge list, both set once through the
 * constructor. It also holds a bindable click listener, which can be read here while setting it is
 * left to an implementing class.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_challenge_detail. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityChallengeDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final RecyclerView challengeList;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * ViewDataBinding receives the component, the root and the local field count first. The two
   * views then fill the fields in parameter order.
   */
  public ActivityChallengeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout contentLayout, RecyclerView challengeList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.challengeList = challengeList;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
