/*
 * Lists city names from LightCityWarp items with paged loading support, giving every row the same
 * grey rounded background and dark text.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LightCityWarp;

import java.util.List;

public class UnLightCityAdapter extends BaseQuickAdapter<LightCityWarp, BaseViewHolder> implements LoadMoreModule {

    private int textColor;

    public UnLightCityAdapter(@Nullable List<LightCityWarp> data) {
        super(R.layout.item_un_light_city, data);
    }


    @Override
    public void convert(@NonNull BaseViewHolder baseViewHolder, LightCityWarp lightCityWarp) {
        baseViewHolder.setText(R.id.tv_city, lightCityWarp.getCityName());

        // Background and text colour are reset on every bind, so a row looks the same no matter
        // what its holder showed before.
        baseViewHolder.setBackgroundResource(R.id.tv_city, R.drawable.shape_corner9_f7f7f7);
        baseViewHolder.setTextColor(R.id.tv_city, ContextCompat.getColor(getContext(), R.color.color_333333));

    }
}
