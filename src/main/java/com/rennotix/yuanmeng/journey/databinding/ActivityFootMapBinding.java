/*
 * Holds the ten views of the footprint map layout, among them a ChinaMapView, a RecyclerView and
 * several TextViews, plus one bindable click listener kept in mOnClickListener. The subclass finds
 * and casts each view and passes them to the constructor, which stores them in declaration order.
 * The setter stays abstract so the subclass can set its dirty bit and request a rebind, while the
 * getter only returns the field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.wxy.chinamapview.view.ChinaMapView;

/**
 * Typed view holder for R.layout.activity_foot_map. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityFootMapBinding extends ViewDataBinding {
  @NonNull
  public final ChinaMapView chinaMapView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvFoot;

  @NonNull
  public final ConstraintLayout titleLayout;

  @NonNull
  public final TextView tvCityCount;

  @NonNull
  public final TextView tvLandmarkCount;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvProvinceCount;

  @NonNull
  public final TextView tvShare;

  /** Bindable click listener under variable id 1. */
  @Bindable
  public View.OnClickListener mOnClickListener;

  /**
   * Arguments arrive in the same order as slots 1 to 10 of the subclass's binding array, so the
   * two lists have to change together.
   */
  public ActivityFootMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChinaMapView chinaMapView, ImageView ivAvatar, ImageView ivBack, RecyclerView rvFoot,
      ConstraintLayout titleLayout, TextView tvCityCount, TextView tvLandmarkCount, TextView tvMore,
      TextView tvProvinceCount, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chinaMapView = chinaMapView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.rvFoot = rvFoot;
    this.titleLayout = titleLayout;
    this.tvCityCount = tvCityCount;
    this.tvLandmarkCount = tvLandmarkCount;
    this.tvMore = tvMore;
    this.tvProvinceCount = tvProvinceCount;
    this.tvShare = tvShare;
  }

  /**
   * The variable is named onClickListener here, so the accessor pair is setOnClickListener and
   * getOnClickListener, and variable id 1 is routed to this method.
   */
  public abstract void setOnClickListener(@Nullable View.OnClickListener onClickListener);

  @Nullable
  public View.OnClickListener getOnClickListener() {
    return mOnClickListener;
  }
}
