/*
 * Binds each honor event to an item_honor_list row. The event image and title are set on every
 * bind, then the event's status picks one of two looks. Status 0 shows the cover and tag views
 * with a muted title and the unable backgrounds. Any other status removes them and uses the enable
 * backgrounds.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;

import java.util.List;

public class MyHonorAdapter extends BaseQuickAdapter<MyHonorEntity.RevolutionEvent, BaseViewHolder> {
    public MyHonorAdapter(@Nullable List<MyHonorEntity.RevolutionEvent> data) {
        super(R.layout.item_honor_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyHonorEntity.RevolutionEvent item) {
        // ImageLoader gets the row's context and the event image view, and the title is set right
        // after, whatever the status.
        ImageLoader.loadImage(getContext(), item.getImg(), holder.getView(R.id.iv_event));
        holder.setText(R.id.tv_event_name, item.getTitle());

        // Each branch sets the same five properties, so a recycled holder never keeps the look of
        // the event it showed before. For example, a holder moved from a status 1 row to a status
        // 0 row gets its cover and tag visible again. Only exactly 0 takes this branch; values
        // such as 2 or -1 fall through to the else.
        if (item.getStatus() == 0) {
            holder.setVisible(R.id.iv_cover, true);
            holder.setVisible(R.id.tv_tag, true);
            holder.setTextColor(R.id.tv_event_name, Color.parseColor("#999999"));
            holder.setBackgroundResource(R.id.bg_bottom, R.drawable.layer_my_honor_bottom_unable);
            holder.setBackgroundResource(R.id.iv_top_cover, R.mipmap.bg_my_honor_cover_gray);
        } else {
            // setGone removes the cover and tag from layout rather than only hiding them, so they
            // take no space in these rows.
            holder.setGone(R.id.iv_cover, true);
            holder.setGone(R.id.tv_tag, true);
            holder.setTextColor(R.id.tv_event_name, Color.parseColor("#BF0908"));
            holder.setBackgroundResource(R.id.bg_bottom, R.drawable.layer_my_honor_bottom_enable);
            holder.setBackgroundResource(R.id.iv_top_cover, R.mipmap.bg_my_honor_cover);
        }
    }
}
