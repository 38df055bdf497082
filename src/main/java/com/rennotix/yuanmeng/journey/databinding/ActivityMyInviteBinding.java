/*
 * Holds typed references to the views of the activity_my_invite layout and a bindable
 * click-listener property, with static helpers to inflate or bind that layout. The non-deprecated
 * helpers add DataBindingUtil's default component and delegate to deprecated versions, which call
 * inflateInternal or bind and cast the result to this type. A subclass supplies the views through
 * the constructor in parameter order and implements setOnClickListener. The views are final after
 * construction, while the listener can be replaced at any time.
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
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class ActivityMyInviteBinding extends ViewDataBinding {
  /**
   * bgTop and line are plain View instances, so only View methods apply to them.
   */
  @NonNull
  public final View bgTop;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CircleImageView ivAvatar;

  /**
   * ivBack is the view that the implementing class gives the click listener to during binding.
   */
  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageFilterView ivTop;

  @NonNull
  public final ImageFilterView ivTop2;

  @NonNull
  public final View line;

  @NonNull
  public final RecyclerView rvIntegral;

  @NonNull
  public final DingTextView tvInviteCount;

  @NonNull
  public final PingFangTextView tvInviteFriend;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Arguments must arrive in this exact order. The three ImageFilterView parameters and several
   * TextView parameters share a type, so a wrong order would still compile and bind the wrong
   * views.
   */
  public ActivityMyInviteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgTop, ConstraintLayout clContent, CircleImageView ivAvatar, ImageFilterView ivBack,
      ImageFilterView ivTop, ImageFilterView ivTop2, View line, RecyclerView rvIntegral,
      DingTextView tvInviteCount, PingFangTextView tvInviteFriend, TextView tvName, TextView tvRecord,
      TextView tvResult, TextView tvTitle) {
    // _localFieldCount sets how many observables the parent class can watch.
    super(_bindingComponent, _root, _localFieldCount);
    this.bgTop = bgTop;
    this.clContent = clContent;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.ivTop2 = ivTop2;
    this.line = line;
    this.rvIntegral = rvIntegral;
    this.tvInviteCount = tvInviteCount;
    this.tvInviteFriend = tvInviteFriend;
    this.tvName = tvName;
    this.tvRecord = tvRecord;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations record the listener, flag it dirty and request a rebind, so the view changes
   * on the next pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyInviteBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyInviteBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyInviteBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast is valid because inflateInternal returns the binding that the library maps to this
    // layout id.
    return (ActivityMyInviteBinding)inflateInternal(inflater, R.layout.activity_my_invite, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyInviteBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyInviteBinding)inflateInternal(inflater, R.layout.activity_my_invite, root, attachToRoot, bindingComponent);
  }

  /**
   * Use this for a view that is already inflated from this layout; it does no inflation.
   */
  public static ActivityMyInviteBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyInviteBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind resolves the binding for this layout id, and the cast narrows it.
    return (ActivityMyInviteBinding)bind(bindingComponent, view, R.layout.activity_my_invite);
  }
}
