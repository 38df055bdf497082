/*
 * Binds ranking rows, and implements LoadMoreModule so the library's load-more support applies to
 * this list. Unless rankType is "3", adapter positions 0 to 2 get a medal image, a tinted
 * background and empty number text, and every later row shows position + 1. Each branch sets
 * iv_rank, the background and tv_rank, so a recycled row does not keep a medal from an earlier
 * bind. The avatar block appears only when rankType is "2".
 */
package com.rennotix.yuanmeng.journey.module.home.index.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;

import java.util.List;

public class RankAdapter extends BaseQuickAdapter<RankListEntity.RankList, BaseViewHolder> implements LoadMoreModule {

    /**
     * Compared as a string against "2" and "3"; any other value takes the medal and numbering path
     * with no avatar.
     */
    private String rankType;

    public RankAdapter(@Nullable List<RankListEntity.RankList> data, String rankType) {
        super(R.layout.item_rank_new, data);
        this.rankType = rankType;
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, RankListEntity.RankList item) {
        // With rankType "3", no medal images are drawn. Every row gets a number of position + 4 -
        // getHeaderLayoutCount(), so position 0 shows 4 when getHeaderLayoutCount() returns 0.
        if ("3".equals(rankType)) {
            helper.setVisible(R.id.iv_rank, false);
            helper.setBackgroundResource(R.id.cl_content, 0);
            helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 4 - getHeaderLayoutCount()));
        } else if (helper.getAdapterPosition() == 0) {
            helper.setVisible(R.id.iv_rank, true);
            helper.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_one);
            helper.setBackgroundResource(R.id.cl_content, R.drawable.gradient_corner4_fff0ec_fff8f8);
            helper.setText(R.id.tv_rank, "");
        } else if (helper.getAdapterPosition() == 1) {
            helper.setVisible(R.id.iv_rank, true);
            helper.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_two);
            helper.setBackgroundResource(R.id.cl_content, R.drawable.gradient_corner4_fff8ef_fffcf9);
            helper.setText(R.id.tv_rank, "");
        } else if (helper.getAdapterPosition() == 2) {
            helper.setVisible(R.id.iv_rank, true);
            helper.setImageResource(R.id.iv_rank, R.mipmap.ic_rank_three);
            helper.setBackgroundResource(R.id.cl_content, R.drawable.gradient_corner4_e9f5fe_f7fbfe);
            helper.setText(R.id.tv_rank, "");
        } else {
            // Background resource 0 removes any medal gradient left by a recycled row; for
            // example, position 3 shows "4".
            helper.setVisible(R.id.iv_rank, false);
            helper.setBackgroundResource(R.id.cl_content, 0);
            helper.setText(R.id.tv_rank, String.valueOf(helper.getAdapterPosition() + 1));
        }


        if ("2".equals(this.rankType)) {
            // setGone(id, false) shows the head block and true hides it, so only rankType "2"
            // loads an avatar.
            helper.setGone(R.id.cl_head, false);
            ImageLoader.loadAvatar(this.getContext(), item.getAvatar(), helper.getView(R.id.iv_avatar));
        } else {
            helper.setGone(R.id.cl_head, true);
        }

        helper.setText(R.id.tv_name, item.getName());

        // The mileage string is shown as the entity gives it, with no formatting.
        helper.setText(R.id.tv_distance, item.getTotal_milage());
    }
}
