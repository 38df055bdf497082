/*
 * Exposes typed references to the views of the activity_leaderboard2 layout together with a
 * bindable click listener, and provides the static inflate and bind factories for that layout.
 * Each factory passes R.layout.activity_leaderboard2 to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind, filling in DataBindingUtil's default component where none is supplied.
 * Subclasses assign the view fields in the constructor and implement setClickListener. A caller
 * inflates or binds, sets the listener, then works with the views, such as the ViewPager2 and
 * MagicIndicator, through the public fields.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityLeaderboard2Binding extends ViewDataBinding {
  @NonNull
  public final ImageFilterView bgBottom;

  @NonNull
  public final ImageFilterView bgTop;

  @NonNull
  public final ImageFilterView image1;

  @NonNull
  public final ImageFilterView clickableImage;

  @NonNull
  public final ImageFilterView bottomImage;

  @NonNull
  public final ImageFilterView rankImage;

  @NonNull
  public final LinearLayout firstUserLayout;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView firstUserName;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final PingFangTextView rankDelayHint;

  @NonNull
  public final PingFangTextView rankHint;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Holds the listener last passed to setClickListener. getClickListener returns it directly, even
   * before a rebind has attached it to any view.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * Every view argument is assigned to a final field exactly once. The subclass supplies them cast
   * from its mapped view array and passes 0 for _localFieldCount because this layout observes no
   * fields.
   */
  public ActivityLeaderboard2Binding(Object _bindingComponent, View _root, int _localFieldCount,
                                        ImageFilterView bgBottom, ImageFilterView bgTop, ImageFilterView image1,
                                        ImageFilterView clickableImage, ImageFilterView bottomImage, ImageFilterView rankImage,
                                        LinearLayout firstUserLayout, LinearLayout tipLayout, MagicIndicator magicIndicator,
                                        TextView firstUserName, TextView titleText, TextView rankText, PingFangTextView rankDelayHint,
                                        PingFangTextView rankHint, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.image1 = image1;
    this.clickableImage = clickableImage;
    this.bottomImage = bottomImage;
    this.rankImage = rankImage;
    this.firstUserLayout = firstUserLayout;
    this.tipLayout = tipLayout;
    this.magicIndicator = magicIndicator;
    this.firstUserName = firstUserName;
    this.titleText = titleText;
    this.rankText = rankText;
    this.rankDelayHint = rankDelayHint;
    this.rankHint = rankHint;
    this.viewPager = viewPager;
  }

  /**
   * In the implementation this records the listener, sets a dirty bit and requests a rebind. The
   * views receive the listener only when executeBindings runs.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLeaderboard2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Passing a null parent and false inflates the layout as a detached tree without parent layout
    // params.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard2, null, false, _bindingComponent);
  }

  @NonNull
  public static ActivityLeaderboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLeaderboard2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object _bindingComponent) {
    // When attachToParent is true, the inflated root is added to parent as part of inflation.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_leaderboard2, parent, attachToParent, _bindingComponent);
  }

  public static ActivityLeaderboard2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLeaderboard2Binding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ActivityLeaderboard2Binding) ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_leaderboard2);
  }
}
