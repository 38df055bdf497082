/*
 * Base type for the video detail screen's binding. It holds eight views: a ConstraintLayout, three
 * NoMultiClickImageViews, a MagicIndicator, a TextView, a CoverVideoView and a ViewPager2. It has
 * one bindable click listener. The constructor only stores views that the subclass has already
 * resolved, and the abstract setClickListener is where the subclass flags a new listener. The
 * static helpers inflate R.layout.activity_video_detail or bind an existing view, and use
 * DataBindingUtil's default component when none is passed.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.common.widget.NoMultiClickImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.CoverVideoView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityVideoDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final NoMultiClickImageView imageOne;

  @NonNull
  public final NoMultiClickImageView imageTwo;

  @NonNull
  public final NoMultiClickImageView imageThree;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView textButton;

  @NonNull
  public final CoverVideoView coverVideo;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Read by getClickListener. Setting it through setClickListener is what gets the listener
   * applied to the clickable views.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * The subclass picks each argument from the bindings array by index. A wrong index or type there
   * fails with a ClassCastException when the binding is built.
   */
  public ActivityVideoDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout bottomLayout, NoMultiClickImageView imageOne,
      NoMultiClickImageView imageTwo, NoMultiClickImageView imageThree,
      MagicIndicator magicIndicator, TextView textButton, CoverVideoView coverVideo,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLayout = bottomLayout;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.magicIndicator = magicIndicator;
    this.textButton = textButton;
    this.coverVideo = coverVideo;
    this.viewPager = viewPager;
  }

  /**
   * The implementation also has to request a rebind, or the new listener only reaches the views on
   * some later pass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityVideoDetailBinding inflateView(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and with the default component, which may be null.
    return inflateViewNoGroup(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVideoDetailBinding inflateView(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the view is added to root. With false, root only supplies layout
    // params.
    return inflateViewWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflateViewNoGroup(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // inflateInternal picks the binding class registered for R.layout.activity_video_detail, and
    // the cast assumes that class extends this one.
    return (ActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, null, false, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityVideoDetailBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Same as above, but the caller's root and attach choice are passed through.
    return (ActivityVideoDetailBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_video_detail, root, attachToRoot, _bindingComponent);
  }

  public static ActivityVideoDetailBinding bindView(@NonNull View view) {
    // Binds an existing view using the default component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoDetailBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must come from R.layout.activity_video_detail for the cast to succeed.
    return (ActivityVideoDetailBinding)bind(_bindingComponent, view, R.layout.activity_video_detail);
  }
}
