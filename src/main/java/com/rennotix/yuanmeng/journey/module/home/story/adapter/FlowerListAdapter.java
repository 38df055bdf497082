/*
 * Renders a fixed menu of flower amounts in which the row position, not the string item, decides
 * the label and icon; the string data only sets how many rows appear. selectedPosition is state
 * shared with the caller, who sets it and then refreshes the adapter so convert runs again and
 * moves the check mark.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class FlowerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Index of the checked row, defaulting to the first; it is not range-checked against the data
     * size.
     */
    private int selectedPosition = 0;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Changing this alone redraws nothing; a notify call afterwards makes the visible rows rebind
     * against the new value.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public FlowerListAdapter(@Nullable List<String> data) {
        super(R.layout.item_flower_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, String item) {
        // Positions 0 to 3 map to the labels for 1, 5, 10 and 20 flowers; rows at any higher
        // position get no label or icon set here.
        int position = helper.getAdapterPosition();
        // 显示图标
        if (position == 0) {
            if (selectedPosition == position) {
                helper.setVisible(R.id.iv_select,true);
            } else {
                helper.setVisible(R.id.iv_select,false);
                helper.setBackgroundResource(R.id.iv_flower,R.mipmap.ic_flower_1_normal);
            }
            helper.setText(R.id.tv_flower,"1朵花");
        } else if (position == 1) {
            if (selectedPosition == position) {
                helper.setVisible(R.id.iv_select,true);
            } else {
                helper.setBackgroundResource(R.id.iv_flower,R.mipmap.ic_flower_2_normal);
                helper.setVisible(R.id.iv_select,false);
            }
            helper.setText(R.id.tv_flower,"5朵花");
        } else if (position == 2) {
            if (selectedPosition == position) {
                helper.setVisible(R.id.iv_select,true);
            } else {
                helper.setBackgroundResource(R.id.iv_flower,R.mipmap.ic_flower_3_normal);
                helper.setVisible(R.id.iv_select,false);
            }
            helper.setText(R.id.tv_flower,"10朵花");
        }else if (position == 3) {
            if (selectedPosition == position) {
                helper.setVisible(R.id.iv_select,true);
            } else {
                helper.setBackgroundResource(R.id.iv_flower,R.mipmap.ic_flower_4_normal);
                helper.setVisible(R.id.iv_select,false);
            }
            helper.setText(R.id.tv_flower,"20朵花");
        }
    }
}
