/*
 * Gives typed access to the fragment_my_honor layout's RecyclerView and one bindable click
 * listener. Callers obtain it through inflateView, which inflates the layout, or bindView, which
 * wraps a view that was already inflated. The concrete subclass supplies the view to the
 * constructor and implements setOnClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;

public abstract class FragmentMyHonorBinding extends ViewDataBinding {
  /**
   * Final and assigned once, in the constructor.
   */
  @NonNull
  public final RecyclerView rvHonor;

  /**
   * Read through getOnClickListener; what a write does beyond storing the value depends on the
   * subclass setter.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks.
   */
  public FragmentMyHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHonor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHonor = rvHonor;
  }

  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static FragmentMyHonorBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMyHonorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMyHonorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates R.layout.fragment_my_honor and returns its binding.
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<FragmentMyHonorBinding>inflateInternal(inflater, R.layout.fragment_my_honor, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentMyHonorBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMyHonorBinding>inflateInternal(inflater, R.layout.fragment_my_honor, null, false, component);
  }

  public static FragmentMyHonorBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMyHonorBinding bindView(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding that bind returns for R.layout.fragment_my_honor being a
    // FragmentMyHonorBinding.
    return (FragmentMyHonorBinding)bind(component, view, R.layout.fragment_my_honor);
  }
}
