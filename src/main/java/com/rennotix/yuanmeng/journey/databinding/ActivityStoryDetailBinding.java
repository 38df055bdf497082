/*
 * Holds typed references to the twelve views of the story detail layout, along with a bindable
 * click listener. The subclass shown below fills the fields from its mapped views in alphabetical
 * order. Its setClickListener stores the listener in mClickListener and schedules a rebind that
 * attaches it to seven of these views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_story_detail. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityStoryDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed only as View, so code that needs a more specific widget has to cast it.
   */
  @NonNull
  public final View closeBaseModeBg;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView ivFav;

  @NonNull
  public final ImageView ivFont;

  @NonNull
  public final ImageView ivGiveFlower;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView tvCloseBaseMode;

  @NonNull
  public final TextView tvComment;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Twelve views are passed in alphabetical order, and _localFieldCount goes to ViewDataBinding
   * unchanged. The subclass passes 0.
   */
  public ActivityStoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomLayout, View closeBaseModeBg, RecyclerView commentList, ImageView
      imageFirst, ImageView ivFav, ImageView ivFont, ImageView ivGiveFlower, ImageView ivShare,
      LinearLayout llComplain, TextView textFirst, TextView tvCloseBaseMode, TextView tvComment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.closeBaseModeBg = closeBaseModeBg;
    this.commentList = commentList;
    this.imageFirst = imageFirst;
    this.ivFav = ivFav;
    this.ivFont = ivFont;
    this.ivGiveFlower = ivGiveFlower;
    this.ivShare = ivShare;
    this.llComplain = llComplain;
    this.textFirst = textFirst;
    this.tvCloseBaseMode = tvCloseBaseMode;
    this.tvComment = tvComment;
  }

  /**
   * The implementation records the listener, flags it dirty and requests a rebind, and the views
   * are updated on that rebind rather than immediately.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Null until a listener is set, and it can be ahead of the views while a rebind is pending.
    return mClickListener;
  }
}
