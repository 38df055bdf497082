/*
 * Renders each QuestionHomeRecordEntity.RecordList as one item_question_home_record row. The row's
 * tv_question text is the record's name followed by a fixed Chinese sentence saying that person
 * answered and received today's answering reward.
 */
package com.rennotix.yuanmeng.journey.module.home.question.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;

import java.util.List;

public class QuestionHomeRecordAdapter extends BaseQuickAdapter<QuestionHomeRecordEntity.RecordList, BaseViewHolder> {
    public QuestionHomeRecordAdapter(@Nullable List<QuestionHomeRecordEntity.RecordList> data) {
        super(R.layout.item_question_home_record, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuestionHomeRecordEntity.RecordList item) {
        // String concatenation turns a null name into the literal text null.
        helper.setText(R.id.tv_question
                , item.getName() + "参与答题，获取了今日答题奖励");
    }
}
