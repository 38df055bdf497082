/*
 * Draws a row of indicators in which the row at selectedPosition gets a gradient background and
 * its image_select drawable, while every other row clears its background and shows image_normal.
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.HomeWalkIndicatorBean;

import java.util.List;

public class WalkHomeIndicatorAdapter extends BaseQuickAdapter<HomeWalkIndicatorBean, BaseViewHolder> {

    /**
     * Starts at 0, so the first item is highlighted until another index is set.
     */
    private int selectedPosition = 0;

    public WalkHomeIndicatorAdapter(@Nullable List<HomeWalkIndicatorBean> data) {
        super(R.layout.item_walk_home_indicator, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, HomeWalkIndicatorBean item) {
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setBackgroundResource(R.id.cl_root, R.drawable.gradient_ffffff_ffd9d9_r13);
            helper.setBackgroundResource(R.id.iv_name, item.getImage_select());
        } else {
            helper.setBackgroundResource(R.id.cl_root, 0);
            helper.setBackgroundResource(R.id.iv_name, item.getImage_normal());
        }
    }

    /**
     * Only stores the index; old and new rows repaint only when they are bound again, for example
     * after a notify call.
     */
    public void setSelectedPosition(int position){
        this.selectedPosition = position;
    }
}
