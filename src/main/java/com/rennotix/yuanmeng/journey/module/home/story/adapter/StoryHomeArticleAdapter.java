/*
 * Lists home-page articles with title, issue label, like and read counts, and cover. The
 * like-count view is registered for child clicks, so taps on it reach the host's child-click
 * listener. A divider separates the rows and is hidden after the final item.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;

import java.util.List;

/**
 * @description: 首页文章
 */
public class StoryHomeArticleAdapter extends BaseQuickAdapter<StoryReviewEntity.StoryList, BaseViewHolder> implements LoadMoreModule {
    public StoryHomeArticleAdapter(@Nullable List<StoryReviewEntity.StoryList> data) {
        super(R.layout.item_story_home_article, data);
        addChildClickViewIds(R.id.tv_poster_flower);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoryReviewEntity.StoryList entity) {
        holder.setText(R.id.tv_title, entity.getTitle());
        holder.setText(R.id.tv_periods, "第"+entity.getIssue()+"期");
        holder.setText(R.id.tv_poster_flower, entity.getLikes());
        holder.setText(R.id.tv_poster_read, entity.getViews());
        ImageLoader.loadCover(getContext(), entity.getCover(), holder.getView(R.id.iv_cover));
        // The divider shows on every row except the one whose adapter position equals the last
        // index of the current data; with 10 items, only position 9 hides it.
        if (holder.getAdapterPosition() == getData().size() - 1) {
            holder.setVisible(R.id.view_div, false);
        } else {
            holder.setVisible(R.id.view_div, true);
        }
    }
}
