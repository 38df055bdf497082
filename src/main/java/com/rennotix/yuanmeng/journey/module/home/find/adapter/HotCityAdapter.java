/*
 * Lists plain city-name strings, putting each into tv_name of the item_hot_city layout. It also
 * implements LoadMoreModule, so the list can use the base adapter's load-more support.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class HotCityAdapter extends BaseQuickAdapter<String, BaseViewHolder> implements LoadMoreModule {

    public HotCityAdapter(@Nullable List<String> data) {
        super(R.layout.item_hot_city, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, String cityName) {
        holder.setText(R.id.tv_name, cityName);
    }
}
