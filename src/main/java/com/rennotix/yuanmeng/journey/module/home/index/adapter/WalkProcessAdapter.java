/*
 * Binds WalkProcessWarp rows into a vertical list of stops joined by dotted lines. A lit row
 * (isLight 1) shows cl_light, a red name and primary lines. An unlit row directly after a lit row
 * gets a red name and shows cl_walk; other unlit rows are grey. Each row shows its own next/all
 * walk counts. The connector lines are settled after the try, so the first row has no top line and
 * the last row has no bottom line.
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.WalkProcessWarp;

import java.util.List;

public class WalkProcessAdapter extends BaseQuickAdapter<WalkProcessWarp, BaseViewHolder> {

    public WalkProcessAdapter(@Nullable List<WalkProcessWarp> data) {
        super(R.layout.item_walk_process, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WalkProcessWarp item) {

        String name = item.getName();

        // Null or empty names pass through unchanged; a name over 16 characters becomes its first
        // 16 characters plus "...".
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? name : name.length() > 16 ? name.substring(0, 16) + "..." : name);
        int position = helper.getAdapterPosition();

        try {
            if (item.getIsLight() == 1) {
                helper.setVisible(R.id.cl_light, true);
                helper.setVisible(R.id.cl_walk, false);
                helper.setBackgroundResource(R.id.view_big_point, R.mipmap.ic_walk_process_location_select);

                helper.setBackgroundResource(R.id.view_line, R.drawable.dotted_ver_line_primary);
                helper.setBackgroundResource(R.id.view_top_line, R.drawable.dotted_ver_line_primary);

                helper.setVisible(R.id.view_line, true);
                helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.c_E32416));
            } else {
                helper.setVisible(R.id.cl_light, false);

                // Only rows after the first can look at a previous row, so position 0 always falls
                // to the grey branch.
                if (position > 0) {
                    WalkProcessWarp warp = getData().get(position - 1);

                    if (warp.getIsLight() == 1) {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.c_E32416));
                        helper.setVisible(R.id.cl_walk, true);
                    } else {
                        helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                        helper.setVisible(R.id.cl_walk, false);
                    }
                } else {
                    helper.setTextColor(R.id.tv_name, ContextCompat.getColor(getContext(), R.color.color_999999));
                    helper.setVisible(R.id.cl_walk, false);
                }

                helper.setBackgroundResource(R.id.view_big_point, R.mipmap.ic_walk_process_location_normal);

                helper.setBackgroundResource(R.id.view_line, R.drawable.dotted_ver_line_gray);
                helper.setBackgroundResource(R.id.view_top_line, R.drawable.dotted_ver_line_gray);

                helper.setVisible(R.id.view_line, false);
            }


            // Example: next 1200 and all 5000 give "1200/5000" for this same row.
            helper.setText(R.id.tv_walk_process, item.getNext_walk_num() + "/" + item.getAll_walk_num());
        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // These run after both branches and decide the final visibility of both connectors,
        // overriding the view_line value set above.
        if (position == 0) {
            helper.setVisible(R.id.view_top_line, false);
        } else {
            helper.setVisible(R.id.view_top_line, true);
        }

        if (position == getData().size() - 1) {
            helper.setVisible(R.id.view_line, false);
        } else {
            helper.setVisible(R.id.view_line, true);
        }

    }
}
