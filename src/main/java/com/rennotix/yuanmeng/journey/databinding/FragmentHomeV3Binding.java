/*
 * Holds typed references to the views of the fragment_home_v3 layout and gives static factories
 * that build or wrap a view tree for it. Each factory reaches ViewDataBinding, either
 * inflateInternal when a new tree is needed or bind when a view exists, and always passes
 * R.layout.fragment_home_v3, so a field here only has a matching view while the layout keeps that
 * id. The constructor does no lookup; a subclass supplies every view in a fixed order and the
 * constructor stores each one. Once a factory returns, callers use the public final fields
 * directly.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.common.widget.NoMultiClickImageView;
import com.rennotix.yuanmeng.journey.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Declared abstract, so instances come from a subclass; FragmentHomeV3BindingImpl is one, and it
 * supplies each view to the constructor below.
 */
public abstract class FragmentHomeV3Binding extends ViewDataBinding {
  /**
   * Every field is final and set only in the constructor, so it can be used as soon as a factory
   * returns and cannot be replaced by another view afterwards.
   */
  @NonNull
  public final NoMultiClickCl clGoExchange;

  @NonNull
  public final ConstraintLayout clLight;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ShapeableImageView ivEventCover;

  @NonNull
  public final ImageView ivEventTitleLeft;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final GifImageView ivGoAnim;

  @NonNull
  public final ImageView ivLightDateLeft;

  @NonNull
  public final ImageView ivLightIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBtn;

  /**
   * ivShare uses NoMultiClickImageView rather than a plain ImageView, so a subclass must put a
   * view of that class in this position.
   */
  @NonNull
  public final NoMultiClickImageView ivShare;

  @NonNull
  public final LinearLayout llAutoWalk;

  @NonNull
  public final ConstraintLayout llBottomSheet;

  @NonNull
  public final LinearLayout llLight;

  @NonNull
  public final LinearLayout llMagicIndicator;

  @NonNull
  public final LottieAnimationView lottieLight;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final NestedScrollView nvPreview;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final TextView tvAutoWalk;

  @NonNull
  public final TextView tvCanPick;

  @NonNull
  public final TextView tvEventDateTitle;

  @NonNull
  public final TextView tvEventName;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightDate;

  @NonNull
  public final TextView tvLightHint;

  @NonNull
  public final TextView tvSeeDetail;

  @NonNull
  public final TextView tvYmPointHint;

  @NonNull
  public final View viewPreviewBg;

  /**
   * After _localFieldCount, argument order decides which field gets which view; because seven
   * ImageView and nine TextView parameters share types, a subclass that passes them in another
   * order would mix them up without any error.
   */
  public FragmentHomeV3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoMultiClickCl clGoExchange, ConstraintLayout clLight, CountdownView cvCountdown,
      ImageView ivCard, ShapeableImageView ivEventCover, ImageView ivEventTitleLeft,
      ImageView ivGo, GifImageView ivGoAnim, ImageView ivLightDateLeft, ImageView ivLightIcon,
      ImageView ivPreview, ImageView ivPreviewBtn, NoMultiClickImageView ivShare,
      LinearLayout llAutoWalk, ConstraintLayout llBottomSheet, LinearLayout llLight,
      LinearLayout llMagicIndicator, LottieAnimationView lottieLight, MagicIndicator magicIndicator,
      NestedScrollView nvPreview, RecyclerView rvMain, TextView tvAutoWalk, TextView tvCanPick,
      TextView tvEventDateTitle, TextView tvEventName, TextView tvLight, TextView tvLightDate,
      TextView tvLightHint, TextView tvSeeDetail, TextView tvYmPointHint, View viewPreviewBg) {
    // The base class stores the component and root and is told _localFieldCount, the number of
    // observable fields to watch; the subclass chooses that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoExchange = clGoExchange;
    this.clLight = clLight;
    this.cvCountdown = cvCountdown;
    this.ivCard = ivCard;
    this.ivEventCover = ivEventCover;
    this.ivEventTitleLeft = ivEventTitleLeft;
    this.ivGo = ivGo;
    this.ivGoAnim = ivGoAnim;
    this.ivLightDateLeft = ivLightDateLeft;
    this.ivLightIcon = ivLightIcon;
    this.ivPreview = ivPreview;
    this.ivPreviewBtn = ivPreviewBtn;
    this.ivShare = ivShare;
    this.llAutoWalk = llAutoWalk;
    this.llBottomSheet = llBottomSheet;
    this.llLight = llLight;
    this.llMagicIndicator = llMagicIndicator;
    this.lottieLight = lottieLight;
    this.magicIndicator = magicIndicator;
    this.nvPreview = nvPreview;
    this.rvMain = rvMain;
    this.tvAutoWalk = tvAutoWalk;
    this.tvCanPick = tvCanPick;
    this.tvEventDateTitle = tvEventDateTitle;
    this.tvEventName = tvEventName;
    this.tvLight = tvLight;
    this.tvLightDate = tvLightDate;
    this.tvLightHint = tvLightHint;
    this.tvSeeDetail = tvSeeDetail;
    this.tvYmPointHint = tvYmPointHint;
    this.viewPreviewBg = viewPreviewBg;
  }

  /**
   * Simplest entry: there is no parent and nothing is attached, and the default DataBindingUtil
   * component is passed on through the two-argument overload.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Giving a parent lets the layout root's XML layout params resolve against it; attachToRoot true
   * also adds the inflated view to that parent, as LayoutInflater does.
   */
  @NonNull
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next one are where every inflate path ends; both call inflateInternal
   * with the fixed layout id, and component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached root whose XML layout params have no parent to
    // resolve against.
    return ViewDataBinding.<FragmentHomeV3Binding>inflateInternal(inflater, R.layout.fragment_home_v3, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from fragment_home_v3, using the default
   * component.
   */
  public static FragmentHomeV3Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV3Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that ViewDataBinding.bind returns a binding of this type for
    // R.layout.fragment_home_v3.
    return (FragmentHomeV3Binding)bind(component, view, R.layout.fragment_home_v3);
  }
}
