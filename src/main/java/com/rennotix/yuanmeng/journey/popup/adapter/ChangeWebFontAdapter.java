/*
 * Binds a row of font-option labels with one entry marked as selected. The selected entry is drawn
 * bold and black with a marker dot, and the others are gray. Connector lines on the left and right
 * are hidden at the two ends of the list.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;

import java.util.List;

public class ChangeWebFontAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Starts on the first option until setSelectedPosition is called.
     */
    private int selectedPosition = 0;

    public ChangeWebFontAdapter(@Nullable List<String> data) {
        super(R.layout.item_change_web_font, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, String item) {
        TextView tv_title = helper.getView(R.id.tv_title);
        tv_title.setText(item);
        // The selected position is compared with the holder's current position on every bind. That
        // is why a selection change needs a full rebind.
        tv_title.setTypeface(selectedPosition == helper.getAdapterPosition() ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        tv_title.setTextColor(selectedPosition == helper.getAdapterPosition() ? ContextCompat.getColor(getContext(), R.color.black) : Color.parseColor("#999999"));
        helper.setVisible(R.id.oval_seek, selectedPosition == helper.getAdapterPosition());

        // The first item hides its left line and the last item hides its right line. With a single
        // item only the first branch runs, so its right line stays visible.
        if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.line_left, false);
            helper.setVisible(R.id.line_right, true);
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            helper.setVisible(R.id.line_left, true);
            helper.setVisible(R.id.line_right, false);
        } else {
            helper.setVisible(R.id.line_left, true);
            helper.setVisible(R.id.line_right, true);
        }
    }


    /**
     * Rebinds every row, so the old selection loses its highlight and the new one gains it.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }
}
