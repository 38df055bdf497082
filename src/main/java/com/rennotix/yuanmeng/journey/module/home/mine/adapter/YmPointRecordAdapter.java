/*
 * Shows score records with description, time and score, plus the same caller-driven bottom
 * highlight as the other record lists. convert compares selectedPosition with the holder's adapter
 * position, so rows change only once they are rebound.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.YmRecordListEntity;

import java.util.List;

public class YmPointRecordAdapter extends BaseQuickAdapter<YmRecordListEntity.YmRecordList, BaseViewHolder> implements LoadMoreModule {
    private int selectedPosition = -1;

    public YmPointRecordAdapter(@Nullable List<YmRecordListEntity.YmRecordList> data) {
        super(R.layout.item_ym_point_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, YmRecordListEntity.YmRecordList item) {
        holder.setText(R.id.tv_content, item.getScore_desc());
        // add_time is displayed as given, whereas the point list parses and formats a seconds
        // value.
        holder.setText(R.id.tv_time, item.getAdd_time());
        // Only score_type "1" gets a "+" prefix. Any other type shows the score text unchanged,
        // with no sign added.
        if ("1".equals(item.getScore_type())) {
            //1获得
            holder.setText(R.id.tv_score, "+" + item.getScore());
        } else {
            holder.setText(R.id.tv_score, item.getScore());
        }

        // While selectedPosition is -1 the first test fails, so every row takes the white branch.
        if (selectedPosition != -1 && selectedPosition == holder.getAdapterPosition()) {
            holder.setBackgroundResource(R.id.cl_parent, R.drawable.shape_corner9_fff_bottom2);
            holder.setVisible(R.id.line, false);
        } else {
            holder.setBackgroundColor(R.id.cl_parent, ContextCompat.getColor(getContext(), R.color.white));
            holder.setVisible(R.id.line, true);
        }
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }
}
