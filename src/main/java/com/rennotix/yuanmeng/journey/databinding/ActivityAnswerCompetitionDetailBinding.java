/*
 * Wraps the activity_answer_competition_detail layout in a typed binding whose only bindable value
 * is a click listener. Every inflate and bind route ends in ViewDataBinding.inflateInternal or
 * bind with this layout id, and the shorter overloads first fill in
 * DataBindingUtil.getDefaultComponent(). A concrete subclass decides what setting the listener
 * does.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public abstract class ActivityAnswerCompetitionDetailBinding extends ViewDataBinding {
  /**
   * Null until a listener is set; getClickListener returns it as stored.
   */
  @Bindable
  public View.OnClickListener mClickListener;

  public ActivityAnswerCompetitionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the value in mClickListener; whether any view is updated depends on the
   * subclass.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityAnswerCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAnswerCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout params and the returned binding's root
    // is detached.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_competition_detail, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAnswerCompetitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_answer_competition_detail, null, false, component);
  }

  public static ActivityAnswerCompetitionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAnswerCompetitionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of a tree inflated from this layout, or the lookup or the cast fails.
    return (ActivityAnswerCompetitionDetailBinding)bind(component, view, R.layout.activity_answer_competition_detail);
  }
}
