/*
 * Shows landmark posters in the same item_journey_poster_list row layout as the journey posters,
 * always in the unlocked look. The overlay and lock are removed on every bind, and the status line
 * is the add time followed by a fixed suffix. LoadMoreModule gives the adapter the library's
 * load-more paging support.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LandMarkPosterEntity;

import java.util.List;

public class MyLandmarkAdapter extends BaseQuickAdapter<LandMarkPosterEntity.LandMarkPosterList, BaseViewHolder> implements LoadMoreModule {
    public MyLandmarkAdapter(@Nullable List<LandMarkPosterEntity.LandMarkPosterList> data) {
        super(R.layout.item_journey_poster_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, LandMarkPosterEntity.LandMarkPosterList item) {
        ImageLoader.loadImage(getContext(), item.getLandmark_poster(), holder.getView(R.id.iv_event));
        holder.setText(R.id.tv_poster_title, item.getLandmark_name());
        holder.setGone(R.id.iv_overlay, true);
        holder.setGone(R.id.iv_lock, true);
        // add_time is joined to the suffix as received, with no date formatting; a null value
        // prints as the text null.
        holder.setText(R.id.tv_status, item.getAdd_time() + " 获得");
    }
}
