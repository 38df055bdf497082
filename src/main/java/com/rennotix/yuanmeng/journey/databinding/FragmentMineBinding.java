/*
 * Gives typed access to the views of the fragment_mine layout and to one bindable click listener.
 * Callers get an instance from inflateView, which inflates the layout, or from bindView, which
 * wraps a view that is already inflated. Both paths reach the concrete FragmentMineBindingImpl,
 * whose constructor hands the located views to this class's constructor. The listener is written
 * through the abstract setOnClickListener and read back through getOnClickListener. The subclass
 * decides which views receive the listener when bindings run.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class FragmentMineBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once, in the constructor, so the set of views stays fixed
   * for the life of the binding.
   */
  @NonNull
  public final NoMultiClickTextView btnConvertible;

  @NonNull
  public final TextView btnInviteDetail;

  @NonNull
  public final ConstraintLayout clExchangeMeter;

  @NonNull
  public final ConstraintLayout clGain;

  @NonNull
  public final ConstraintLayout clInvite;

  @NonNull
  public final ConstraintLayout clPb;

  @NonNull
  public final ConstraintLayout clWalkDay;

  @NonNull
  public final ConstraintLayout clYmPoint;

  /**
   * The arrow, stayLevelView, tvLeftProgress and tvLevelStartName fields each come in numbered
   * sets of five, from the unsuffixed one up to suffix 5. Code that fills one row should fill the
   * matching suffix in every set.
   */
  @NonNull
  public final ImageView ivInviteArrow;

  @NonNull
  public final ImageView ivInviteArrow2;

  @NonNull
  public final ImageView ivInviteArrow3;

  @NonNull
  public final ImageView ivInviteArrow4;

  @NonNull
  public final ImageView ivInviteArrow5;

  @NonNull
  public final ImageView ivRun;

  @NonNull
  public final ImageView journeyHonor;

  @NonNull
  public final NoMultiClickTextView llInvite;

  /**
   * In FragmentMineBindingImpl this is the only view that executeBindings writes to; it receives
   * mOnClickListener.
   */
  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final TextView mineAddress;

  @NonNull
  public final ShapeableImageView mineHead;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout rlIntegral;

  @NonNull
  public final ConstraintLayout rlMessage;

  @NonNull
  public final ConstraintLayout rlYmPoint;

  @NonNull
  public final RecyclerView rvBottomMenu;

  @NonNull
  public final ImageView stayLevelView;

  @NonNull
  public final ImageView stayLevelView2;

  @NonNull
  public final ImageView stayLevelView3;

  @NonNull
  public final ImageView stayLevelView4;

  @NonNull
  public final ImageView stayLevelView5;

  @NonNull
  public final TextView tvBottomMenuTitle;

  @NonNull
  public final TextView tvCanExchangeMeterTitle;

  @NonNull
  public final DingTextView tvConvertible;

  @NonNull
  public final DingTextView tvIntegral;

  @NonNull
  public final TextView tvInviteGainTitle;

  @NonNull
  public final DingTextView tvLeftProgress;

  @NonNull
  public final DingTextView tvLeftProgress2;

  @NonNull
  public final DingTextView tvLeftProgress3;

  @NonNull
  public final DingTextView tvLeftProgress4;

  @NonNull
  public final DingTextView tvLeftProgress5;

  @NonNull
  public final DingTextView tvLevelStartName;

  @NonNull
  public final DingTextView tvLevelStartName2;

  @NonNull
  public final DingTextView tvLevelStartName3;

  @NonNull
  public final DingTextView tvLevelStartName4;

  @NonNull
  public final DingTextView tvLevelStartName5;

  @NonNull
  public final TextView tvMileageRate;

  @NonNull
  public final TextView tvMyTreasureCode;

  @NonNull
  public final TextView tvPointLeftTitle;

  @NonNull
  public final TextView tvPointRightTitle;

  @NonNull
  public final TextView tvTotalWalkEnd;

  @NonNull
  public final TextView tvTotalWalkStart;

  @NonNull
  public final DingTextView tvWalkDay;

  @NonNull
  public final DingTextView tvYmPoint;

  /**
   * These three are held as plain View, so only View methods are available on them without a cast.
   */
  @NonNull
  public final View viewHonor;

  @NonNull
  public final View viewPointDiv;

  @NonNull
  public final View viewSettings;

  /**
   * The stored listener read by getOnClickListener. The subclass setter writes it and also flags
   * it dirty, so a direct write to this public field skips the rebind.
   */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameter order is a contract with FragmentMineBindingImpl, which passes array slots in
   * this exact order. Swapping two views of the same type would compile and silently bind the
   * wrong view. Swapping views of different types fails with a ClassCastException in the subclass.
   */
  public FragmentMineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NoMultiClickTextView btnConvertible, TextView btnInviteDetail,
      ConstraintLayout clExchangeMeter, ConstraintLayout clGain, ConstraintLayout clInvite,
      ConstraintLayout clPb, ConstraintLayout clWalkDay, ConstraintLayout clYmPoint,
      ImageView ivInviteArrow, ImageView ivInviteArrow2, ImageView ivInviteArrow3,
      ImageView ivInviteArrow4, ImageView ivInviteArrow5, ImageView ivRun, ImageView journeyHonor,
      NoMultiClickTextView llInvite, LottieAnimationView lottieView, TextView mineAddress,
      ShapeableImageView mineHead, TextView mineName, ProgressBar progressBar,
      ConstraintLayout rlIntegral, ConstraintLayout rlMessage, ConstraintLayout rlYmPoint,
      RecyclerView rvBottomMenu, ImageView stayLevelView, ImageView stayLevelView2,
      ImageView stayLevelView3, ImageView stayLevelView4, ImageView stayLevelView5,
      TextView tvBottomMenuTitle, TextView tvCanExchangeMeterTitle, DingTextView tvConvertible,
      DingTextView tvIntegral, TextView tvInviteGainTitle, DingTextView tvLeftProgress,
      DingTextView tvLeftProgress2, DingTextView tvLeftProgress3, DingTextView tvLeftProgress4,
      DingTextView tvLeftProgress5, DingTextView tvLevelStartName, DingTextView tvLevelStartName2,
      DingTextView tvLevelStartName3, DingTextView tvLevelStartName4, DingTextView tvLevelStartName5,
      TextView tvMileageRate, TextView tvMyTreasureCode, TextView tvPointLeftTitle,
      TextView tvPointRightTitle, TextView tvTotalWalkEnd, TextView tvTotalWalkStart,
      DingTextView tvWalkDay, DingTextView tvYmPoint, View viewHonor, View viewPointDiv,
      View viewSettings) {
    // _localFieldCount is the number of observable fields the base class tracks;
    // FragmentMineBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConvertible = btnConvertible;
    this.btnInviteDetail = btnInviteDetail;
    this.clExchangeMeter = clExchangeMeter;
    this.clGain = clGain;
    this.clInvite = clInvite;
    this.clPb = clPb;
    this.clWalkDay = clWalkDay;
    this.clYmPoint = clYmPoint;
    this.ivInviteArrow = ivInviteArrow;
    this.ivInviteArrow2 = ivInviteArrow2;
    this.ivInviteArrow3 = ivInviteArrow3;
    this.ivInviteArrow4 = ivInviteArrow4;
    this.ivInviteArrow5 = ivInviteArrow5;
    this.ivRun = ivRun;
    this.journeyHonor = journeyHonor;
    this.llInvite = llInvite;
    this.lottieView = lottieView;
    this.mineAddress = mineAddress;
    this.mineHead = mineHead;
    this.mineName = mineName;
    this.progressBar = progressBar;
    this.rlIntegral = rlIntegral;
    this.rlMessage = rlMessage;
    this.rlYmPoint = rlYmPoint;
    this.rvBottomMenu = rvBottomMenu;
    this.stayLevelView = stayLevelView;
    this.stayLevelView2 = stayLevelView2;
    this.stayLevelView3 = stayLevelView3;
    this.stayLevelView4 = stayLevelView4;
    this.stayLevelView5 = stayLevelView5;
    this.tvBottomMenuTitle = tvBottomMenuTitle;
    this.tvCanExchangeMeterTitle = tvCanExchangeMeterTitle;
    this.tvConvertible = tvConvertible;
    this.tvIntegral = tvIntegral;
    this.tvInviteGainTitle = tvInviteGainTitle;
    this.tvLeftProgress = tvLeftProgress;
    this.tvLeftProgress2 = tvLeftProgress2;
    this.tvLeftProgress3 = tvLeftProgress3;
    this.tvLeftProgress4 = tvLeftProgress4;
    this.tvLeftProgress5 = tvLeftProgress5;
    this.tvLevelStartName = tvLevelStartName;
    this.tvLevelStartName2 = tvLevelStartName2;
    this.tvLevelStartName3 = tvLevelStartName3;
    this.tvLevelStartName4 = tvLevelStartName4;
    this.tvLevelStartName5 = tvLevelStartName5;
    this.tvMileageRate = tvMileageRate;
    this.tvMyTreasureCode = tvMyTreasureCode;
    this.tvPointLeftTitle = tvPointLeftTitle;
    this.tvPointRightTitle = tvPointRightTitle;
    this.tvTotalWalkEnd = tvTotalWalkEnd;
    this.tvTotalWalkStart = tvTotalWalkStart;
    this.tvWalkDay = tvWalkDay;
    this.tvYmPoint = tvYmPoint;
    this.viewHonor = viewHonor;
    this.viewPointDiv = viewPointDiv;
    this.viewSettings = viewSettings;
  }

  /**
   * Implemented by the subclass, which stores the listener, flags it dirty and requests a rebind.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  /**
   * Only returns the stored value; it is null until a listener is set.
   */
  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  /**
   * Uses the default binding component and continues into the component overload, which inflates
   * with no parent and without attaching.
   */
  @NonNull
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateView(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
   * layout parameters, as with LayoutInflater.
   */
  @NonNull
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateView(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.inflateInternal inflates R.layout.fragment_mine and returns the binding
   * created for that layout.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument overload, with a null parent and no attaching.
   */
  @NonNull
  @Deprecated
  public static FragmentMineBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, R.layout.fragment_mine, null, false, component);
  }

  /**
   * For a view that was already inflated from fragment_mine; nothing new is inflated here.
   */
  public static FragmentMineBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the binding that bind returns for R.layout.fragment_mine being a
   * FragmentMineBinding.
   */
  @Deprecated
  public static FragmentMineBinding bindView(@NonNull View view, @Nullable Object component) {
    return (FragmentMineBinding)bind(component, view, R.layout.fragment_mine);
  }
}
