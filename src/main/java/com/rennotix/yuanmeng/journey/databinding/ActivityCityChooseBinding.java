/*
 * Holds three recycler lists for the city choice screen (city, district and province), each set
 * once in the constructor. The class has no bindable variable.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Typed view holder for R.layout.activity_city_choose. View fields are final and set once in the
 * constructor.
 */
public abstract class ActivityCityChooseBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCity;

  @NonNull
  public final RecyclerView rvDistrict;

  @NonNull
  public final RecyclerView rvProvince;

  /**
   * Argument order is city, district, province, and an implementing constructor's casts must
   * follow it.
   */
  public ActivityCityChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvCity, RecyclerView rvDistrict, RecyclerView rvProvince) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCity = rvCity;
    this.rvDistrict = rvDistrict;
    this.rvProvince = rvProvince;
  }
}
