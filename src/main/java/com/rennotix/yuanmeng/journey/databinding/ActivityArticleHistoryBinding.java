/*
 * Declares the views of the article history screen: two text views, a constraint layout, an image
 * filter view, a back image, a search field, a linear search container and a recycler list. Each
 * is passed to the constructor and never reassigned. The class also holds the click-listener
 * variable, which is read through getClickListener. Writing it is left to the abstract
 * setClickListener, so an implementing class decides how a new value reaches the views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_article_history. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityArticleHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView appNameText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView storyList;

  @NonNull
  public final TextView tvCloseBaseMode;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The ViewDataBinding super call must come first in Java. The view arguments then fill the final
   * fields in parameter order, so a caller that swaps two arguments of the same type swaps the
   * fields.
   */
  public ActivityArticleHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView appNameText, ConstraintLayout contentLayout, ImageFilterView imageFilterView,
      ImageView ivBack, EditText searchEdit, LinearLayout searchLayout, RecyclerView storyList,
      TextView tvCloseBaseMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNameText = appNameText;
    this.contentLayout = contentLayout;
    this.imageFilterView = imageFilterView;
    this.ivBack = ivBack;
    this.searchEdit = searchEdit;
    this.searchLayout = searchLayout;
    this.storyList = storyList;
    this.tvCloseBaseMode = tvCloseBaseMode;
  }

  /**
   * Only declared here; the implementing class decides how a new listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the public field directly, so it returns null until something has stored a listener.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
