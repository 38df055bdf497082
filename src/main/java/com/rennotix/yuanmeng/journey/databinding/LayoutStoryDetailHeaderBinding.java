/*
 * Holds typed references to the story detail header's views plus one bindable click listener. The
 * subclass supplies setClickListener, which stores the listener and schedules the rebind that
 * attaches it to a view. The constructor takes every view in one fixed order, and the subclass's
 * bindings array must follow it.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.layout_story_detail_header. View fields are final and set once in the
 * constructor.
 */
public abstract class LayoutStoryDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView issueText;

  @NonNull
  public final ImageView ivPlayMusic;

  @NonNull
  public final ImageView musicDisc;

  @NonNull
  public final ImageView musicIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView viewsText;

  @NonNull
  public final WebView webView;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * _localFieldCount is how many observable fields the binding tracks;
   * LayoutStoryDetailHeaderBindingImpl passes 0.
   */
  public LayoutStoryDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, TextView issueText, ImageView ivPlayMusic, ImageView musicDisc, ImageView
      musicIcon, TextView titleText, TextView viewsText, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.issueText = issueText;
    this.ivPlayMusic = ivPlayMusic;
    this.musicDisc = musicDisc;
    this.musicIcon = musicIcon;
    this.titleText = titleText;
    this.viewsText = viewsText;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the value last stored in mClickListener, or null if none was set; it does not read
    // anything back from the views.
    return mClickListener;
  }
}
