/*
 * Supplies banner pages for home stories. Each page inflates the image-and-title layout into an
 * ImageTitleHolder and fills in the cover, title, issue label, subtitle and publish date. The
 * banner library drives creation and binding.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryHomeEntity;
import com.rennotix.yuanmeng.journey.module.home.story.holder.ImageTitleHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

/**
 * banner 图标题
 */
public class TitleBannerAdapter extends BannerAdapter<StoryHomeEntity.StoryList, ImageTitleHolder> {
    private Activity activity;

    public TitleBannerAdapter(List<StoryHomeEntity.StoryList> datas, Activity activity) {
        super(datas);
        this.activity = activity;
    }

    @Override
    public ImageTitleHolder onCreateHolder(ViewGroup parent, int viewType) {

        return new ImageTitleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_title_banner_image, parent, false));
    }

    @Override
    public void onBindView(ImageTitleHolder holder, StoryHomeEntity.StoryList data, int position, int size) {
        // Glide.with(itemView) ties the image request to the lifecycle of whatever hosts the view,
        // so the request stops when that host is destroyed.
        Glide.with(holder.itemView)
                .load(data.getCover())
                .into(holder.imageView);
        holder.titleView.setText(data.getTitle());
        holder.cycleView.setText("第" + data.getIssue() + "期");
        holder.subTitleView.setText(data.getSubtitle());
        // add_time must be whole seconds as text; it is multiplied by 1000L to give milliseconds,
        // and a non-numeric value throws NumberFormatException during binding.
        long timestamp = Long.parseLong(data.getAdd_time());
        holder.dateView.setText(DateUtils.formatDate(timestamp * 1000L, "yyyy-MM-dd"));
    }

}
