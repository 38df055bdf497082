/*
 * Lists story entries as rows that show only their title, with LoadMoreModule for paging. The
 * constructor also keeps an Activity reference for the adapter's lifetime.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.app.Activity;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;

import java.util.List;

public class StoryReviewAdapter extends BaseQuickAdapter<StoryReviewEntity.StoryList, BaseViewHolder>
        implements LoadMoreModule {


    private Activity activity;

    public StoryReviewAdapter(@Nullable List<StoryReviewEntity.StoryList> data, Activity activity) {
        super(R.layout.item_stroy_review, data);
        this.activity = activity;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoryReviewEntity.StoryList resp) {

        // The title is set on the TextView directly instead of through holder.setText; the row
        // ends up the same.
        TextView textView = holder.getView(R.id.tv_name);
        textView.setText(resp.getTitle());


    }
}
