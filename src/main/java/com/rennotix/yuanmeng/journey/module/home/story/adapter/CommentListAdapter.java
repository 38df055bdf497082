/*
 * Binds each comment entry to a row showing avatar, name, formatted time and text. Implementing
 * LoadMoreModule lets the owning screen attach the library's paging footer and append further
 * pages to the same data list.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import com.rennotix.yuanmeng.journey.entity.CommentList;

import java.util.List;

public class CommentListAdapter extends BaseQuickAdapter<CommentList.CommentSubList, BaseViewHolder>
        implements LoadMoreModule {
    public CommentListAdapter(@Nullable List<CommentList.CommentSubList> data) {
        super(R.layout.item_comment_list, data);
    }

    @Override
    public void convert(BaseViewHolder helper, CommentList.CommentSubList item) {
        ImageLoader.loadImage(getContext(),item.getAvatar(),  helper.getView(R.id.avatar_iv));
        helper.setText(R.id.tv_name,item.getName() );
        // time_stamp must be a decimal string; Long.parseLong throws NumberFormatException on
        // null, empty or non-numeric values, and that fails the whole bind.
        helper.setText(R.id.tv_date,AdTimeUtils.formatTime(Long.parseLong(item.getTime_stamp())));
        helper.setText(R.id.tv_content,item.getContent());

    }
}
