/*
 * Holds the eight views of the event detail layout, typed as image views, text views and one
 * WebView, plus one bindable click listener. The generated subclass resolves each view, casts it
 * and passes it to the constructor in the same order as the fields. The listener setter is left
 * abstract so that the subclass can mark it dirty and schedule the rebind that applies it, while
 * the getter only returns the stored field.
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
 * Typed view holder for R.layout.activity_event_detail. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityEventDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView blurImageView;

  @NonNull
  public final TextView dateTextView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView lightTextView;

  @NonNull
  public final ImageView starImageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final WebView webView;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The parameter order must match the cast order in the subclass's private constructor. Swapping
   * two views of the same type would still compile but would bind the wrong view to each field.
   */
  public ActivityEventDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView blurImageView, TextView dateTextView, ImageView ivBack, TextView lightTextView,
      ImageView starImageView, TextView titleTextView, TextView tvShare, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.blurImageView = blurImageView;
    this.dateTextView = dateTextView;
    this.ivBack = ivBack;
    this.lightTextView = lightTextView;
    this.starImageView = starImageView;
    this.titleTextView = titleTextView;
    this.tvShare = tvShare;
    this.webView = webView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
