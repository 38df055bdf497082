/*
 * Renders one record of a group as a row with a fixed title, the count of consecutive right
 * answers, and a score label that is hidden when the score string is "0". A divider line appears
 * under every row except the last one in the list.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.ChallengeRecordEntity;

import java.util.List;

public class RecordItemAdapter extends BaseQuickAdapter<ChallengeRecordEntity.Record, BaseViewHolder> {

    public RecordItemAdapter(@Nullable List<ChallengeRecordEntity.Record> data) {
        super(R.layout.item_challenge_record_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, ChallengeRecordEntity.Record item) {
        helper.setText(R.id.tv_name, "挑战答题");
        helper.setText(R.id.tv_count, "连续答对" + item.getRight_num() + "题");
        // The test compares against the exact string "0", so any other text, such as "0.0", keeps
        // the label visible.
        helper.setVisible(R.id.tv_integral, !item.getScore().equals("0"));
        helper.setText(R.id.tv_integral, "+" + item.getScore() + "积分");
        // With three records, rows 0 and 1 show the line and row 2 hides it.
        helper.setVisible(R.id.line, helper.getAdapterPosition() != getData().size() - 1);

    }
}
