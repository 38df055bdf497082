/*
 * Binds WalkProcessWarp rows into a vertical list of stops joined by dotted lines. A row whose
 * isLight is 1 shows the cl_light block, a red name and primary lines. An unlit row shows a red
 * name and cl_walk only when the row just above it is lit; otherwise its name is grey. The
 * progress text on each row after the first is taken from the previous row's counts. The connector
 * lines are settled after the try, so the first row has no top line and the last row has no bottom
 * line.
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

public class AllAreaWalkProcessAdapter extends BaseQuickAdapter<WalkProcessWarp, BaseViewHolder> {

    public AllAreaWalkProcessAdapter(@Nullable List<WalkProcessWarp> data) {
        super(R.layout.item_walk_process, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WalkProcessWarp item) {

        String name = item.getName();

        // Null or empty names are set unchanged. Names longer than 16 characters are cut to 16 and
        // given "...", so a 20-character name shows as 19 characters.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(name) ? name : name.length() > 16 ? name.substring(0, 16) + "..." : name);


        // This position indexes getData() directly, both here and for the previous row.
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

                // The first row has no previous row, so it is always grey with cl_walk hidden.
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

            int num = 0;
            int total_num = 0;

            // Example: for rows [lit A with next 3000 and all 5000, unlit B], row B shows
            // "3000/5000", while row A shows its own counts.
            if (position == 0) {
                num = item.getNext_walk_num();
                total_num = item.getAll_walk_num();
            } else {
                num = getData().get(position - 1).getNext_walk_num();
                total_num = getData().get(position - 1).getAll_walk_num();
            }


            helper.setText(R.id.tv_walk_process, num + "/" + total_num);

        } catch (Exception ex) {
            ex.printStackTrace();
        }


        // These run last, so they override the view_line visibility set in either branch above.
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
