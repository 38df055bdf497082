/*
 * Binds each string in the list to the tv_answer text of one item_answer_list row. Rows have no
 * selection or click state of their own, so what a row shows depends only on its string.
 */
package com.rennotix.yuanmeng.journey.module.home.question.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class AnswerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public AnswerListAdapter(@Nullable List<String> data) {
        super(R.layout.item_answer_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_answer, item);
    }
}
