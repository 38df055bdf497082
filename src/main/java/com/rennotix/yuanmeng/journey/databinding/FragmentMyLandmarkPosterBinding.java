package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.fragment_my_landmark_poster. View fields are final and set once in the
 * constructor.
 */
public abstract class FragmentMyLandmarkPosterBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public FragmentMyLandmarkPosterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
