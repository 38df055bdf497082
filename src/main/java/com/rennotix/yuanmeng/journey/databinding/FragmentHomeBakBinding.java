/*
 * Holds references to every id-bearing view of the fragment_home_bak layout. These include a
 * Tencent TextureMapView, a native ad view, GIF, Lottie and countdown views, and many text views.
 * The class declares no bindable variables, so a caller drives these views only through the public
 * fields. The static inflate and bind overloads all end in ViewDataBinding.inflateInternal or bind
 * with R.layout.fragment_home_bak, and substitute DataBindingUtil's default component when none is
 * supplied. FragmentHomeBakBindingImpl supplies the 35 view references to the constructor from its
 * bindings array.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.anythink.nativead.api.ATNativeAdView;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;

import pl.droidsonroids.gif.GifImageView;

public abstract class FragmentHomeBakBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adView;

  @NonNull
  public final NoMultiClickGifImageView goButton;

  @NonNull
  public final TextView autoWalkCount;

  @NonNull
  public final ConstraintLayout lightInfoLayout;

  @NonNull
  public final ConstraintLayout mapLayout;

  /**
   * Only the reference is kept. Nothing in this binding forwards lifecycle calls to the map view,
   * so the owning screen must do that itself.
   */
  @NonNull
  public final TextureMapView mapView;

  @NonNull
  public final LinearLayout cityLayout;

  @NonNull
  public final LinearLayout cumulativeLayout;

  @NonNull
  public final LinearLayout bottomInfoLayout;

  /**
   * Declared with the NoMultiClickCl type from the common widget package rather than a plain
   * ConstraintLayout. Code assigning it must use that type.
   */
  @NonNull
  public final NoMultiClickCl lightLayout;

  @NonNull
  public final TextView describeText;

  @NonNull
  public final ImageView floatView;

  @NonNull
  public final RelativeLayout endNumLayout;

  @NonNull
  public final LottieAnimationView treasureBoxAnimation;

  @NonNull
  public final GifImageView starGif;

  @NonNull
  public final NoMultiClickGifImageView weatherGif;

  @NonNull
  public final NoMultiClickTextView exchangeText;

  @NonNull
  public final TextView exchangeRatio;

  @NonNull
  public final TextView cityText;

  @NonNull
  public final TextView checkList;

  @NonNull
  public final TextView canExchangeNum;

  @NonNull
  public final TextView extraPointText;

  @NonNull
  public final ImageView autoWalkOpenIcon;

  /**
   * Filled from the view with id tv_text1.
   */
  @NonNull
  public final TextView headlineText;

  @NonNull
  public final TextView todaySelfWalkCount;

  @NonNull
  public final ImageView playMusicIcon;

  @NonNull
  public final TextView winNumText;

  @NonNull
  public final TextView lightText;

  @NonNull
  public final TextView todayLightRemainText;

  @NonNull
  public final TextView lightCountText;

  @NonNull
  public final TextView todayExchangeNum;

  @NonNull
  public final TextView treasurePointText;

  @NonNull
  public final ShapeableImageView enterImage;

  @NonNull
  public final TextView ymPointHintText;

  /**
   * Nothing here sets or starts the countdown; the field only exposes the view.
   */
  @NonNull
  public final CountdownView countdownView;

  /**
   * The 35 view parameters follow a different order from the field declarations.
   * FragmentHomeBakBindingImpl casts its bindings slots in exactly this sequence, so each
   * parameter's position must match the cast at the same position there. For example, the first
   * parameter takes slot 35 (ad_native_express) and the second takes slot 31 (auto_walk_count).
   */
  public FragmentHomeBakBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ATNativeAdView adView, TextView autoWalkCount, NoMultiClickGifImageView goButton,
      TextView canExchangeNum, TextView checkList, ImageView floatView,
      NoMultiClickCl lightLayout, ConstraintLayout lightInfoLayout,
      ConstraintLayout mapLayout, CountdownView countdownView, TextView exchangeRatio,
      GifImageView starGif, LottieAnimationView treasureBoxAnimation,
      NoMultiClickGifImageView weatherGif, ImageView autoWalkOpenIcon,
      ShapeableImageView enterImage, ImageView playMusicIcon, LinearLayout bottomInfoLayout,
      LinearLayout cityLayout, LinearLayout cumulativeLayout, TextureMapView mapView,
      RelativeLayout endNumLayout, TextView todayExchangeNum, TextView todaySelfWalkCount,
      TextView cityText, TextView describeText, NoMultiClickTextView exchangeText,
      TextView extraPointText, TextView lightText, TextView lightCountText,
      TextView headlineText, TextView todayLightRemainText, TextView treasurePointText,
      TextView winNumText, TextView ymPointHintText) {
    // The base class receives the component, root and local field count. The subclass passes 0 for
    // the count because no observable fields are tracked.
    super(_bindingComponent, _root, _localFieldCount);
    this.adView = adView;
    this.autoWalkCount = autoWalkCount;
    this.goButton = goButton;
    this.canExchangeNum = canExchangeNum;
    this.checkList = checkList;
    this.floatView = floatView;
    this.lightLayout = lightLayout;
    this.lightInfoLayout = lightInfoLayout;
    this.mapLayout = mapLayout;
    this.countdownView = countdownView;
    this.exchangeRatio = exchangeRatio;
    this.starGif = starGif;
    this.treasureBoxAnimation = treasureBoxAnimation;
    this.weatherGif = weatherGif;
    this.autoWalkOpenIcon = autoWalkOpenIcon;
    this.enterImage = enterImage;
    this.playMusicIcon = playMusicIcon;
    this.bottomInfoLayout = bottomInfoLayout;
    this.cityLayout = cityLayout;
    this.cumulativeLayout = cumulativeLayout;
    this.mapView = mapView;
    this.endNumLayout = endNumLayout;
    this.todayExchangeNum = todayExchangeNum;
    this.todaySelfWalkCount = todaySelfWalkCount;
    this.cityText = cityText;
    this.describeText = describeText;
    this.exchangeText = exchangeText;
    this.extraPointText = extraPointText;
    this.lightText = lightText;
    this.lightCountText = lightCountText;
    this.headlineText = headlineText;
    this.todayLightRemainText = todayLightRemainText;
    this.treasurePointText = treasurePointText;
    this.winNumText = winNumText;
    this.ymPointHintText = ymPointHintText;
  }

  @NonNull
  public static FragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument Object overload, which uses a null parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component; parent and attach flag pass straight through.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_home_bak and returns its binding, typed to this
    // class.
    return ViewDataBinding.<FragmentHomeBakBinding>inflateInternal(inflater, R.layout.fragment_home_bak, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the root comes back unattached and without parent-derived
    // layout params.
    return ViewDataBinding.<FragmentHomeBakBinding>inflateInternal(inflater, R.layout.fragment_home_bak, null, false, component);
  }

  public static FragmentHomeBakBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBakBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an existing view by layout id and casts it. Use this when the view
    // was inflated without going through these inflate methods.
    return (FragmentHomeBakBinding)bind(component, view, R.layout.fragment_home_bak);
  }
}
