/*
 * Shows each top user's avatar, loaded as a cover image, in a finite list. It inflates the same
 * item_send_flower_user row as SendFlowerHeadAdapter but does no position wrapping, so every user
 * appears once.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;

import java.util.List;

public class SendFlowerUserAdapter extends BaseQuickAdapter<StoryDetailEntity.TopUser, BaseViewHolder> {

    public SendFlowerUserAdapter(@Nullable List<StoryDetailEntity.TopUser> data) {
        super(R.layout.item_send_flower_user, data);
    }

    @Override
    public void convert(BaseViewHolder helper, StoryDetailEntity.TopUser item) {
        ImageLoader.loadCover(getContext(),item.getAvatar(),helper.getView(R.id.iv_avatar));
    }
}
