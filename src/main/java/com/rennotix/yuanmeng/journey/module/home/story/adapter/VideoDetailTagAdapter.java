/*
 * Shows each StoryDetailEntity.TagBean as a row of item_video_detail_tag that carries only the tag
 * name.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;

import java.util.List;

/**
 * Unlike the video adapters in this package, it neither implements LoadMoreModule nor registers
 * child click views.
 */
public class VideoDetailTagAdapter extends BaseQuickAdapter<StoryDetailEntity.TagBean, BaseViewHolder> {

    public VideoDetailTagAdapter(@Nullable List<StoryDetailEntity.TagBean> data) {
        super(R.layout.item_video_detail_tag, data);
    }



    @Override
    public void convert(@NonNull BaseViewHolder helper, StoryDetailEntity.TagBean item) {
        helper.setText(R.id.tv_name, item.getName());
    }
}
