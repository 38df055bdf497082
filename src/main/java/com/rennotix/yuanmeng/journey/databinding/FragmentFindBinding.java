/*
 * Holds the views of the fragment_find layout and one bindable click listener. Each static inflate
 * and bind overload ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_find,
 * and supplies DataBindingUtil's default component when the caller passes none.
 * FragmentFindBindingImpl fills the final view fields through the constructor below. It also
 * implements setClickListener, which stores the listener in mClickListener and schedules a rebind
 * that attaches it to bottomImage and bottomLayout.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DragImageView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class FragmentFindBinding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bottomImage;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageFilterView coverImage;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final EditText searchInput;

  @NonNull
  public final DragImageView redPathView;

  @NonNull
  public final PingFangTextView cityText;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Written by setClickListener and read by getClickListener and executeBindings. Assigning it
   * directly sets no dirty bit, so the two views pick up the new value only on a rebind triggered
   * some other way.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The parameter order differs from the field declaration order. FragmentFindBindingImpl passes
   * its bindings array slots in exactly this order, so reordering parameters requires reordering
   * those casts too.
   */
  public FragmentFindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText searchInput, DragImageView redPathView, ImageFilterView coverImage,
      ImageFilterView bottomImage, LinearLayout bottomLayout,
      LinearLayout searchLayout, RecyclerView dataRecyclerView,
      SmartRefreshLayout refreshLayout, PingFangTextView cityText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchInput = searchInput;
    this.redPathView = redPathView;
    this.coverImage = coverImage;
    this.bottomImage = bottomImage;
    this.bottomLayout = bottomLayout;
    this.searchLayout = searchLayout;
    this.dataRecyclerView = dataRecyclerView;
    this.refreshLayout = refreshLayout;
    this.cityText = cityText;
  }

  /**
   * Implementations must both store the listener and mark it dirty. Storing alone would leave
   * bottomImage and bottomLayout holding the previous listener.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the two-argument Object overload, which inflates with a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in only the default component. Parent and attach flag pass through unchanged to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated root is returned unattached and
    // is not given layout params from any parent.
    return ViewDataBinding.<FragmentFindBinding>inflateInternal(inflater, R.layout.fragment_find, null, false, component);
  }

  public static FragmentFindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFindBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for an already inflated view by the fragment_find layout id and casts
    // the result to this type.
    return (FragmentFindBinding)bind(component, view, R.layout.fragment_find);
  }
}
