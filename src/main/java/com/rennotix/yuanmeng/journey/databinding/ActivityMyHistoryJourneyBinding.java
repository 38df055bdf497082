/*
 * Declares typed view fields and a bindable click-listener property for the
 * activity_my_history_journey layout, plus static factories that inflate or bind that layout. Each
 * factory without a component argument fills in DataBindingUtil's default component and forwards
 * to its deprecated twin. That twin calls inflateInternal or bind with the layout id and casts the
 * result. An implementing subclass passes the views in through the constructor's parameter order
 * and implements setOnClickListener. The view fields are fixed once construction ends, but the
 * listener can change at any time.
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

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

public abstract class ActivityMyHistoryJourneyBinding extends ViewDataBinding {
  @NonNull
  public final DingTextView allJourney;

  @NonNull
  public final DingTextView alreadyJourney;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final RecyclerView exchangeRecordRecycler;

  /**
   * ivBack is the only view that a binding pass writes to; the implementing class sets the
   * listener on it.
   */
  @NonNull
  public final ImageFilterView ivBack;

  @NonNull
  public final ImageFilterView ivTop;

  /**
   * line and lineTop are typed as plain View, so only View methods are available on them.
   */
  @NonNull
  public final View line;

  @NonNull
  public final View lineTop;

  @NonNull
  public final DingTextView residueJourney;

  @NonNull
  public final PingFangTextView tvAllJourneyTitle;

  @NonNull
  public final PingFangTextView tvAlreadyJourneyTitle;

  @NonNull
  public final TextView tvMile1;

  @NonNull
  public final TextView tvMile2;

  @NonNull
  public final TextView tvMile3;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final PingFangTextView tvResidueJourneyTitle;

  @NonNull
  public final TextView tvResult;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * The parameter order must match the order in which the subclass passes its cast binding slots.
   * Swapping two views of the same type, such as two of the DingTextView parameters, would still
   * compile but bind the wrong view.
   */
  public ActivityMyHistoryJourneyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DingTextView allJourney, DingTextView alreadyJourney, ConstraintLayout clContent,
      ConstraintLayout clTop, RecyclerView exchangeRecordRecycler, ImageFilterView ivBack,
      ImageFilterView ivTop, View line, View lineTop, DingTextView residueJourney,
      PingFangTextView tvAllJourneyTitle, PingFangTextView tvAlreadyJourneyTitle, TextView tvMile1,
      TextView tvMile2, TextView tvMile3, TextView tvRecord,
      PingFangTextView tvResidueJourneyTitle, TextView tvResult, TextView tvTitle) {
    // _localFieldCount sizes the parent class's table of watched observables.
    super(_bindingComponent, _root, _localFieldCount);
    this.allJourney = allJourney;
    this.alreadyJourney = alreadyJourney;
    this.clContent = clContent;
    this.clTop = clTop;
    this.exchangeRecordRecycler = exchangeRecordRecycler;
    this.ivBack = ivBack;
    this.ivTop = ivTop;
    this.line = line;
    this.lineTop = lineTop;
    this.residueJourney = residueJourney;
    this.tvAllJourneyTitle = tvAllJourneyTitle;
    this.tvAlreadyJourneyTitle = tvAlreadyJourneyTitle;
    this.tvMile1 = tvMile1;
    this.tvMile2 = tvMile2;
    this.tvMile3 = tvMile3;
    this.tvRecord = tvRecord;
    this.tvResidueJourneyTitle = tvResidueJourneyTitle;
    this.tvResult = tvResult;
    this.tvTitle = tvTitle;
  }

  /**
   * Implementations store the listener, mark it dirty and request a rebind, so ivBack is updated
   * on the next binding pass, not at once.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }

  @NonNull
  public static ActivityMyHistoryJourneyBinding inflateView(@NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMyHistoryJourneyBinding inflateViewAttached(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateViewAttachedWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyHistoryJourneyBinding inflateViewWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The cast holds because inflateInternal returns the binding that the library has registered
    // for this layout id.
    return (ActivityMyHistoryJourneyBinding)inflateInternal(inflater, R.layout.activity_my_history_journey, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityMyHistoryJourneyBinding inflateViewAttachedWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (ActivityMyHistoryJourneyBinding)inflateInternal(inflater, R.layout.activity_my_history_journey, root, attachToRoot, bindingComponent);
  }

  /**
   * Works on a view already inflated from this layout and does no inflation of its own.
   */
  public static ActivityMyHistoryJourneyBinding bindView(@NonNull View view) {
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyHistoryJourneyBinding bindViewWithComponent(@NonNull View view,
      @Nullable Object bindingComponent) {
    // bind finds the binding for this layout id, and the cast narrows it to this type.
    return (ActivityMyHistoryJourneyBinding)bind(bindingComponent, view, R.layout.activity_my_history_journey);
  }
}
