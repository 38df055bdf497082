/*
 * Binds compact ranking rows for the question home screen. Each row shows a number from its
 * adapter position plus one, the expected reward points, a two-character short nickname, the full
 * name, the level name and the star count. Unlike the competition rank list, it has no top-three
 * styling, and the divider is always removed.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CompetitionRankEntity;

import java.util.List;

public class QuestionHomeRankAdapter extends BaseQuickAdapter<CompetitionRankEntity.CompetitionRank, BaseViewHolder>
  implements LoadMoreModule {
    public QuestionHomeRankAdapter(@Nullable List<CompetitionRankEntity.CompetitionRank> list) {
        super(R.layout.item_question_home_rank, list);
    }

    @Override
    public void convert(BaseViewHolder helper, CompetitionRankEntity.CompetitionRank item) {
        helper.setGone(R.id.view_div, true);
        helper.setText(R.id.tv_my_rank, (helper.getAdapterPosition() + 1) + "");
        helper.setText(R.id.tv_score, "预计奖励" + item.getLevel_score() + "积分");
        String nickname = item.getName();
        // Shows the last two characters of the name, as in the competition rank list. Names of one
        // character, or empty names, are shown unchanged.
        helper.setText(R.id.tv_short_nickname, nickname.length() > 1 ? nickname.substring(nickname.length() - 2) : nickname);
        helper.setText(R.id.tv_my_nickname, nickname);
        helper.setText(R.id.tv_level, item.getLevel_name());
        helper.setText(R.id.tv_star_count, item.getLevel_count());
    }
}
