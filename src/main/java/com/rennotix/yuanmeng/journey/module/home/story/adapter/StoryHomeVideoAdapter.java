/*
 * Binds home-page video stories: duration, cover, like and read counts, title and publish date,
 * with a divider between rows. Taps on the like count are delivered through the child-click
 * listener, and LoadMoreModule supports appending pages.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.utils.DurationFormatter;

import java.util.List;

/**
 * @description: 首页视频
 */
public class StoryHomeVideoAdapter extends BaseQuickAdapter<StoryReviewEntity.StoryList, BaseViewHolder> implements LoadMoreModule {
    public StoryHomeVideoAdapter(@Nullable List<StoryReviewEntity.StoryList> data) {
        super(R.layout.item_story_home_video, data);
        addChildClickViewIds(R.id.tv_poster_flower);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoryReviewEntity.StoryList entity) {
        // An empty or null length shows a zeroed duration; any other value must parse as an int,
        // or the bind throws NumberFormatException.
        if(TextUtils.isEmpty(entity.getVideo_length())){
            holder.setText(R.id.tv_duration, "00:00");
        }else{
            holder.setText(R.id.tv_duration, DurationFormatter.format(Integer.parseInt(entity.getVideo_length())));
        }
        ImageLoader.loadCover(getContext(), entity.getCover(), holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_poster_flower, entity.getLikes());
        holder.setText(R.id.tv_poster_read, entity.getViews());
        holder.setText(R.id.tv_title, entity.getTitle());
        // add_time is treated as seconds and multiplied by 1000 to give the milliseconds that
        // DateUtils.formatDate receives.
        holder.setText(R.id.tv_date, DateUtils.formatDate(Long.parseLong(entity.getAdd_time()) * 1000));
        // The last row hides its divider, as in the article list.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.view_div, false);
        } else {
            holder.setVisible(R.id.view_div, true);
        }

    }
}
