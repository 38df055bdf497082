/*
 * Renders each walk-progress entry as one of two row layouts, chosen by the wrap's item type (0
 * even, 1 odd), styled lit or unlit by the entry's is_light flag. convert first sets the year and
 * title text. It then picks text colours, drawables and a saturation filter for the cover from the
 * lit state, and loads the cover image. After that it replaces the connector line and divider with
 * type-specific variants. Last, it hides the connector pieces on the final row so the chain ends
 * there.
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.entity.WalkProcessV3Wrap;

import java.util.List;

public class WalkProcessV3Adapter extends BaseMultiItemQuickAdapter<WalkProcessV3Wrap, BaseViewHolder> implements LoadMoreModule {
    private boolean lightMode;

    /**
     * Type 0 maps to the even layout and type 1 to the odd layout; each WalkProcessV3Wrap reports
     * one of these through getItemType.
     */
    public WalkProcessV3Adapter(@Nullable List<WalkProcessV3Wrap> data) {
        super(data);
        addItemType(0, R.layout.item_walk_process_v3_even);
        addItemType(1, R.layout.item_walk_process_v3_odd);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, WalkProcessV3Wrap itemWrap) {
        WalkHomeDataV3Entity.WalkPlaceData item = itemWrap.getData();
        // Drops the "年" suffix so only the year digits show in tv_year.
        helper.setText(R.id.tv_year, item.getCreat_date_year().replace("年", ""));
        helper.setText(R.id.tv_event_name, item.getTitle());

        ImageView view = helper.getView(R.id.iv_event_cover);

        // A new identity matrix is built on each bind; saturation 1 keeps the cover's colours and
        // saturation 0 renders it in greyscale.
        ColorMatrix cm = new ColorMatrix();

        // Any is_light value other than 1, not only 0, takes the unlit branch.
        if (item.getIs_light() == 1) {
            cm.setSaturation(1);
            helper.setTextColor(R.id.tv_year, 0xFF52181D);
            helper.setTextColor(R.id.tv_event_name, 0xFF52181D);
            helper.setBackgroundResource(R.id.iv_year_left, R.mipmap.ic_v3_year_light);
            helper.setBackgroundResource(R.id.cl_event_name, R.drawable.layer_v3_process_event_name_light);
            helper.setImageResource(R.id.iv_flag, R.mipmap.ic_v3_flag_light);
            helper.setBackgroundResource(R.id.iv_arrow, R.mipmap.ic_v3_process_arrow_light);
            // This up-line is a default; the type branches below overwrite iv_line again, and type
            // 1 replaces it with the down-line.
            helper.setBackgroundResource(R.id.iv_line, R.mipmap.ic_v3_process_line_up_light);
        } else {
            cm.setSaturation(0);
            helper.setTextColor(R.id.tv_year, 0xFF999999);
            helper.setTextColor(R.id.tv_event_name, 0xff666666);
            helper.setBackgroundResource(R.id.iv_year_left, R.mipmap.ic_v3_year_unlight);
            helper.setBackgroundResource(R.id.cl_event_name, R.drawable.layer_v3_process_event_name_unlight);
            helper.setImageResource(R.id.iv_flag, R.mipmap.ic_v3_flag_unlight);
            helper.setBackgroundResource(R.id.iv_arrow, R.mipmap.ic_v3_process_arrow_unlight);
            helper.setBackgroundResource(R.id.iv_line, R.mipmap.ic_v3_process_line_up_unlight);
        }

        // The filter is set on every bind in both branches, so a recycled ImageView never keeps
        // the previous row's grey or colour state.
        view.setColorFilter(new ColorMatrixColorFilter(cm));
        ImageLoader.loadImage(getContext(), item.getShare_img(), view);

        // Type 0 rows connect upward and type 1 rows downward, and the divider gradient depends on
        // both type and lit state. A type other than 0 or 1 keeps the line from above and leaves
        // view_div unchanged.
        if (itemWrap.getItemType() == 0) {
            if (item.getIs_light() == 1) {
                helper.setBackgroundResource(R.id.iv_line, R.mipmap.ic_v3_process_line_up_light);
                helper.setBackgroundResource(R.id.view_div, R.drawable.gradient_v3_process_div_light_even);
            } else {
                helper.setBackgroundResource(R.id.iv_line, R.mipmap.ic_v3_process_line_up_unlight);
                helper.setBackgroundResource(R.id.view_div, R.drawable.gradient_v3_process_div_unlight_even);
            }
        } else if (itemWrap.getItemType() == 1) {
            if (item.getIs_light() == 1) {
                helper.setBackgroundResource(R.id.iv_line, R.mipmap.ic_v3_process_line_down_light);
                helper.setBackgroundResource(R.id.view_div, R.drawable.gradient_v3_process_div_light_odd);
            } else {
                helper.setBackgroundResource(R.id.iv_line, R.mipmap.ic_v3_process_line_down_unlight);
                helper.setBackgroundResource(R.id.view_div, R.drawable.gradient_v3_process_div_unlight_odd);
            }
        }

        // On the last row the line, divider and arrow are hidden so nothing points past the end.
        // Every other row sets them visible again because the holder may be recycled from a row
        // that was last.
        int position = helper.getAdapterPosition();
        if (position == getData().size() - 1) {
            helper.setVisible(R.id.iv_line, false);
            helper.setVisible(R.id.view_div, false);
            helper.setVisible(R.id.iv_arrow, false);
        } else {
            helper.setVisible(R.id.iv_line, true);
            helper.setVisible(R.id.view_div, true);
            helper.setVisible(R.id.iv_arrow, true);
        }
    }
}
