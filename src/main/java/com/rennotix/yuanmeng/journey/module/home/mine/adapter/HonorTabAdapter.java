package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;

import java.util.List;

/**
 * Draws a row of honor category tabs as plain strings and highlights the one equal to the selected
 * tab. The highlight is a white rounded background, bold text and a red colour; other tabs get no
 * background, normal weight and dark grey text. Calling setSelectedTab changes the selection and
 * redraws every tab.
 */
public class HonorTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private String selectedTab;

    public HonorTabAdapter(@Nullable List<String> data, String selectedTab) {
        super(R.layout.item_my_honor_tab, data);
        this.selectedTab = selectedTab;
    }

    @Override
    public void convert(BaseViewHolder holder, String item) {
        TextView categoryName = holder.getView(R.id.tv_category_name);
        if (item.equals(selectedTab)) {
            // Both branches set background, typeface and colour, so recycled tab views drop any
            // earlier highlight.
            categoryName.setBackgroundResource(R.drawable.shape_corner12_fff);
            categoryName.setTypeface(Typeface.DEFAULT_BOLD);
            categoryName.setTextColor(0xFFEA3627);
        } else {
            // Resource 0 clears the background.
            categoryName.setBackgroundResource(0);
            categoryName.setTypeface(Typeface.DEFAULT);
            categoryName.setTextColor(0xFF333333);
        }

        holder.setText(R.id.tv_category_name, item);
    }

    public void setSelectedTab(String selectedTab) {
        this.selectedTab = selectedTab;
        // A full redraw is needed because both the old and the new selected tab have to be
        // rebound.
        notifyDataSetChanged();
    }
}
