/*
 * Binds a list of sign-in locations by point name. The row at selectedPosition shows the selected
 * icon and the others show the normal icon. The divider is hidden under the last row.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;

import java.util.List;

public class NavSignAdapter extends BaseQuickAdapter<FindDetailEntity.Addr, BaseViewHolder> implements LoadMoreModule {
    /**
     * Defaults to 0, so the first location is shown as selected until changed.
     */
    private int selectedPosition;

    public NavSignAdapter(@Nullable List<FindDetailEntity.Addr> data) {
        super(R.layout.item_sign_location_nav, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, FindDetailEntity.Addr item) {
        helper.setText(R.id.tv_location, item.getPoint_name());
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_sign_nav_right_select);
        } else {
            helper.setBackgroundResource(R.id.iv_select, R.mipmap.ic_sign_nav_right_normal);
        }
        // Hides the divider under the last row, and shows it on all other rows.
        if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.view_div, false);
        } else {
            helper.setVisible(R.id.view_div, true);
        }

    }

    /**
     * Lets callers read which location is currently chosen.
     */
    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Rebinds all rows so only the new position shows the selected icon.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
