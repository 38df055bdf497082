/*
 * Holds typed references to the views of the activity_invitefriend layout plus one bindable click
 * listener, and offers the static inflate and bind entry points for that layout. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_invitefriend, using DataBindingUtil's default component when the caller gives
 * none. The concrete subclass fills the view fields in its constructor and implements
 * setClickListener, which decides when the listener reaches the views. Callers obtain an instance
 * through a factory, then set the listener and read views from the public fields.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.anythink.nativead.api.ATNativeAdView;
import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public abstract class ActivityInvitefriendBinding extends ViewDataBinding {
  @NonNull
  public final ATNativeAdView adNativeExpress;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ImageFilterView avatarBg;

  @NonNull
  public final ImageFilterView shareImage;

  @NonNull
  public final CircleImageView avatarHead;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final LinearLayout copyLayout;

  @NonNull
  public final LinearLayout wechatLayout;

  @NonNull
  public final LinearLayout qqLayout;

  @NonNull
  public final LinearLayout posterLayout;

  @NonNull
  public final RelativeLayout messageLayout;

  @NonNull
  public final DingTextView invitationCode;

  @NonNull
  public final TextView invitationHint;

  @NonNull
  public final TextView name;

  /**
   * Read back by getClickListener. It is written only through setClickListener in the subclass,
   * which also marks the binding dirty so the new value is pushed to the views on the next rebind.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Receives each view already looked up by the subclass from its mapped view array, so every
   * field is assigned once here and never reassigned. _localFieldCount is the number of observed
   * fields, which the subclass for this layout passes as 0.
   */
  public ActivityInvitefriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ATNativeAdView adNativeExpress, ConstraintLayout bottomLayout, ImageFilterView avatarBg,
                                        ImageFilterView shareImage, CircleImageView avatarHead, ImageView qrCode, LinearLayout saveLayout,
                                        LinearLayout copyLayout, LinearLayout wechatLayout, LinearLayout qqLayout, LinearLayout posterLayout,
                                        RelativeLayout messageLayout, DingTextView invitationCode, TextView invitationHint, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adNativeExpress = adNativeExpress;
    this.bottomLayout = bottomLayout;
    this.avatarBg = avatarBg;
    this.shareImage = shareImage;
    this.avatarHead = avatarHead;
    this.qrCode = qrCode;
    this.saveLayout = saveLayout;
    this.copyLayout = copyLayout;
    this.wechatLayout = wechatLayout;
    this.qqLayout = qqLayout;
    this.posterLayout = posterLayout;
    this.messageLayout = messageLayout;
    this.invitationCode = invitationCode;
    this.invitationHint = invitationHint;
    this.name = name;
  }

  /**
   * Storing the listener alone does not attach it: the implementation flags the change and
   * requests a rebind, and the listener is set on the clickable views only when bindings execute.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // A null parent with attachToParent false returns the inflated tree detached, with no parent
    // layout params applied.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitefriend, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityInvitefriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_invitefriend, parent, attachToParent, _bindingComponent);
  }

  public static ActivityInvitefriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvitefriendBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityInvitefriendBinding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_invitefriend);
  }
}
