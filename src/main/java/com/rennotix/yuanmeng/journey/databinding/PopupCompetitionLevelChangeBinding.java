/*
 * Holds typed references to the seven views of the level-change pop-up plus one bindable click
 * listener. The subclass implements setClickListener to store the listener and rebind it onto a
 * view. The views arrive once through the constructor, in a fixed order the subclass must match.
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

/**
 * Typed view holder for R.layout.popup_competition_level_change. View fields are final and set once in the
 * constructor.
 */
public abstract class PopupCompetitionLevelChangeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clLevel;

  @NonNull
  public final ConstraintLayout clNext;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView levelBadge;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvLevelTitle;

  @NonNull
  public final TextView tvNext;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Each argument is stored in the field of the same name; arguments of one type, such as clLevel
   * and clNext, can be swapped without a compile error.
   */
  public PopupCompetitionLevelChangeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ConstraintLayout clLevel, ConstraintLayout clNext, ImageView ivLevel,
      ImageView levelBadge, TextView tvLevelName, TextView tvLevelTitle, TextView tvNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clLevel = clLevel;
    this.clNext = clNext;
    this.ivLevel = ivLevel;
    this.levelBadge = levelBadge;
    this.tvLevelName = tvLevelName;
    this.tvLevelTitle = tvLevelTitle;
    this.tvNext = tvNext;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the field as last set, or null before any listener has been set.
    return mClickListener;
  }
}
