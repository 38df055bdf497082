package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_personal_recommend. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityPersonalRecommendBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityPersonalRecommendBinding(Object _bindingComponent, View _root, int
      _localFieldCount, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
