/*
 * Holds typed references to the five views of the third support-chapter layout, including a
 * DanmuView, along with a bindable click listener. The implementing class fills these from its
 * mapped views. Its setClickListener stores the listener and requests a rebind that attaches it to
 * the clickable views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.rennotix.yuanmeng.journey.widget.DanmuView;

/**
 * Typed view holder for R.layout.activity_support_chapter_three. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivitySupportChapterThreeBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSupport;

  /**
   * A custom widget type; the binding only keeps a reference to it and never assigns it a
   * listener.
   */
  @NonNull
  public final DanmuView danmakuView;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView shapeImage;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Views are passed in alphabetical order, and _localFieldCount is given to ViewDataBinding as
   * is; the subclass passes 0.
   */
  public ActivitySupportChapterThreeBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ConstraintLayout clSupport, DanmuView danmakuView, ImageView ivBg, ImageView
      ivClose, ImageView shapeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clSupport = clSupport;
    this.danmakuView = danmakuView;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.shapeImage = shapeImage;
  }

  /**
   * The implementation stores the listener, marks it dirty and schedules the rebind that applies
   * it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
