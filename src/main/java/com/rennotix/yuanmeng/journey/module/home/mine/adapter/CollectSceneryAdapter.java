/*
 * Binds saved scenery spots to rows: cover, name, intro, address, like count with an icon showing
 * whether the user liked the spot, and a check-in block with the first two visitor avatars. Taps
 * on the share icon and the like count go to the child-click listener. It implements
 * LoadMoreModule for paging.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectEntity;

import java.util.List;

public class CollectSceneryAdapter extends BaseQuickAdapter<SceneryCollectEntity.Detail, BaseViewHolder>
        implements LoadMoreModule {


    public CollectSceneryAdapter(@Nullable List<SceneryCollectEntity.Detail> data) {
        super(R.layout.item_collect_scenery, data);

        addChildClickViewIds(R.id.iv_share, R.id.tv_like);
    }

    @Override
    public void convert(BaseViewHolder holder, SceneryCollectEntity.Detail detail) {
        ImageLoader.loadImage(getContext(), detail.getLandmark_avatar(), holder.getView(R.id.iv_cover));
        holder.setText(R.id.tv_name, detail.getLandmark_name());
        holder.setText(R.id.tv_desc, detail.getLandmark_intro());
        holder.setText(R.id.tv_locate, detail.getAddress_name());
        holder.setText(R.id.tv_like, detail.getLikes());
        TextView likeText = holder.getView(R.id.tv_like);
        // is_like equal to 1 shows the liked icon on the left of the count; any other value shows
        // the unliked icon.
        likeText.setCompoundDrawablesWithIntrinsicBounds(getContext().getDrawable(
                detail.getIs_like() == 1 ? R.mipmap.ic_find_favor : R.mipmap.ic_find_unfavor), null, null, null);

        // The check-in block needs at least two avatars because it fills exactly two head views.
        // With zero or one avatar, or a null list, the whole block is hidden.
        if (detail.getAvatar_list() != null && detail.getAvatar_list().size() > 1) {
            // Passing false here makes the block visible again, which a recycled row hidden by the
            // else branch needs.
            holder.setGone(R.id.cl_sign, false);
            holder.setText(R.id.tv_person, detail.getSign() + " 人已打卡");
            ImageLoader.loadImage(getContext(),
                    detail.getAvatar_list().get(0).getAvatar(), holder.getView(R.id.iv_head1));
            ImageLoader.loadImage(getContext(),
                    detail.getAvatar_list().get(1).getAvatar(), holder.getView(R.id.iv_head2));
        } else {
            holder.setGone(R.id.cl_sign, true);
        }
    }
}
