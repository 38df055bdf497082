/*
 * Holds typed references to the nine views of the poster detail layout, along with a bindable
 * click listener. The subclass shown below calls this constructor with views it pulled from the
 * layout. Its setClickListener stores the listener in mClickListener and schedules a rebind that
 * attaches it to the clickable views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_poster_detail. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityPosterDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final ImageView icHelp;

  @NonNull
  public final ImageFilterView imageFilterView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSavePoster;

  @NonNull
  public final ImageView ivSharePoster;

  @NonNull
  public final LinearLayout llComplain;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvPosterFlower;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The views arrive in alphabetical field order, and _localFieldCount is passed unchanged to
   * ViewDataBinding. The subclass passes 0, because the layout observes no fields.
   */
  public ActivityPosterDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView commentList, ImageView icHelp, ImageFilterView imageFilterView, ImageView ivBack,
      ImageView ivSavePoster, ImageView ivSharePoster, LinearLayout llComplain, TextView tvComment,
      TextView tvPosterFlower) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentList = commentList;
    this.icHelp = icHelp;
    this.imageFilterView = imageFilterView;
    this.ivBack = ivBack;
    this.ivSavePoster = ivSavePoster;
    this.ivSharePoster = ivSharePoster;
    this.llComplain = llComplain;
    this.tvComment = tvComment;
    this.tvPosterFlower = tvPosterFlower;
  }

  /**
   * The implementation stores the listener, marks it dirty and requests a rebind, so the views
   * only pick up the new listener when the bindings next execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns whatever was last set, which is null until setClickListener or setVariable(1, …) is
    // called, and it may differ from what the views hold if a rebind is still pending.
    return mClickListener;
  }
}
