/*
 * Holds the nine views of the invite card layout: a QR image, the card container, four
 * LinearLayout action rows and three TextViews, plus one bindable click listener. The subclass
 * resolves and casts each view and hands them to the constructor in field order. The setter is
 * abstract so the subclass can mark the listener dirty and schedule the rebind that applies it,
 * while the getter only returns the stored field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Typed view holder for R.layout.activity_invite_card. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityInviteCardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ConstraintLayout layoutCard;

  @NonNull
  public final LinearLayout llQq;

  @NonNull
  public final LinearLayout llSavePhoto;

  @NonNull
  public final LinearLayout llWxFriend;

  @NonNull
  public final LinearLayout llWxTimeline;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTitle;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The argument order matches slots 1 to 9 of the subclass's binding array, so a view added to
   * the layout needs a new parameter here and a new cast there in the same position.
   */
  public ActivityInviteCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivQrCode, ConstraintLayout layoutCard, LinearLayout llQq, LinearLayout llSavePhoto,
      LinearLayout llWxFriend, LinearLayout llWxTimeline, TextView tvCancel, TextView tvName,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivQrCode = ivQrCode;
    this.layoutCard = layoutCard;
    this.llQq = llQq;
    this.llSavePhoto = llSavePhoto;
    this.llWxFriend = llWxFriend;
    this.llWxTimeline = llWxTimeline;
    this.tvCancel = tvCancel;
    this.tvName = tvName;
    this.tvTitle = tvTitle;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }
}
