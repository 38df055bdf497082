/*
 * Shows point records with content, a signed amount and a formatted time, and shapes each row's
 * background by its adapter position. Row 0 always gets the top-rounded shape, the row matching
 * selectedPosition gets the bottom-rounded one, and the rest are plain white. The caller sets the
 * selection and must rebind rows to see it.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.PointRecordEntity;

import java.util.List;

public class PointRecordAdapter extends BaseQuickAdapter<PointRecordEntity.PointRecordList, BaseViewHolder> implements LoadMoreModule {
    private int selectedPosition = -1;

    public PointRecordAdapter(@Nullable List<PointRecordEntity.PointRecordList> data) {
        super(R.layout.item_point_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, PointRecordEntity.PointRecordList item) {
        holder.setText(R.id.tv_title, item.getContent());
        // Only the string "1" gets a minus sign. Any other use_type, including null, gets a plus,
        // so amount 5 shows as "+5".
        if ("1".equals(item.getUse_type())) {
            //消耗
            holder.setText(R.id.tv_result, "-" + item.getAmount());
        } else {
            holder.setText(R.id.tv_result, "+" + item.getAmount());
        }
        // add_time is parsed as seconds and multiplied by 1000, as in the invite list; a
        // non-numeric value throws.
        holder.setText(R.id.tv_date, DateUtils.formatDate(Long.parseLong(item.getAdd_time()) * 1000, "yyyy-MM-dd HH:mm"));

        // This test runs before the selection test, so if selectedPosition is 0 the first row
        // keeps the top shape and never gets the bottom one.
        if (holder.getAdapterPosition() == 0) {
            //第一条
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.shape_corner9_fff_top);
            holder.setVisible(R.id.line, true);
        } else if (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.shape_corner9_fff_bottom2);
            holder.setVisible(R.id.line, false);
        } else {
            holder.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(getContext(), R.color.white));
            holder.setVisible(R.id.line, true);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }
}
