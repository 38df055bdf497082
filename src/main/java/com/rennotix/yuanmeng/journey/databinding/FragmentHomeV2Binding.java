/*
 * Holds typed references to the views of the fragment_home_v2 layout and gives static factories
 * that either inflate that layout or wrap a view tree already built from it. Every factory ends in
 * ViewDataBinding, through inflateInternal for a new tree or bind for an existing one, and always
 * passes R.layout.fragment_home_v2, so this class and that layout resource must stay in step. A
 * subclass finds each view and passes it to the constructor, which only stores it. Callers then
 * read the views through the public final fields.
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
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import net.lucode.hackware.magicindicator.MagicIndicator;

import pl.droidsonroids.gif.GifImageView;

/**
 * Declared abstract, so instances come from a subclass; FragmentHomeV2BindingImpl is one, and it
 * supplies every view to the constructor below.
 */
public abstract class FragmentHomeV2Binding extends ViewDataBinding {
  /**
   * Fields are final and assigned only in the constructor, so they can be read as soon as a
   * factory returns but can never be pointed at other views later.
   */
  @NonNull
  public final NoMultiClickCl clGoExchange;

  @NonNull
  public final ConstraintLayout clLight;

  @NonNull
  public final CountdownView cvCountdown;

  @NonNull
  public final NoMultiClickGifImageView gifWeather;

  @NonNull
  public final ImageView ivGo;

  @NonNull
  public final GifImageView ivGoAnim;

  @NonNull
  public final ImageView ivLightIcon;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivPreviewBtn;

  @NonNull
  public final LinearLayout llArea;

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
  public final TextureMapView mapView;

  @NonNull
  public final NestedScrollView nvPreview;

  @NonNull
  public final RecyclerView rvMain;

  @NonNull
  public final DingTextView tvArrivedNum;

  @NonNull
  public final TextView tvAutoWalk;

  @NonNull
  public final TextView tvCanPick;

  @NonNull
  public final TextView tvLight;

  @NonNull
  public final TextView tvLightHint;

  @NonNull
  public final TextView tvYmPointHint;

  @NonNull
  public final View viewPreviewBg;

  /**
   * After _localFieldCount, the parameter order is the contract with subclasses: each argument
   * lands in the field of the same name, so passing views in a different order would swap fields
   * of the same type, such as the four ImageView or five TextView parameters, without any error.
   */
  public FragmentHomeV2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoMultiClickCl clGoExchange, ConstraintLayout clLight, CountdownView cvCountdown,
      NoMultiClickGifImageView gifWeather, ImageView ivGo, GifImageView ivGoAnim,
      ImageView ivLightIcon, ImageView ivPreview, ImageView ivPreviewBtn, LinearLayout llArea,
      LinearLayout llAutoWalk, ConstraintLayout llBottomSheet, LinearLayout llLight,
      LinearLayout llMagicIndicator, LottieAnimationView lottieLight, MagicIndicator magicIndicator,
      TextureMapView mapView, NestedScrollView nvPreview, RecyclerView rvMain,
      DingTextView tvArrivedNum, TextView tvAutoWalk, TextView tvCanPick, TextView tvLight,
      TextView tvLightHint, TextView tvYmPointHint, View viewPreviewBg) {
    // The base class gets the component, the root and _localFieldCount, the number of observable
    // fields it must track; the subclass chooses that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.clGoExchange = clGoExchange;
    this.clLight = clLight;
    this.cvCountdown = cvCountdown;
    this.gifWeather = gifWeather;
    this.ivGo = ivGo;
    this.ivGoAnim = ivGoAnim;
    this.ivLightIcon = ivLightIcon;
    this.ivPreview = ivPreview;
    this.ivPreviewBtn = ivPreviewBtn;
    this.llArea = llArea;
    this.llAutoWalk = llAutoWalk;
    this.llBottomSheet = llBottomSheet;
    this.llLight = llLight;
    this.llMagicIndicator = llMagicIndicator;
    this.lottieLight = lottieLight;
    this.magicIndicator = magicIndicator;
    this.mapView = mapView;
    this.nvPreview = nvPreview;
    this.rvMain = rvMain;
    this.tvArrivedNum = tvArrivedNum;
    this.tvAutoWalk = tvAutoWalk;
    this.tvCanPick = tvCanPick;
    this.tvLight = tvLight;
    this.tvLightHint = tvLightHint;
    this.tvYmPointHint = tvYmPointHint;
    this.viewPreviewBg = viewPreviewBg;
  }

  /**
   * Shortest form: there is no parent, nothing is attached, and the default component from
   * DataBindingUtil is used, routed through the two-argument overload.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A non-null parent lets the layout root's XML layout params be resolved against it, and
   * attachToRoot true also adds the new view to that parent, as with LayoutInflater.
   */
  @NonNull
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Each inflate overload ends either here or in the next method, and both pass the fixed layout
   * id to inflateInternal; component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root has no parent, and its layout params from
    // the XML are not resolved against one.
    return ViewDataBinding.<FragmentHomeV2Binding>inflateInternal(inflater, R.layout.fragment_home_v2, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from fragment_home_v2, using the default component.
   */
  public static FragmentHomeV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeV2Binding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the binding that ViewDataBinding.bind returns for
    // R.layout.fragment_home_v2 being of this type.
    return (FragmentHomeV2Binding)bind(component, view, R.layout.fragment_home_v2);
  }
}
