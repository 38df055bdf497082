/*
 * Shows a list of videos from FindDetailEntity.Video in the item_scenery_video_list layout. Each
 * row gets a cover image and, when present, a description. Its duration label is filled by parsing
 * video_length as an integer and formatting it with DurationFormatter.
 */
package com.rennotix.yuanmeng.journey.module.home.find.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.utils.DurationFormatter;

import java.util.List;

public class SceneryVideoAdapter extends BaseQuickAdapter<FindDetailEntity.Video, BaseViewHolder> {
    public SceneryVideoAdapter(@Nullable List<FindDetailEntity.Video> data) {
        super(R.layout.item_scenery_video_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, FindDetailEntity.Video video) {
        ImageView coverImg = holder.getView(R.id.iv_cover);
        ImageLoader.load(getContext(), video.getAvatar(), coverImg);
        // The description view is hidden when video_desc is empty, and its text is still set
        // either way.
        holder.setGone(R.id.tv_name, TextUtils.isEmpty(video.getVideo_desc()));
        holder.setText(R.id.tv_name, video.getVideo_desc());
        // An empty or non-numeric video_length leaves tv_duration empty; a parse failure is
        // only logged.
        holder.setText(R.id.tv_duration, "");
        if (!TextUtils.isEmpty(video.getVideo_length())) {
            try {
                // A value such as "12a" fails parseInt and leads into the catch block, which
                // leaves the cleared text in place.
                String format = DurationFormatter.format(Integer.parseInt(video.getVideo_length()));
                holder.setText(R.id.tv_duration, format);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
