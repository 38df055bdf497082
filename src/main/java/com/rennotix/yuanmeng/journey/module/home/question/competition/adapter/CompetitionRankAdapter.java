/*
 * Binds leaderboard rows showing a short nickname, the full name, level, star count and expected
 * reward points. The rank comes from the row's adapter position rather than from the item, so the
 * list order is the ranking. The first three rows get a gradient background and a medal logo.
 * Later rows show the rank number and a divider instead.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CompetitionRankEntity;

import java.util.List;

public class CompetitionRankAdapter extends BaseQuickAdapter<CompetitionRankEntity.CompetitionRank, BaseViewHolder>
  implements LoadMoreModule {
    public CompetitionRankAdapter(@Nullable List<CompetitionRankEntity.CompetitionRank> list) {
        super(R.layout.item_competition_rank, list);
    }

    @Override
    public void convert(BaseViewHolder helper, CompetitionRankEntity.CompetitionRank item) {
        // These views are reset on every bind because rows are recycled. Each branch below then
        // turns on only the views its rank needs.
        helper.setVisible(R.id.tv_my_rank, false);
        helper.setVisible(R.id.iv_rank_logo, false);
        helper.setGone(R.id.view_div, true);

        String nickname = item.getName();
        // Shows the last two characters of the name, so "abcd" becomes "cd". Names of one
        // character, or empty names, are shown whole.
        helper.setText(R.id.tv_short_nickname, nickname.length() > 1 ? nickname.substring(nickname.length() - 2) : nickname);
        helper.setText(R.id.tv_my_nickname, nickname);
        helper.setText(R.id.tv_level, item.getLevel_name());
        helper.setText(R.id.tv_star_count, item.getLevel_count() + "");
        helper.setText(R.id.tv_score, "预计奖励" + item.getLevel_score() + "积分");

        // The adapter position is used without subtracting any header count, so position 0 is rank
        // 1.
        if (helper.getAdapterPosition() + 1 == 1) {
            helper.setVisible(R.id.iv_rank_bg, true);
            helper.setBackgroundResource(R.id.iv_rank_bg, R.drawable.gradient_competition_rank1);
            helper.setVisible(R.id.iv_rank_logo, true);
            helper.setBackgroundResource(R.id.iv_rank_logo, R.mipmap.ic_competition_rank1);
        } else if (helper.getAdapterPosition() + 1 == 2) {
            helper.setVisible(R.id.iv_rank_bg, true);
            helper.setBackgroundResource(R.id.iv_rank_bg, R.drawable.gradient_competition_rank2);
            helper.setVisible(R.id.iv_rank_logo, true);
            helper.setBackgroundResource(R.id.iv_rank_logo, R.mipmap.ic_competition_rank2);
        } else if (helper.getAdapterPosition() + 1 == 3) {
            helper.setVisible(R.id.iv_rank_bg, true);
            helper.setBackgroundResource(R.id.iv_rank_bg, R.drawable.gradient_competition_rank3);
            helper.setVisible(R.id.iv_rank_logo, true);
            helper.setBackgroundResource(R.id.iv_rank_logo, R.mipmap.ic_competition_rank3);
        } else {
            // Rows from rank 4 onward show the divider and the plain number; position 3, for
            // example, shows "4".
            helper.setVisible(R.id.view_div, true);
            helper.setVisible(R.id.iv_rank_bg, false);
            helper.setVisible(R.id.iv_rank_logo, false);
            helper.setVisible(R.id.tv_my_rank, true);
            helper.setText(R.id.tv_my_rank, (helper.getAdapterPosition() + 1) + "");
        }
    }
}
