/*
 * Holds typed references to the competition result pop-up's 25 views plus one bindable click
 * listener whose setter the subclass supplies. The views are final and are handed in once by the
 * constructor, matched by parameter position rather than by name. Besides platform views, it uses
 * Lottie's LottieAnimationView for winnerAnimation and the app's own text view classes for the two
 * buttons and several labels.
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
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.StrokeTextView;

/**
 * Typed view holder for R.layout.popup_competition_result. View fields are final and set once in the
 * constructor.
 */
public abstract class PopupCompetitionResultBinding extends ViewDataBinding {
  /**
   * Declared as DingTextView; its type, not its name, decides which methods it has.
   */
  @NonNull
  public final DingTextView levelChangeLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView topBgImage;

  /**
   * Declared as TextView, not ImageView, so ImageView methods are not available on it.
   */
  @NonNull
  public final TextView bigStarImage;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final ImageView statusImage;

  /**
   * star1 to star5 are five separate fields, not an array, so code that sets several stars must
   * address each field by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final LottieAnimationView winnerAnimation;

  @NonNull
  public final RecyclerView rankRecyclerView;

  @NonNull
  public final NoMultiClickTextView primaryButton;

  @NonNull
  public final TextView middleTitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final StrokeTextView levelNameText;

  @NonNull
  public final TextView rankTitleText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final TextView rightTitleText;

  @NonNull
  public final NoMultiClickTextView secondaryButton;

  @NonNull
  public final DingTextView levelChangeText;

  @NonNull
  public final DingTextView winCountText;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments map one to one onto the fields of the same name. Arguments of the same type, such as
   * the five star ImageViews, can be swapped without a compile error and would bind the wrong
   * view.
   */
  public PopupCompetitionResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DingTextView levelChangeLayout, ConstraintLayout rootLayout, ConstraintLayout cardLayout,
      ImageView closeImage, ImageView topBgImage, TextView bigStarImage, ImageView levelImage,
      ImageView statusImage, ImageView star1, ImageView star2, ImageView star3, ImageView star4,
      ImageView star5, LottieAnimationView winnerAnimation, RecyclerView rankRecyclerView,
      NoMultiClickTextView primaryButton, TextView middleTitleText, TextView nameText,
      StrokeTextView levelNameText, TextView rankTitleText, TextView infoText, TextView
      rightTitleText, NoMultiClickTextView secondaryButton, DingTextView levelChangeText,
      DingTextView winCountText) {
    // The base constructor runs first; _localFieldCount sizes the base class's table of observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.levelChangeLayout = levelChangeLayout;
    this.rootLayout = rootLayout;
    this.cardLayout = cardLayout;
    this.closeImage = closeImage;
    this.topBgImage = topBgImage;
    this.bigStarImage = bigStarImage;
    this.levelImage = levelImage;
    this.statusImage = statusImage;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.winnerAnimation = winnerAnimation;
    this.rankRecyclerView = rankRecyclerView;
    this.primaryButton = primaryButton;
    this.middleTitleText = middleTitleText;
    this.nameText = nameText;
    this.levelNameText = levelNameText;
    this.rankTitleText = rankTitleText;
    this.infoText = infoText;
    this.rightTitleText = rightTitleText;
    this.secondaryButton = secondaryButton;
    this.levelChangeText = levelChangeText;
    this.winCountText = winCountText;
  }

  /**
   * getClickListener reads mClickListener, so an implementation must store the value there for the
   * getter to return it. This class never attaches the listener to any view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
