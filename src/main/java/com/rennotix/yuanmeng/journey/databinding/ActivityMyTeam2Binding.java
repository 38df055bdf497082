/*
 * Declares the typed view fields and the listener slot for the activity_my_team2 layout. It also
 * supplies static factories that build an instance either by inflating the layout or by attaching
 * to an existing view. The constructor only stores the views it receives, so a subclass must pass
 * them in parameter order. The listener lives in mClickListener: getClickListener reads it, and
 * setClickListener is left to the subclass, which applies it to the clickable views when bindings
 * run. All inflate overloads end at inflateInternal, and both bind overloads end at
 * ViewDataBinding.bind.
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
import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.common.widget.CircleImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyTeam2Binding extends ViewDataBinding {
  /**
   * Marked Bindable so change notifications can refer to it. ActivityMyTeam2BindingImpl writes it
   * in setClickListener and reads it in executeBindings.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  /**
   * ActivityMyTeam2BindingImpl gives the shared click listener to this view and to textViewSecond,
   * textViewThird and textViewFourth.
   */
  @NonNull
  public final NoMultiClickTextView textViewFirst;

  @NonNull
  public final NoMultiClickTextView textViewSecond;

  @NonNull
  public final NoMultiClickTextView textViewThird;

  @NonNull
  public final NoMultiClickTextView textViewFourth;

  @NonNull
  public final ConstraintLayout layoutFirst;

  @NonNull
  public final ConstraintLayout layoutSecond;

  @NonNull
  public final ConstraintLayout layoutThird;

  @NonNull
  public final ConstraintLayout layoutFourth;

  @NonNull
  public final ConstraintLayout layoutFifth;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * imageFirst and imageSecond also receive the shared click listener in
   * ActivityMyTeam2BindingImpl.
   */
  @NonNull
  public final ImageFilterView imageFirst;

  @NonNull
  public final ImageFilterView imageSecond;

  @NonNull
  public final ImageFilterView imageThird;

  @NonNull
  public final ImageFilterView imageFourth;

  @NonNull
  public final View lineView;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final PingFangTextView pingFangTextFirst;

  @NonNull
  public final DingTextView dingTextFirst;

  @NonNull
  public final PingFangTextView pingFangTextSecond;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final PingFangTextView pingFangTextThird;

  @NonNull
  public final DingTextView dingTextSecond;

  @NonNull
  public final PingFangTextView pingFangTextFourth;

  /**
   * dingTextThird is the one DingTextView that ActivityMyTeam2BindingImpl gives the click listener
   * to.
   */
  @NonNull
  public final DingTextView dingTextThird;

  @NonNull
  public final PingFangTextView pingFangTextFifth;

  @NonNull
  public final DingTextView dingTextFourth;

  @NonNull
  public final PingFangTextView pingFangTextSixth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final DingTextView dingTextFifth;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * _localFieldCount sizes the parent's table of observed fields; ActivityMyTeam2BindingImpl
   * passes 0. The view parameters are matched by position, not by layout id.
   */
  public ActivityMyTeam2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      NoMultiClickTextView textViewFirst, NoMultiClickTextView textViewSecond,
      NoMultiClickTextView textViewThird, NoMultiClickTextView textViewFourth,
      ConstraintLayout layoutFirst, ConstraintLayout layoutSecond, ConstraintLayout layoutThird,
      ConstraintLayout layoutFourth, ConstraintLayout layoutFifth, CircleImageView avatarImage,
      ImageFilterView imageFirst, ImageFilterView imageSecond, ImageFilterView imageThird,
      ImageFilterView imageFourth, View lineView, ConstraintLayout layoutBottom,
      MagicIndicator magicIndicator, PingFangTextView pingFangTextFirst, DingTextView dingTextFirst,
      PingFangTextView pingFangTextSecond, TextView textViewFifth,
      PingFangTextView pingFangTextThird, DingTextView dingTextSecond,
      PingFangTextView pingFangTextFourth, DingTextView dingTextThird,
      PingFangTextView pingFangTextFifth, DingTextView dingTextFourth,
      PingFangTextView pingFangTextSixth, TextView textViewSixth, DingTextView dingTextFifth,
      ViewPager2 viewPager) {
    // The parent is built before any field is set, and the assignments below store each reference
    // exactly as passed.
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.layoutFirst = layoutFirst;
    this.layoutSecond = layoutSecond;
    this.layoutThird = layoutThird;
    this.layoutFourth = layoutFourth;
    this.layoutFifth = layoutFifth;
    this.avatarImage = avatarImage;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
    this.lineView = lineView;
    this.layoutBottom = layoutBottom;
    this.magicIndicator = magicIndicator;
    this.pingFangTextFirst = pingFangTextFirst;
    this.dingTextFirst = dingTextFirst;
    this.pingFangTextSecond = pingFangTextSecond;
    this.textViewFifth = textViewFifth;
    this.pingFangTextThird = pingFangTextThird;
    this.dingTextSecond = dingTextSecond;
    this.pingFangTextFourth = pingFangTextFourth;
    this.dingTextThird = dingTextThird;
    this.pingFangTextFifth = pingFangTextFifth;
    this.dingTextFourth = dingTextFourth;
    this.pingFangTextSixth = pingFangTextSixth;
    this.textViewSixth = textViewSixth;
    this.dingTextFifth = dingTextFifth;
    this.viewPager = viewPager;
  }

  /**
   * ActivityMyTeam2BindingImpl stores the listener, sets a dirty bit, notifies property 1 and
   * schedules a rebind.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    // Returns the stored value, which stays null until a listener is set.
    return mClickListener;
  }

  @NonNull
  public static ActivityMyTeam2Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload with the default component, which inflates with no
    // parent and no attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyTeam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is true, the inflated tree is added to root; otherwise
    // the tree is returned unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMyTeam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated in favour of the overloads without a component; this one passes the component
    // through untyped.
    return ViewDataBinding.<ActivityMyTeam2Binding>inflateInternal(inflater, R.layout.activity_my_team2, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMyTeam2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<ActivityMyTeam2Binding>inflateInternal(inflater, R.layout.activity_my_team2, null, false, component);
  }

  public static ActivityMyTeam2Binding bind(@NonNull View view) {
    // Uses the default component so callers need not supply one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyTeam2Binding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so the view must be the root of an activity_my_team2
    // layout.
    return (ActivityMyTeam2Binding) ViewDataBinding.bind(component, view, R.layout.activity_my_team2);
  }
}
