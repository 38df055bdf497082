/*
 * Declares the typed holder for the rank layout: a root ConstraintLayout, a RecyclerView and three
 * PingFangTextView labels, plus a bindable click listener. Static factories inflate
 * R.layout.fragment_rank_new or bind an existing view. ViewDataBinding fills the fields through
 * the concrete subclass's call to the constructor.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class FragmentRankNewBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvData;

  @NonNull
  public final PingFangTextView tvOne;

  @NonNull
  public final PingFangTextView tvThree;

  @NonNull
  public final PingFangTextView tvTwo;

  /**
   * Last value given to setClickListener. The implementation only stores it, so getClickListener
   * is how it is read back.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Labels arrive as one, two, three while the fields are declared one, three, two. Assignment is
   * by name, so declaration order has no effect.
   */
  public FragmentRankNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, RecyclerView rvData, PingFangTextView tvOne, PingFangTextView tvTwo,
      PingFangTextView tvThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.rvData = rvData;
    this.tvOne = tvOne;
    this.tvTwo = tvTwo;
    this.tvThree = tvThree;
  }

  /**
   * Abstract; the implementation decides whether the listener reaches any view.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRankNewBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Detached inflation with no parent, so the caller must attach the root to a container.
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, null, false, component);
  }

  @NonNull
  public static FragmentRankNewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankNewBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent false, parent only supplies layout params; with true, the tree is added
    // to it.
    return ViewDataBinding.<FragmentRankNewBinding>inflateInternal(inflater, R.layout.fragment_rank_new, parent, attachToParent, component);
  }

  public static FragmentRankNewBinding bindView(@NonNull View view) {
    // Binds a tree already inflated from fragment_rank_new, using the global default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankNewBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows bind's ViewDataBinding result to this layout's binding.
    return (FragmentRankNewBinding)bind(component, view, R.layout.fragment_rank_new);
  }
}
