/*
 * Declares the typed holder for the team rank layout. It has three ConstraintLayout containers, a
 * RecyclerView of members, and three parallel view sets suffixed One, Two and Three. Each set
 * holds a left badge, a right badge, a circular avatar, a name, a count and a rank label. Static
 * factories inflate R.layout.fragment_rank_team or bind an existing view, and ViewDataBinding
 * builds the concrete subclass, which passes the views into the constructor. A bindable click
 * listener is stored on the binding and read back through getClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

/**
 * Code that fills entries by position must use the views that share one suffix. For example, the
 * second entry uses civAvatarTwo, ivLeftTwoBadge, ivRightTwoBadge, tvNameTwo, tvCountTwo and
 * tvRankTwo.
 */
public abstract class FragmentRankTeamBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civAvatarOne;

  @NonNull
  public final CircleImageView civAvatarThree;

  @NonNull
  public final CircleImageView civAvatarTwo;

  @NonNull
  public final ConstraintLayout clTeamFooter;

  @NonNull
  public final ConstraintLayout clTeamList;

  @NonNull
  public final ConstraintLayout clTeamRoot;

  @NonNull
  public final ImageFilterView ivLeftOneBadge;

  @NonNull
  public final ImageFilterView ivLeftThreeBadge;

  @NonNull
  public final ImageFilterView ivLeftTwoBadge;

  @NonNull
  public final ImageFilterView ivRightOneBadge;

  @NonNull
  public final ImageFilterView ivRightThreeBadge;

  @NonNull
  public final ImageFilterView ivRightTwoBadge;

  @NonNull
  public final RecyclerView rvTeamMembers;

  @NonNull
  public final TextView tvCountOne;

  @NonNull
  public final TextView tvCountThree;

  @NonNull
  public final TextView tvCountTwo;

  @NonNull
  public final PingFangTextView tvNameOne;

  @NonNull
  public final PingFangTextView tvNameThree;

  @NonNull
  public final PingFangTextView tvNameTwo;

  @NonNull
  public final TextView tvRankOne;

  @NonNull
  public final TextView tvRankThree;

  @NonNull
  public final TextView tvRankTwo;

  /**
   * Null until setClickListener runs on the concrete subclass; getClickListener returns it as is.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Order is containers, then for each suffix the left badge, right badge and avatar, then the
   * list, names, counts and ranks. Many neighbours share a type, so a swap would compile; the
   * subclass must keep exactly this order.
   */
  public FragmentRankTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clTeamRoot, ConstraintLayout clTeamList, ConstraintLayout clTeamFooter,
      ImageFilterView ivLeftOneBadge, ImageFilterView ivRightOneBadge, CircleImageView civAvatarOne,
      ImageFilterView ivLeftTwoBadge, ImageFilterView ivRightTwoBadge, CircleImageView civAvatarTwo,
      ImageFilterView ivLeftThreeBadge, ImageFilterView ivRightThreeBadge,
      CircleImageView civAvatarThree, RecyclerView rvTeamMembers, PingFangTextView tvNameOne,
      PingFangTextView tvNameTwo, PingFangTextView tvNameThree, TextView tvCountOne,
      TextView tvCountTwo, TextView tvCountThree, TextView tvRankOne, TextView tvRankTwo,
      TextView tvRankThree) {
    // Base setup runs first, with the observed-field count the subclass supplies.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTeamRoot = clTeamRoot;
    this.clTeamList = clTeamList;
    this.clTeamFooter = clTeamFooter;
    this.ivLeftOneBadge = ivLeftOneBadge;
    this.ivRightOneBadge = ivRightOneBadge;
    this.civAvatarOne = civAvatarOne;
    this.ivLeftTwoBadge = ivLeftTwoBadge;
    this.ivRightTwoBadge = ivRightTwoBadge;
    this.civAvatarTwo = civAvatarTwo;
    this.ivLeftThreeBadge = ivLeftThreeBadge;
    this.ivRightThreeBadge = ivRightThreeBadge;
    this.civAvatarThree = civAvatarThree;
    this.rvTeamMembers = rvTeamMembers;
    this.tvNameOne = tvNameOne;
    this.tvNameTwo = tvNameTwo;
    this.tvNameThree = tvNameThree;
    this.tvCountOne = tvCountOne;
    this.tvCountTwo = tvCountTwo;
    this.tvCountThree = tvCountThree;
    this.tvRankOne = tvRankOne;
    this.tvRankTwo = tvRankTwo;
    this.tvRankThree = tvRankThree;
  }

  /**
   * Implemented by the subclass, which decides how the listener reaches the views.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentRankTeamBinding inflateView(@NonNull LayoutInflater inflater) {
    // Uses the global default component, which is null when none was set.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankTeamBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attaching, the root has no layout params until the caller adds it to a
    // container.
    return ViewDataBinding.<FragmentRankTeamBinding>inflateInternal(inflater, R.layout.fragment_rank_team, null, false, component);
  }

  @NonNull
  public static FragmentRankTeamBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates with the global default component.
    return inflateViewAttached(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankTeamBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // With attachToParent true the tree is added to parent; with false, parent only provides
    // layout params.
    return ViewDataBinding.<FragmentRankTeamBinding>inflateInternal(inflater, R.layout.fragment_rank_team, parent, attachToParent, component);
  }

  public static FragmentRankTeamBinding bindView(@NonNull View view) {
    // For a tree already inflated from fragment_rank_team, for example the view a fragment created
    // itself.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankTeamBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind returns the base ViewDataBinding type, so the cast narrows it to this layout's binding.
    return (FragmentRankTeamBinding)bind(component, view, R.layout.fragment_rank_team);
  }
}
