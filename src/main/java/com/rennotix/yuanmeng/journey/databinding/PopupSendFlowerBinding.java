/*
 * Declares the typed binding for the popup_send_flower layout, which has sixteen views. They
 * include an animation area with a Lottie view, a flower list, count and title texts, a send
 * button area and a blocking view, all supplied by the subclass constructor. One bindable click
 * listener is exposed. PopupSendFlowerBindingImpl applies it to sendImage during a binding pass.
 * Each static inflate and bind overload resolves through the ViewDataBinding helpers, keyed on
 * R.layout.popup_send_flower, and uses the default component when none is given.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.hjq.shape.view.ShapeTextView;
import com.rennotix.common.widget.NoMultiClicConstraintLayout;
import com.rennotix.yuanmeng.journey.R;

public abstract class PopupSendFlowerBinding extends ViewDataBinding {

  /**
   * @param bindingComponent The binding component.
   * @param root The top level view for this binding.
   * @param localFieldCount This is how many fields this binding backs
   */
  public PopupSendFlowerBinding(Object bindingComponent, View root, int localFieldCount,
      @NonNull ConstraintLayout animLayout, @NonNull ConstraintLayout buttonLayout,
      @NonNull ConstraintLayout rootLayout, @NonNull TextView countText,
      @NonNull ImageView flowerAnimImage, @NonNull ImageView sendImage,
      @NonNull LinearLayout bottomLayout, @NonNull NoMultiClicConstraintLayout sendLayout,
      @NonNull LottieAnimationView flowerAnimView, @NonNull RecyclerView flowerList,
      @NonNull TextView animTitleText, @NonNull TextView countTitleText,
      @NonNull TextView getFlowerText, @NonNull ShapeTextView sendText,
      @NonNull ShapeTextView sendHintCountText, @NonNull View blockView) {
    // Every view reference is final and set exactly once here, so callers can read the fields
    // without null checks after construction.
    super(bindingComponent, root, localFieldCount);
    this.animLayout = animLayout;
    this.buttonLayout = buttonLayout;
    // rootLayout is the layout root itself (slot 0 in PopupSendFlowerBindingImpl), not a child
    // found by id.
    this.rootLayout = rootLayout;
    this.countText = countText;
    this.flowerAnimImage = flowerAnimImage;
    this.sendImage = sendImage;
    this.bottomLayout = bottomLayout;
    this.sendLayout = sendLayout;
    this.flowerAnimView = flowerAnimView;
    this.flowerList = flowerList;
    this.animTitleText = animTitleText;
    this.countTitleText = countTitleText;
    this.getFlowerText = getFlowerText;
    this.sendText = sendText;
    this.sendHintCountText = sendHintCountText;
    this.blockView = blockView;
  }

  /**
   * Setting this through setClickListener in PopupSendFlowerBindingImpl marks it dirty and
   * notifies property id 1, so the next pass hands it to sendImage.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Mapped from cl_anim, the container for the animation title and animation views.
   */
  @NonNull
  public final ConstraintLayout animLayout;

  @NonNull
  public final ConstraintLayout buttonLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * Mapped from count_tv. Its text is not set by this binding.
   */
  @NonNull
  public final TextView countText;

  /**
   * Mapped from iv_flower_anim2.
   */
  @NonNull
  public final ImageView flowerAnimImage;

  /**
   * Has no id mapping; it is found at slot 1. It is the one view whose click listener this binding
   * sets.
   */
  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Mapped from ll_send despite being a ConstraintLayout subtype.
   */
  @NonNull
  public final NoMultiClicConstraintLayout sendLayout;

  /**
   * Mapped from lottie_flower_anim.
   */
  @NonNull
  public final LottieAnimationView flowerAnimView;

  /**
   * Mapped from rv_flower. Adapter and layout manager must be set by the caller.
   */
  @NonNull
  public final RecyclerView flowerList;

  @NonNull
  public final TextView animTitleText;

  @NonNull
  public final TextView countTitleText;

  @NonNull
  public final TextView getFlowerText;

  @NonNull
  public final ShapeTextView sendText;

  /**
   * Mapped from tv_send_hint_count.
   */
  @NonNull
  public final ShapeTextView sendHintCountText;

  /**
   * Mapped from view_block.
   */
  @NonNull
  public final View blockView;

  /**
   * Implemented in PopupSendFlowerBindingImpl, where it also schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static PopupSendFlowerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, which inflates with a null parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PopupSendFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupSendFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Passing attachToParent true with a null parent leaves nothing to attach to, so give a parent
    // whenever attaching.
    return ViewDataBinding.<PopupSendFlowerBinding>inflateInternal(inflater, R.layout.popup_send_flower, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static PopupSendFlowerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupSendFlowerBinding>inflateInternal(inflater, R.layout.popup_send_flower, null, false, component);
  }

  public static PopupSendFlowerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupSendFlowerBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of an inflated popup_send_flower layout so the cast matches the
    // returned binding.
    return (PopupSendFlowerBinding)bind(component, view, R.layout.popup_send_flower);
  }
}
