/*
 * Base type for the video history screen's binding. It holds an EditText, an ImageFilterView, a
 * LinearLayout and a RecyclerView, plus one bindable click listener. The constructor stores the
 * views the subclass resolved, and setClickListener is left abstract so the subclass can flag and
 * rebind. The static helpers inflate R.layout.activity_video_history or bind an existing view, and
 * use the default component when none is given.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityVideoHistoryBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageFilterView filterView;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final RecyclerView recyclerList;

  /**
   * Read by getClickListener. It reaches the views only after being set through setClickListener
   * and a binding pass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Arguments arrive in this order from the subclass, which casts each one from the bindings array
   * by index.
   */
  public ActivityVideoHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageFilterView filterView, LinearLayout searchLayout,
      RecyclerView recyclerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.filterView = filterView;
    this.searchLayout = searchLayout;
    this.recyclerList = recyclerList;
  }

  /**
   * The implementation stores the listener, flags it and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, which may be null.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoHistoryBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoHistoryBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal picks the binding class registered for R.layout.activity_video_history, and
    // the cast assumes that class extends this one.
    return (ActivityVideoHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_history, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoHistoryBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same as above, but the caller's root and attach choice are passed through.
    return (ActivityVideoHistoryBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_history, root, attachToRoot, _bindingComponent);
  }

  public static ActivityVideoHistoryBinding bindView(@NonNull View view) {
    // Binds an existing view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoHistoryBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from R.layout.activity_video_history for the cast to hold.
    return (ActivityVideoHistoryBinding)bind(_bindingComponent, view, R.layout.activity_video_history);
  }
}
