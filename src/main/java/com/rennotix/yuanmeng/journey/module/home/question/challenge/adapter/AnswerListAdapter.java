/*
 * Binds a list of answer option strings into rows and styles each row by comparing its data index
 * with a stored user-chosen index and a stored correct index. The correct option gets one filled
 * style, a wrongly chosen option gets another, and every other option gets a neutral background
 * with dark text. The compact flag changes only the top margin of the option text. Each bind reads
 * the indexes and the flag from fields, so the setters affect only rows bound after the call, and
 * nothing here refreshes the list.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class AnswerListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private boolean compact;
    /**
     * Zero-based index into the option list. A value that matches no row, such as -1, leaves every
     * row without the style for this role.
     */
    private int userAnswer;
    private int rightAnswer;

    public AnswerListAdapter(@Nullable List<String> data, int userAnswer, int rightAnswer) {
        super(R.layout.item_answer_list2, data);
        this.userAnswer = userAnswer;
        this.rightAnswer = rightAnswer;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        // The existing params object is changed in place, so tv_answer must have ConstraintLayout
        // params for this cast to hold.
        ConstraintLayout.LayoutParams clp = (ConstraintLayout.LayoutParams) helper.getView(R.id.tv_answer).getLayoutParams();
        clp.topMargin = (int) getContext().getResources().getDimension(compact ? R.dimen.len_15dp : R.dimen.len_20dp);
        helper.setText(R.id.tv_answer, item);
        // Subtracting the header count turns the adapter position into an index into the option
        // list. When the user picked the right option, this branch and the next give the same
        // style: user 2 and right 2 style row 2 as correct, and no row as wrong.
        if (helper.getAdapterPosition() - getHeaderLayoutCount() == userAnswer && helper.getAdapterPosition() - getHeaderLayoutCount() == rightAnswer) {
            helper.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner27_24cb65);
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(getContext(), R.color.white));
        } else if (helper.getAdapterPosition() - getHeaderLayoutCount() == rightAnswer) {
            helper.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner27_24cb65);
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(getContext(), R.color.white));
        } else if (helper.getAdapterPosition() - getHeaderLayoutCount() == userAnswer) {
            helper.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner27_ff605b);
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(getContext(), R.color.white));
        } else {
            helper.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner27_f6f6f6);
            helper.setTextColor(R.id.tv_answer, ContextCompat.getColor(getContext(), R.color.color_333333));
        }
    }

    public void setUserAnswer(int userAnswer) {
        this.userAnswer = userAnswer;
    }

    public void setRightAnswer(int rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public void setCompact(boolean compact) {
        this.compact = compact;
    }
}
