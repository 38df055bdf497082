/*
 * Lists city names in a single-line-item list and tints the row whose position matches a stored
 * selected index. The selection is stored here, but only the code that calls setSelectedPosition
 * decides when rows are rebound.
 */
package com.rennotix.yuanmeng.journey.module.weather.adapter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

/**
 * @des 选择城市适配器
 */
public class CityAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * -1 matches no row, so initially every name uses the default color.
     */
    private int selectedPosition = -1;

    public CityAdapter(@Nullable List<String> data) {
        super(R.layout.item_city_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // The color is set on both branches, so a recycled row that was once highlighted is reset
        // when it is rebound.
        if (helper.getBindingAdapterPosition() == selectedPosition) {
            helper.setTextColor(R.id.tv_city_name, ContextCompat.getColor(getContext(), R.color.c_F04323));
        } else {
            helper.setTextColor(R.id.tv_city_name, ContextCompat.getColor(getContext(), R.color.color_333333));
        }
        helper.setText(R.id.tv_city_name, item);
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; rows change color only after the caller triggers a rebind, such as a
     * notify call.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
