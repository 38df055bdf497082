package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_complain_reason. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityComplainReasonBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvReason;

  public ActivityComplainReasonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvReason) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReason = rvReason;
  }
}
