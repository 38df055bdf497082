/*
 * Binds poster entries to item_journey_poster_list rows. The image and name are set on every bind,
 * then poster_status decides between two looks. Unlocked removes the overlay and lock and shows a
 * fixed label. Locked shows both and uses the poster's own condition text as the label.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;

import java.util.List;

public class MyJourneyPosterAdapter extends BaseQuickAdapter<MyHonorEntity.PosterData, BaseViewHolder> {
    public MyJourneyPosterAdapter(@Nullable List<MyHonorEntity.PosterData> data) {
        super(R.layout.item_journey_poster_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyHonorEntity.PosterData item) {
        ImageLoader.loadImage(getContext(), item.getPoster_img(), holder.getView(R.id.iv_event));
        holder.setText(R.id.tv_poster_title, item.getPoster_name());
        // The constant-first equals keeps a null status from throwing. Null, or anything but the
        // string "1", lands in the locked branch.
        if ("1".equals(item.getPoster_status())) {
            holder.setGone(R.id.iv_overlay, true);
            holder.setGone(R.id.iv_lock, true);
            holder.setText(R.id.tv_status, "已获得");
        } else {
            holder.setVisible(R.id.iv_overlay, true);
            holder.setVisible(R.id.iv_lock, true);
            holder.setText(R.id.tv_status, item.getPoster_condition());
        }
    }
}
