/*
 * Binds the entries of the bottom menu on the mine page: a name, an icon taken from a remote logo
 * or from a local resource, an optional extra text and an optional tips badge. Each optional part
 * is shown or hidden on every bind, so recycled rows don't carry over content. It implements
 * LoadMoreModule.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MineBottomMenu;

import java.util.List;

public class MineBottomMenuAdapter extends BaseQuickAdapter<MineBottomMenu, BaseViewHolder> implements LoadMoreModule {
    public MineBottomMenuAdapter(@Nullable List<MineBottomMenu> data) {
        super(R.layout.item_mine_bottom_menu, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MineBottomMenu item) {
        holder.setText(R.id.tv_name, item.getName());

        // A logo URL wins over the local icon. The background is cleared first so the earlier
        // row's resource icon doesn't show behind the loaded image.
        if (!TextUtils.isEmpty(item.getLogo())) {
            holder.setBackgroundResource(R.id.iv_cover, 0);
            ImageLoader.loadImage(getContext(), item.getLogo(), holder.getView(R.id.iv_cover));
        } else {
            // The image is cleared before the icon resource is set as the background, so a logo
            // loaded earlier on this recycled view doesn't cover it.
            holder.setImageDrawable(R.id.iv_cover, null);
            holder.setBackgroundResource(R.id.iv_cover, item.getIcon());
        }

        if (!TextUtils.isEmpty(item.getExtra())) {
            holder.setText(R.id.tv_extra, item.getExtra());
            holder.setVisible(R.id.tv_extra, true);
        } else {
            // An empty extra text makes the view invisible, so it still keeps its space in the
            // layout.
            holder.setVisible(R.id.tv_extra, false);
        }

        if (!TextUtils.isEmpty(item.getIcon_tips())) {
            holder.setVisible(R.id.tv_extra_tips, true);
            holder.setText(R.id.tv_extra_tips, item.getIcon_tips());
        } else {
            // An empty tips text hides the badge as gone, so it takes no space, unlike the extra
            // text above.
            holder.setGone(R.id.tv_extra_tips, true);
        }
    }
}
