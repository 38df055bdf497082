/*
 * Renders a row of category tabs. The tab at selectedPosition is bold, red, set at font_17 and
 * shows the iv_tab_select marker; every other tab is plain black at font_16. Left and right
 * margins depend on where a tab sits relative to the selected one. setSelectedPosition rebinds all
 * tabs so styles and margins are recomputed together.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class SceneryTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * The initial value comes from the constructor. It is compared with getAdapterPosition in
     * convert.
     */
    private int selectedPosition;

    public SceneryTabAdapter(@Nullable List<String> data, int position) {
        super(R.layout.item_scenery_category, data);
        this.selectedPosition = position;
    }

    @Override
    public void convert(BaseViewHolder holder, String category) {
        TextView tvName = holder.getView(R.id.tv_category_name);
        // The existing layout params are changed in place. Every branch sets both margins, so
        // values from a reused view never carry over.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) tvName.getLayoutParams();

        if (holder.getAdapterPosition() == selectedPosition) {
            tvName.setTypeface(Typeface.DEFAULT_BOLD);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_17));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.color_E32416));
            holder.setGone(R.id.iv_tab_select, false);
            // A selected first tab gets 20/40 margins; a selected tab anywhere else gets 12/30.
            if (holder.getAdapterPosition() == 0) {
                params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.len_20dp);
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.len_40dp);
            } else {
                params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.len_12dp);
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.len_30dp);
            }
        } else {
            tvName.setTypeface(Typeface.DEFAULT);
            tvName.setTextSize(TypedValue.COMPLEX_UNIT_PX, getContext().getResources().getDimension(R.dimen.font_16));
            tvName.setTextColor(ContextCompat.getColor(getContext(), R.color.black));
            holder.setGone(R.id.iv_tab_select, true);
            // Neighbours of the selected tab get their own margins
            if (holder.getAdapterPosition() == selectedPosition + 1) {
                params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.len_3dp);
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.len_13dp);
            } else if (holder.getAdapterPosition() == selectedPosition - 1) {
                params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.len_25dp);
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.len_25dp);
            } else {
                params.leftMargin = (int) getContext().getResources().getDimension(R.dimen.len_25dp);
                params.rightMargin = (int) getContext().getResources().getDimension(R.dimen.len_13dp);
            }
        }
        // Setting the params again makes the view lay out with the new margins.
        tvName.setLayoutParams(params);
        holder.setText(R.id.tv_category_name, category);
    }

    /**
     * A full refresh is needed because changing the selection also changes the margins of the old
     * and new neighbours.
     */
    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }
}
