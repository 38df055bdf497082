/*
 * Holds typed references to the date text, story list and title text of the poster history layout,
 * with no bindable variables.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_poster_history. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityPosterHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView dateText;

  @NonNull
  public final RecyclerView storyList;

  @NonNull
  public final TextView titleText;

  /**
   * Views are passed in alphabetical order and stored as given; the subclass supplies them from
   * slots 1 to 3 of its bindings array.
   */
  public ActivityPosterHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView dateText, RecyclerView storyList, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateText = dateText;
    this.storyList = storyList;
    this.titleText = titleText;
  }
}
