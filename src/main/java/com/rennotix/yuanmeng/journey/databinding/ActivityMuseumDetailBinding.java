package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_museum_detail. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityMuseumDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llGoMuseum;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityMuseumDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llGoMuseum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llGoMuseum = llGoMuseum;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
