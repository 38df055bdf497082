/*
 * Base type for the video label screen's binding. It holds an EditText, an ImageFilterView, a
 * LinearLayout, a RecyclerView and a TextView, plus one bindable click listener. The constructor
 * stores the views resolved by the subclass, and setClickListener is abstract so the subclass can
 * flag the change and rebind. The static helpers inflate R.layout.activity_video_label or bind an
 * existing view, and fall back to DataBindingUtil's default component.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityVideoLabelBinding extends ViewDataBinding {
  @NonNull
  public final EditText searchEdit;

  @NonNull
  public final ImageFilterView filterView;

  @NonNull
  public final LinearLayout labelLayout;

  @NonNull
  public final RecyclerView labelList;

  @NonNull
  public final TextView labelTitle;

  /**
   * Read by getClickListener. It is applied to views only after a call to setClickListener and a
   * binding pass.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass supplies these views in this order, each cast from its slot in the bindings
   * array. A mismatch there fails with a ClassCastException.
   */
  public ActivityVideoLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchEdit, ImageFilterView filterView, LinearLayout labelLayout,
      RecyclerView labelList, TextView labelTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.filterView = filterView;
    this.labelLayout = labelLayout;
    this.labelList = labelList;
    this.labelTitle = labelTitle;
  }

  /**
   * The implementation stores the listener, sets its dirty bit and requests a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVideoLabelBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, which may be null.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoLabelBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoLabelBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal picks the binding class registered for R.layout.activity_video_label, and
    // the cast assumes that class extends this one.
    return (ActivityVideoLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_label, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoLabelBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same as above, but the caller's root and attach choice are passed through.
    return (ActivityVideoLabelBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_label, root, attachToRoot, _bindingComponent);
  }

  public static ActivityVideoLabelBinding bindView(@NonNull View view) {
    // Binds an existing view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoLabelBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from R.layout.activity_video_label for the cast to hold.
    return (ActivityVideoLabelBinding)bind(_bindingComponent, view, R.layout.activity_video_label);
  }
}
