/*
 * Binds each CollectArticleListEntity.Info to a row of the item_video_history layout, showing
 * cover, duration, title, like and view counts and add time. BaseQuickAdapter calls convert once
 * for each bound row, and taps on tv_like go to whatever item-child click listener the owner
 * registers.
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
import com.rennotix.yuanmeng.journey.entity.CollectArticleListEntity;
import com.rennotix.yuanmeng.journey.utils.DurationFormatter;
import com.rennotix.yuanmeng.journey.utils.TimeUtils;

import java.util.List;

/**
 * Implementing LoadMoreModule turns on the library's load-more support for this adapter.
 */
public class VideoCollectAdapter extends BaseQuickAdapter<CollectArticleListEntity.Info, BaseViewHolder> implements LoadMoreModule {
    public VideoCollectAdapter(@Nullable List<CollectArticleListEntity.Info> data) {
        super(R.layout.item_video_history, data);
        // Registering tv_like here is what lets taps on it reach the adapter's item-child click
        // listener.
        addChildClickViewIds(R.id.tv_like);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, CollectArticleListEntity.Info item) {
        ImageLoader.load(getContext(), item.getCover(), helper.getView(R.id.iv_cover));
        // The length must be a whole-number string. If it is empty or null, the duration is left empty. A
        // non-numeric value makes parseInt throw NumberFormatException.
        helper.setText(R.id.tv_duration, "");
        if (!TextUtils.isEmpty(item.getVideo_length())) {
            String s = DurationFormatter.format(Integer.parseInt(item.getVideo_length()));
            helper.setText(R.id.tv_duration, s);
        }
        helper.setText(R.id.tv_name, item.getTitle());
        helper.setText(R.id.tv_like, item.getLikes());
        helper.setText(R.id.tv_view, item.getViews());
        // add_time must parse as a long before TimeUtils.formatTime receives it; a non-numeric
        // value throws NumberFormatException.
        if (!TextUtils.isEmpty(item.getAdd_time())) {
            helper.setText(R.id.tv_time, TimeUtils.formatTime(Long.parseLong(item.getAdd_time())));
        }
    }
}
