/*
 * Declares the binding for the activity_all_city layout. It holds ten view references taken from
 * that layout, including a ListView, an EditText, a LetterListView and two PingFangTextViews, plus
 * a bindable click listener whose setter is left abstract. The static factories inflate
 * R.layout.activity_all_city or bind an existing view. The plain forms supply DataBindingUtil's
 * default component and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with that layout id.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.LetterListView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class ActivityAllCityBinding extends ViewDataBinding {
  @Bindable
  public View.OnClickListener mClickListener;

  @NonNull
  public final ListView cityListView;

  @NonNull
  public final ConstraintLayout toolbarLayout;

  @NonNull
  public final EditText searchEditText;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageFilterView backImage;

  @NonNull
  public final LetterListView letterContainer;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final PingFangTextView emptyText;

  @NonNull
  public final PingFangTextView locateText;

  @NonNull
  public final TextView titleText;

  /**
   * The concrete constructor passes array slots in exactly this parameter order. Swapping two
   * arguments of the same type, such as emptyText and locateText, would bind the wrong view
   * without any error, while a type mismatch fails with ClassCastException.
   */
  public ActivityAllCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView cityListView, ConstraintLayout toolbarLayout, EditText searchEditText,
      Guideline guideline, ImageFilterView backImage, LetterListView letterContainer,
      LinearLayout searchLayout, PingFangTextView emptyText, PingFangTextView locateText,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityListView = cityListView;
    this.toolbarLayout = toolbarLayout;
    this.searchEditText = searchEditText;
    this.guideline = guideline;
    this.backImage = backImage;
    this.letterContainer = letterContainer;
    this.searchLayout = searchLayout;
    this.emptyText = emptyText;
    this.locateText = locateText;
    this.titleText = titleText;
  }

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @NonNull
  public static ActivityAllCityBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCityBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attach=false, the root gets no layout params from a parent and has to
    // be added by the caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_city, null, false, component);
  }

  @NonNull
  public static ActivityAllCityBinding inflateViewWithAttach(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToParent) {
    // Keeps the caller's attach choice; when attachToParent is true, inflation adds the new view
    // to root.
    return inflateViewWithAttachComponent(inflater, root, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAllCityBinding inflateViewWithAttachComponent(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_all_city, root, attachToParent, component);
  }

  public static ActivityAllCityBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAllCityBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object component) {
    // bind receives the layout id along with the view, so the cast holds only if view is the root
    // of an activity_all_city layout.
    return (ActivityAllCityBinding)bind(component, view, R.layout.activity_all_city);
  }
}
