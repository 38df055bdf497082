/*
 * Holds typed references to the views of the fragment_story_home layout, a bindable click
 * listener, and static factories that either inflate the layout or wrap a view that is already
 * inflated. Each factory overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes a component, which
 * hands R.layout.fragment_story_home to ViewDataBinding. The view fields are set once in the
 * constructor and never reassigned. The concrete subclass writes the listener field through
 * setClickListener, and getClickListener reads it back.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class FragmentStoryHomeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clArticle;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clVideo;

  @NonNull
  public final ImageView ivArticlePartTitle;

  @NonNull
  public final ImageView ivCoverBottom;

  @NonNull
  public final ImageView ivCoverTopBg;

  @NonNull
  public final ImageView ivDateArrow;

  @NonNull
  public final ImageView ivPageTurn;

  @NonNull
  public final ShapeableImageView ivPoster;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final ImageView ivVideoPartTitle;

  @NonNull
  public final RecyclerView rvArticle;

  @NonNull
  public final RecyclerView rvVideo;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDateDesc;

  @NonNull
  public final DingTextView tvMonth;

  @NonNull
  public final TextView tvPosterDesc;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvPosterRead;

  @NonNull
  public final TextView tvPosterTitle;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final DingTextView tvYear;

  @NonNull
  public final View viewPosterDiv;

  /**
   * Starts null, so getClickListener returns null until a listener is stored. The subclass's
   * setClickListener is what writes it and decides when the views see it.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass passes in views it has already found and this constructor keeps them in argument
   * order. Most arguments of the same type sit next to each other (three ConstraintLayouts, many
   * ImageViews and TextViews), so swapping two of them compiles but puts each view in the other's
   * field. The first three arguments go straight to ViewDataBinding.
   */
  public FragmentStoryHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clArticle, ConstraintLayout clTop, ConstraintLayout clVideo,
      ImageView ivArticlePartTitle, ImageView ivCoverBottom, ImageView ivCoverTopBg,
      ImageView ivDateArrow, ImageView ivPageTurn, ShapeableImageView ivPoster, ImageView ivBack,
      ImageView ivTop, ImageView ivVideoPartTitle, RecyclerView rvArticle, RecyclerView rvVideo,
      SmartRefreshLayout refreshLayout, TextView tvTitle, TextView tvDateDesc, DingTextView tvMonth,
      TextView tvPosterDesc, TextView tvSubtitle, TextView tvHeader, TextView tvPosterRead,
      TextView tvPosterTitle, TextView tvLabel, DingTextView tvYear, View viewPosterDiv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clArticle = clArticle;
    this.clTop = clTop;
    this.clVideo = clVideo;
    this.ivArticlePartTitle = ivArticlePartTitle;
    this.ivCoverBottom = ivCoverBottom;
    this.ivCoverTopBg = ivCoverTopBg;
    this.ivDateArrow = ivDateArrow;
    this.ivPageTurn = ivPageTurn;
    this.ivPoster = ivPoster;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivVideoPartTitle = ivVideoPartTitle;
    this.rvArticle = rvArticle;
    this.rvVideo = rvVideo;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
    this.tvDateDesc = tvDateDesc;
    this.tvMonth = tvMonth;
    this.tvPosterDesc = tvPosterDesc;
    this.tvSubtitle = tvSubtitle;
    this.tvHeader = tvHeader;
    this.tvPosterRead = tvPosterRead;
    this.tvPosterTitle = tvPosterTitle;
    this.tvLabel = tvLabel;
    this.tvYear = tvYear;
    this.viewPosterDiv = viewPosterDiv;
  }

  /**
   * Left to the subclass, which decides whether storing a listener also marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates with no parent and without attaching, through the two-argument overload further down.
   * With no parent, no parent layout params are applied to the root view.
   */
  @NonNull
  public static FragmentStoryHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentStoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Root and attachToRoot are passed on unchanged, so they mean what they mean for
    // LayoutInflater.inflate; only the default binding component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentStoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here. ViewDataBinding inflates the layout id and returns the binding
    // class registered for it, cast to this type.
    return ViewDataBinding.<FragmentStoryHomeBinding>inflateInternal(inflater, R.layout.fragment_story_home, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentStoryHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStoryHomeBinding>inflateInternal(inflater, R.layout.fragment_story_home, null, false, component);
  }

  /**
   * Wraps a view that was inflated elsewhere from fragment_story_home, using the default
   * component.
   */
  public static FragmentStoryHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentStoryHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id passed here selects the binding class, and the cast assumes the view really
    // came from fragment_story_home.
    return (FragmentStoryHomeBinding)bind(component, view, R.layout.fragment_story_home);
  }
}
