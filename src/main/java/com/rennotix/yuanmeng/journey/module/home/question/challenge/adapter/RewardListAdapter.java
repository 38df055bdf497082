/*
 * Draws reward milestones: each row shows a question count, a left and a right connector line, a
 * status marker and a status label. The connector colours come from the item's isLight and
 * isNextLight flags. The first row's left connector and the last row's right connector use
 * gradient drawables instead of flat colours. A status of "1" shows the score on the enabled
 * background, and any other status shows fixed text on the disabled background. The wrapContent
 * flag decides whether the row root sizes to its content or to the parent's width.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.QuesRewardEntity;

import java.util.List;

public class RewardListAdapter extends BaseQuickAdapter<QuesRewardEntity.Reward, BaseViewHolder> {
    /**
     * Read on each bind to set the width of cl_parent, so it must be set before rows are bound to
     * take effect.
     */
    private boolean wrapContent;

    public RewardListAdapter(@Nullable List<QuesRewardEntity.Reward> data) {
        super(R.layout.item_reward_list, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, QuesRewardEntity.Reward item) {
        helper.setText(R.id.tv_ques, item.getAnswer_num() + "题");
        // The existing params object is changed in place. WRAP_CONTENT sizes the row to its
        // content, and MATCH_PARENT fills the parent.
        helper.getView(R.id.cl_parent).getLayoutParams().width = wrapContent ? ConstraintLayout.LayoutParams.WRAP_CONTENT : ConstraintLayout.LayoutParams.MATCH_PARENT;
        // This branch is checked first, so it wins even in a one-item list. A single row therefore
        // gets the left gradient and a flat right colour, never the end gradient.
        if (helper.getAdapterPosition() == 0) {
            if (item.isLight())
                helper.setBackgroundResource(R.id.line_l, R.drawable.gradient_f3aa70_a0_a100);
            else
                helper.setBackgroundResource(R.id.line_l, R.drawable.gradient_d3d3d3_a0_a100);
            if (item.isNextLight())
                helper.setBackgroundColor(R.id.line_r, Color.parseColor("#F3AA70"));
            else
                helper.setBackgroundColor(R.id.line_r, Color.parseColor("#D3D3D3"));
        } else if (helper.getAdapterPosition() == getData().size() - 1) {
            if (item.isLight())
                helper.setBackgroundColor(R.id.line_l, Color.parseColor("#F3AA70"));
            else
                helper.setBackgroundColor(R.id.line_l, Color.parseColor("#D3D3D3"));
            if (item.isNextLight())
                helper.setBackgroundResource(R.id.line_r, R.drawable.gradient_f3aa70_a100_a0);
            else
                helper.setBackgroundResource(R.id.line_r, R.drawable.gradient_d3d3d3_a100_a0);

        } else {
            // Middle rows use flat colours on both sides. The left side follows the item's own
            // flag, and the right side follows isNextLight.
            if (item.isLight())
                helper.setBackgroundColor(R.id.line_l, Color.parseColor("#F3AA70"));
            else
                helper.setBackgroundColor(R.id.line_l, Color.parseColor("#D3D3D3"));
            if (item.isNextLight())
                helper.setBackgroundColor(R.id.line_r, Color.parseColor("#F3AA70"));
            else
                helper.setBackgroundColor(R.id.line_r, Color.parseColor("#D3D3D3"));
        }
        // The marker's visibility depends only on isLight, not on the status.
        helper.setVisible(R.id.iv_status, item.isLight());
        // Any status other than "1", including an empty one, takes the else branch.
        if (item.getStatus().equals("1")) {
            helper.setText(R.id.tv_status, item.getScore() + "积分");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#905E5E"));
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.ic_challenge_status_enable);
        } else {
            helper.setText(R.id.tv_status, "已发放");
            helper.setTextColor(R.id.tv_status, Color.parseColor("#FFFFFF"));
            helper.setBackgroundResource(R.id.tv_status, R.mipmap.ic_challenge_status_disable);
        }
    }

    public void setWrapContent(boolean wrapContent) {
        this.wrapContent = wrapContent;
    }
}
