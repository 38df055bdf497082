/*
 * Binds a single competition record row. It shows a fixed match label, the right/total answer
 * count such as "7/10", a win or loss label and the score. The separator line is hidden on the
 * last row.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CompetitionRecordEntity;

import java.util.List;

public class CompetitionRecordItemAdapter extends BaseQuickAdapter<CompetitionRecordEntity.CompetitionQuestionRecord, BaseViewHolder> {
    public CompetitionRecordItemAdapter(@Nullable List<CompetitionRecordEntity.CompetitionQuestionRecord> data) {
        super(R.layout.item_competition_record_item, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CompetitionRecordEntity.CompetitionQuestionRecord item) {
        helper.setText(R.id.tv_name, "四人赛");
        helper.setText(R.id.tv_count, item.getRight_num() + "/" + item.getAll_answer_num());
        // Only the string "1" counts as a win; any other value, including null, shows the loss
        // text.
        helper.setText(R.id.tv_result, "1".equals(item.getIs_winer()) ? "胜利" : "失败");
        helper.setText(R.id.tv_score, "得分" + item.getScore());
        // Hidden with setVisible, so the line keeps its space. For example, with 3 items the row
        // at position 2 hides its line.
        helper.setVisible(R.id.line, helper.getAdapterPosition() != this.getData().size() - 1);
    }
}
