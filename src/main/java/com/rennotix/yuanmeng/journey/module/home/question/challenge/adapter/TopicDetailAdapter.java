/*
 * Renders the review of each question. A row shows its number, taken from the position, the title,
 * a right or wrong icon, the right answer when the user missed it, a nested list of options built
 * with AnswerListAdapter in compact mode, and an analysis block that is hidden when empty. User
 * answers of -1 or 99 count as unanswered. For these no icon is shown, and the options list gets
 * -1 as the right index so that no option is marked correct.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.TopicDetailEntity;

import java.util.List;

public class TopicDetailAdapter extends BaseQuickAdapter<TopicDetailEntity.Topic, BaseViewHolder> {

    public TopicDetailAdapter(@Nullable List<TopicDetailEntity.Topic> data) {
        super(R.layout.item_challenge_detail_topic, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, TopicDetailEntity.Topic item) {
        helper.setText(R.id.tv_question_count, "第" + (helper.getAdapterPosition() + 1) + "题");
        helper.setText(R.id.tv_question_name, item.getTitle());
        boolean pos;
        // pos only compares the two indexes, so for an unanswered question it is normally false
        // and the right-answer line stays visible.
        if (item.getUser_answer() == item.getRight_answer()) {
            pos = true;
        } else {
            pos = false;
        }
        boolean noAnwser;
        // Suppose user_answer is 99 and right_answer is 2. Then noAnwser is true and pos is false,
        // so no icon shows, the right-answer line shows option 2, and the options list marks
        // nothing as correct.
        if (item.getUser_answer() == -1 || item.getUser_answer() == 99) {
            noAnwser = true;
        } else {
            noAnwser = false;
        }
        if (noAnwser) {
            // Resource id 0 clears any icon left in the view from an earlier bind of this holder.
            helper.setImageResource(R.id.iv_answer_judge, 0);
        } else {
            helper.setImageResource(R.id.iv_answer_judge, pos ? R.mipmap.ic_answer_right : R.mipmap.ic_answer_error);
        }
        helper.setVisible(R.id.tv_right_answer, !pos);
        // The right answer shown is the option string at index right_answer. When there is no
        // options list, the label shows only the fixed prefix.
        helper.setText(R.id.tv_right_answer, "正确答案：" + (null != item.getAnswer() ? item.getAnswer().get(item.getRight_answer()) : ""));
        RecyclerView rv_answer = helper.getView(R.id.rv_answer);
        rv_answer.setLayoutManager(new LinearLayoutManager(getContext()));
        if (null != item.getAnswer()) {
            AnswerListAdapter answerListAdapter = new AnswerListAdapter(item.getAnswer(), item.getUser_answer(), noAnwser ? -1 : item.getRight_answer());
            answerListAdapter.setCompact(true);
            rv_answer.setAdapter(answerListAdapter);
        }
        // The block is hidden when the analysis is null or empty. The text below is set in either
        // case.
        helper.setGone(R.id.cl_analyze, TextUtils.isEmpty(item.getAnalyze()));

        helper.setText(R.id.tv_analyze, item.getAnalyze());
    }
}
