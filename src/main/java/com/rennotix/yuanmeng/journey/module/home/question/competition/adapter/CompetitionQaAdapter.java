/*
 * Renders the answer options of a competition question and colours them by the selected and
 * correct indices. setPositions only stores the two indices, so rows change colour only when they
 * are bound again, and the caller has to refresh the list afterwards. getSelectedPosition lets the
 * caller read back the chosen index.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class CompetitionQaAdapter extends BaseQuickAdapter<String, BaseViewHolder>
  implements LoadMoreModule {

    /**
     * -1 matches no row, so no option is drawn red until setPositions stores a real selection.
     */
    private int selectedPosition = -1;
    private int correctPosition;

    public CompetitionQaAdapter(@Nullable List<String> data) {
        super(R.layout.item_competition_qa, data);
    }

    @Override
    public void convert(BaseViewHolder baseViewHolder, String str) {
        baseViewHolder.setText(R.id.tv_answer, str);
        // Subtracting the header count turns the adapter position into an index into the options
        // list, which is the index space setPositions uses.
        int position = baseViewHolder.getAdapterPosition() - getHeaderLayoutCount();
        // Correct answer is green, a wrong selection is red, the rest stay neutral
        if (selectedPosition == position && selectedPosition == correctPosition) {
            baseViewHolder.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner8_24cb65);
            baseViewHolder.setTextColor(R.id.tv_answer, 0xFFFFFFFF);
        } else if (position == correctPosition) {
            baseViewHolder.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner8_24cb65);
            baseViewHolder.setTextColor(R.id.tv_answer, 0xFFFFFFFF);
        } else if (selectedPosition == position) {
            baseViewHolder.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner8_ff605b);
            baseViewHolder.setTextColor(R.id.tv_answer, 0xFFFFFFFF);
        } else {
            baseViewHolder.setTextColor(R.id.tv_answer, 0xff333333);
            baseViewHolder.setBackgroundResource(R.id.tv_answer, R.drawable.shape_corner8_f6f6f6);
        }
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setPositions(int selectedPosition, int correctPosition) {
        this.selectedPosition = selectedPosition;
        this.correctPosition = correctPosition;
    }
}
