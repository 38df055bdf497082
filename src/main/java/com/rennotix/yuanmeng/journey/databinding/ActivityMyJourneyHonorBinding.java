/*
 * Declares typed view fields and a bindable click-listener property for the
 * activity_my_journey_honor layout, with static factories that inflate or bind that layout.
 * Factories without a component argument pass DataBindingUtil's default component to deprecated
 * twins, which call inflateInternal or bind with the layout id and cast the result. A subclass
 * supplies 23 views through the constructor in parameter order and implements setOnClickListener.
 * The view references are final once construction ends, while the listener may change at any time.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class ActivityMyJourneyHonorBinding extends ViewDataBinding {
  /**
   * Unlike the other bindings here, this class exposes the root ConstraintLayout as a public field
   * that the constructor sets.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DingTextView tvHeader;

  /**
   * Each of the six badge views is a separate field, so code that handles them all must name each
   * field.
   */
  @NonNull
  public final ImageFilterView ivBadge1;

  @NonNull
  public final ImageFilterView ivBadge2;

  @NonNull
  public final ImageFilterView ivBadge3;

  @NonNull
  public final ImageFilterView ivBadge4;

  @NonNull
  public final ImageFilterView ivBadge5;

  @NonNull
  public final ImageFilterView ivBadge6;

  /**
   * ivTop is a plain ImageView, not an ImageFilterView like the badge views.
   */
  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final CircleImageView ivAvatar2;

  @NonNull
  public final RecyclerView rvHonor;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final PingFangTextView tvDays;

  @NonNull
  public final PingFangTextView tvLevel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final PingFangTextView tvSubtitle;

  @NonNull
  public final PingFangTextView tvDescription;

  /**
   * vpHonor and rvHonor are separate views; the binding holds only the references and sets no
   * adapters on them.
   */
  @NonNull
  public final ViewPager2 vpHonor;

  @NonNull
  public final DingTextView tvMore;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The subclass must pass views in exactly this order. Many parameters share a type (six
   * ImageFilterView, several PingFangTextView and TextView), so a misordered call compiles but
   * wires the wrong views.
   */
  public ActivityMyJourneyHonorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, DingTextView tvHeader, ImageFilterView ivBadge1,
      ImageFilterView ivBadge2, ImageFilterView ivBadge3, ImageFilterView ivBadge4,
      ImageFilterView ivBadge5, ImageFilterView ivBadge6, ImageView ivTop, LinearLayout llLeft,
      LinearLayout llRight, CircleImageView ivAvatar, CircleImageView ivAvatar2,
      RecyclerView rvHonor, TextView tvName, PingFangTextView tvDays, PingFangTextView tvLevel,
      TextView tvCount, TextView tvLabel, PingFangTextView tvSubtitle,
      PingFangTextView tvDescription, ViewPager2 vpHonor, DingTextView tvMore) {
    // _localFieldCount sizes the parent class's array of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.tvHeader = tvHeader;
    this.ivBadge1 = ivBadge1;
    this.ivBadge2 = ivBadge2;
    this.ivBadge3 = ivBadge3;
    this.ivBadge4 = ivBadge4;
    this.ivBadge5 = ivBadge5;
    this.ivBadge6 = ivBadge6;
    this.ivTop = ivTop;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.ivAvatar = ivAvatar;
    this.ivAvatar2 = ivAvatar2;
    this.rvHonor = rvHonor;
    this.tvName = tvName;
    this.tvDays = tvDays;
    this.tvLevel = tvLevel;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
    this.tvSubtitle = tvSubtitle;
    this.tvDescription = tvDescription;
    this.vpHonor = vpHonor;
    this.tvMore = tvMore;
  }

  /**
   * Implementations are expected to store the listener and request a rebind, so the views change
   * on a later binding pass.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyJourneyHonorBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyJourneyHonorBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourneyHonorBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding registered for this layout id.
    return (ActivityMyJourneyHonorBinding)inflateInternal(inflater, R.layout.activity_my_journey_honor, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyJourneyHonorBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Same as the detached inflate, but it passes root and attachToRoot on to the inflater.
    return (ActivityMyJourneyHonorBinding)inflateInternal(inflater, R.layout.activity_my_journey_honor, root, attachToRoot, bindingComponent);
  }

  /**
   * Binds a view that has already been inflated from this layout, without inflating again.
   */
  public static ActivityMyJourneyHonorBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyJourneyHonorBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind finds the binding for this layout id, and the cast narrows it to this type.
    return (ActivityMyJourneyHonorBinding)bind(bindingComponent, view, R.layout.activity_my_journey_honor);
  }
}
