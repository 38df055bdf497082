package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_debug. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityDebugBinding extends ViewDataBinding {
  @NonNull
  public final TextView debugTextView;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityDebugBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView
      debugTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.debugTextView = debugTextView;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
