/*
 * Lists city names from LightCityWarp items with paged loading support. The one city whose name
 * equals the string given at construction gets a highlighted background, and every other city gets
 * a plain rounded one.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LightCityWarp;

import java.util.List;

public class SubLightCityAdapter extends BaseQuickAdapter<LightCityWarp, BaseViewHolder> implements LoadMoreModule {
    private String selectedCity;

    public SubLightCityAdapter(@Nullable List<LightCityWarp> data, String selectedCity) {
        super(R.layout.item_un_light_city, data);
        this.selectedCity = selectedCity;
    }


    @Override
    public void convert(@NonNull BaseViewHolder holder, LightCityWarp lightCityWarp) {
        holder.setText(R.id.tv_city, lightCityWarp.getCityName());
        // The match is exact and case-sensitive, and a null selectedCity matches no row. Both
        // branches set a background so a recycled row never keeps the highlight.
        if(lightCityWarp.getCityName().equals(selectedCity)) {
            holder.setBackgroundResource(R.id.tv_city, R.mipmap.bg_select_city);
        }else{
            holder.setBackgroundResource(R.id.tv_city, R.drawable.shape_corner9_fff2f1);
        }

    }
}
