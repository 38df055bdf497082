/*
 * Binds match-result rows in two layouts: view type 0 for the current user and type 1 for other
 * players. Each row shows a short name, the full name, the score and the right-answer ratio. Hint
 * text and colors depend on whether the match has finished and on the rank points earned.
 */
package com.rennotix.yuanmeng.journey.popup.adapter;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CompetitionQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionResultWrap;

import java.util.List;

public class CompetitionResultRankAdapter extends BaseMultiItemQuickAdapter<CompetitionResultWrap, BaseViewHolder> implements LoadMoreModule {

    private int scorePerRight;//每道题的分数，用于计算总分
    private int rankScore;//段位积分
    /**
     * When true, the finished styling and hints below are applied.
     */
    private boolean isFinished;

    public CompetitionResultRankAdapter(@Nullable List<CompetitionResultWrap> data, int scorePerRight, boolean isFinished, int rankScore) {
        super(data);
        // The item's getItemType value picks the layout: 0 uses the "mine" row and 1 uses the
        // "other" row.
        addItemType(0, R.layout.item_competition_result_rank_mine);
        addItemType(1, R.layout.item_competition_result_rank_other);

        this.isFinished = isFinished;
        this.rankScore = rankScore;
        this.scorePerRight = scorePerRight;
    }


    @Override
    public void convert(@NonNull BaseViewHolder helper, CompetitionResultWrap item) {
        CompetitionQuestionEntity.UserList dataWrap = item.getData();
        String nickname = dataWrap.getName();
        // An empty or null name falls back to "**", so the substring below always has at least two
        // characters to take from.
        if (TextUtils.isEmpty(nickname)) {
            nickname = "**";
        }
        // Takes the last two characters of longer names. For example "张小明" becomes "小明", and a
        // one-character name is shown whole.
        helper.setText(R.id.tv_short_nickname, nickname.length() > 1 ? nickname.substring(nickname.length() - 2) : nickname);
        helper.setText(R.id.tv_nickname, nickname);

        // The score is derived as right answers times the points per answer. For example, 7 right
        // at 10 points each gives "70".
        helper.setText(R.id.tv_score, "" + (dataWrap.getRight_num() * scorePerRight));
        // Shows right answers over answered questions, for example "7/10".
        helper.setText(R.id.tv_middle, dataWrap.getRight_num() + "/" + dataWrap.getAll_answer_num());

        if (item.getItemType() == 0) {//用户根据结果不同，显示不同的
            if (isFinished) {
                helper.setBackgroundResource(R.id.cl_root, R.drawable.shape_corner15_9aadc2);
                helper.setTextColor(R.id.tv_hint, 0xffe2e9f2);
                helper.setBackgroundResource(R.id.view_div, R.drawable.gradient_competition_result_rank_other_div);
                helper.getView(R.id.view_div).setAlpha(1);
                // A score of 0 shows only the encouragement. Any other value is appended without a
                // sign, so a negative value shows its own minus.
                if (rankScore == 0) {
                    helper.setText(R.id.tv_hint, "别气馁，再接再厉！");
                } else {
                    helper.setText(R.id.tv_hint, "别气馁，再接再厉！｜ 段位积分" + rankScore);
                }
            } else {
                // While the match is unfinished, the points are shown with a leading "+".
                helper.setText(R.id.tv_hint, "在线对抗，能者胜！｜ 段位积分+" + rankScore);
            }
        } else if (item.getItemType() == 1) {
            if (isFinished) {
                helper.setTextColor(R.id.tv_nickname, 0xff526280);
                helper.setBackgroundResource(R.id.cl_root, R.drawable.shape_corner15_d9e1f3);
            }
        }
    }
}
