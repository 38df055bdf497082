/*
 * Shows landmark cover images in the item_find_photo_list layout, with one highlighted row.
 * convert loads landmark_avatar into iv_cover and shows view_select only on the row at
 * selectedPosition.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindEntity;

import java.util.List;

public class FindTopAdapter extends BaseQuickAdapter<FindEntity.Detail, BaseViewHolder> {

    /**
     * Starts at 0, so the first row is highlighted until setSelectedPosition is called.
     */
    private int selectedPosition;

    public FindTopAdapter(@Nullable List<FindEntity.Detail> data) {
        super(R.layout.item_find_photo_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FindEntity.Detail detail) {
        ImageView coverImg = holder.getView(R.id.iv_cover);
        ImageLoader.load(getContext(), detail.getLandmark_avatar(), coverImg);
        if (holder.getAdapterPosition() == selectedPosition) {
            holder.setVisible(R.id.view_select, true);
        } else {
            holder.setVisible(R.id.view_select, false);
        }
    }

    /**
     * Rebinding every row clears the old highlight as well as drawing the new one.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }
}
