/*
 * Shows a grid or list of images from FindDetailEntity.Imgs. Each row loads its avatar URL into
 * iv_cover of item_photo_list through ImageLoader, using the adapter's context.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;

import java.util.List;

public class PhotoAdapter extends BaseQuickAdapter<FindDetailEntity.Imgs, BaseViewHolder> {

    public PhotoAdapter(@Nullable List<FindDetailEntity.Imgs> data) {
        super(R.layout.item_photo_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FindDetailEntity.Imgs detail) {
        ImageView coverImg = holder.getView(R.id.iv_cover);
        ImageLoader.load(getContext(), detail.getAvatar(), coverImg);
    }
}
