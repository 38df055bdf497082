/*
 * Holds the typed views of the second story detail header, including the AutoRecyclerView
 * topUserList, plus a bindable click listener. A concrete subclass supplies the views and the
 * listener setter.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennotix.yuanmeng.journey.widget.AutoRecyclerView;

/**
 * Typed view holder for R.layout.layout_story_detail_header2. View fields are final and set once in the
 * constructor.
 */
public abstract class LayoutStoryDetailHeader2Binding extends ViewDataBinding {
  @NonNull
  public final TextView flowerTip;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final TextView likesText;

  @NonNull
  public final TextView sendCountText;

  @NonNull
  public final AutoRecyclerView topUserList;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Stores the five views exactly as passed, in the order flowerTip, icHelp, likesText,
   * sendCountText, topUserList.
   */
  public LayoutStoryDetailHeader2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView flowerTip, ImageView icHelp, TextView likesText, TextView sendCountText,
      AutoRecyclerView topUserList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowerTip = flowerTip;
    this.icHelp = icHelp;
    this.likesText = likesText;
    this.sendCountText = sendCountText;
    this.topUserList = topUserList;
  }

  /**
   * Implementations decide how a new listener is marked dirty and which view, if any, receives it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns the last stored listener, or null if none was set.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
