/*
 * Shows each record entry as a single line of text: the entry's name followed by a fixed Chinese
 * sentence, with no other per-row state.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;

import java.util.List;

public class QuestionHomeRecordAdapter extends BaseQuickAdapter<QuestionHomeRecordEntity.RecordList, BaseViewHolder> {

    public QuestionHomeRecordAdapter(@Nullable List<QuestionHomeRecordEntity.RecordList> data) {
        super(R.layout.item_question_home_record_v2, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionHomeRecordEntity.RecordList item) {
        // The name is the only part that varies per row. The sentence after it is the same for
        // every entry.
        helper.setText(R.id.tv_question, item.getName() + "参与答题，获取了今日答题奖励");
    }
}
