/*
 * Binds each StoryReviewEntity.StoryList to a row of item_video_detail, showing cover, duration,
 * title, like count and view count, with no time field. It pages through LoadMoreModule and routes
 * taps on tv_like to the adapter's item-child click listener, as registered in the constructor.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.utils.DurationFormatter;

import java.util.List;

/**
 * The item type is StoryReviewEntity.StoryList, the same type VideoHistoryMutiAdapter casts its
 * entries to.
 */
public class VideoDetailAdapter extends BaseQuickAdapter<StoryReviewEntity.StoryList, BaseViewHolder> implements LoadMoreModule {
    public VideoDetailAdapter(@Nullable List<StoryReviewEntity.StoryList> data) {
        super(R.layout.item_video_detail, data);
        addChildClickViewIds(R.id.tv_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, StoryReviewEntity.StoryList item) {
        ImageLoader.load(getContext(), item.getCover(), helper.getView(R.id.iv_cover));
        // If the length is empty or null, tv_duration is left empty. A non-numeric length
        // throws NumberFormatException.
        helper.setText(R.id.tv_duration, "");
        if (!TextUtils.isEmpty(item.getVideo_length())) {
            String s = DurationFormatter.format(Integer.parseInt(item.getVideo_length()));
            helper.setText(R.id.tv_duration, s);
        }
        // Title, like and view texts are set on every bind, so a recycled row never keeps a
        // previous story's values for these fields.
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_like, item.getLikes());
        helper.setText(R.id.tv_view, item.getViews());
    }
}
