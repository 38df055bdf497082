/*
 * Fills a ranking list in which the displayed rank is the adapter position plus one. The rank
 * number's text colour depends on the position: each of the first three rows has its own colour,
 * and every later row shares a fourth. The entry's name and its max_num value fill the other two
 * text views.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.TopicInfoEntity;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<TopicInfoEntity.UserList, BaseViewHolder> {

    public RankAdapter(@Nullable List<TopicInfoEntity.UserList> data) {
        super(R.layout.item_challenge_rank, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicInfoEntity.UserList item) {
        // The adapter position serves as the zero-based rank. Position 0 shows "1" in the first
        // colour, and position 5 shows "6" in the shared colour.
        if (helper.getAdapterPosition() == 0) {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#D2221C"));
        } else if (helper.getAdapterPosition() == 1) {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#FE7236"));
        } else if (helper.getAdapterPosition() == 2) {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#FEC629"));
        } else {
            helper.setTextColor(R.id.tv_num, Color.parseColor("#999999"));
        }
        helper.setText(R.id.tv_num, String.valueOf(helper.getAdapterPosition() + 1));
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_count, item.getMax_num());
    }
}
