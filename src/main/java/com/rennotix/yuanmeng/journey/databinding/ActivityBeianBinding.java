package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_beian. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityBeianBinding extends ViewDataBinding {
  @NonNull
  public final TextView beianLink;

  @NonNull
  public final TextView titleText;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityBeianBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      beianLink, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beianLink = beianLink;
    this.titleText = titleText;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
