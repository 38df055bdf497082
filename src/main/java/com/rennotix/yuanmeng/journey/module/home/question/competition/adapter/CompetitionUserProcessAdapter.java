/*
 * Draws each player's progress in a competition: avatar, name, score and a bar. The score is
 * scorePerCount times the current count. The bar width grows with cur_count/total, and the bar
 * switches to the other gradient once the count reaches threshold. threshold stays 0 until
 * setThreshold is called, and setThreshold does not rebind rows, so the caller must refresh the
 * list to apply a new value.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.UserCompetitionProcessBean;

import java.util.List;

public class CompetitionUserProcessAdapter extends BaseQuickAdapter<UserCompetitionProcessBean, BaseViewHolder>
  implements LoadMoreModule {

    private int scorePerCount;
    private int threshold;

    public CompetitionUserProcessAdapter(@Nullable List<UserCompetitionProcessBean> data, int scorePerCount) {
        super(R.layout.item_competition_user_process, data);
        this.scorePerCount = scorePerCount;
    }

    @Override
    public void convert(BaseViewHolder helper, UserCompetitionProcessBean item) {
        helper.setBackgroundResource(R.id.iv_avatar, item.getAvatar());
        helper.setText(R.id.tv_nickname, item.getName());
        // The score is derived and not read from the item: a scorePerCount of 10 and a count of 3
        // show "30".
        helper.setText(R.id.tv_score, scorePerCount * item.getCur_count() + "");

        View processView = helper.getView(R.id.view_process);
        // Multiplying by 1d forces floating-point division, so 3 of 5 gives 0.6 instead of the
        // integer result 0.
        double process = item.getCur_count() * 1d / item.getTotal();
        if (item.getCur_count() >= threshold) {
            processView.setBackgroundResource(R.drawable.gradient_fe733d_ff731f_a0_r50);
        } else {
            processView.setBackgroundResource(R.drawable.gradient_028cfd_028cfd_a0_r50);
        }
        // Bar width is the progress fraction of the full track width
        ViewGroup.MarginLayoutParams params = ((ViewGroup.MarginLayoutParams) processView.getLayoutParams());
        // getDimension returns pixels. At 0.6 progress the bar is 60% of the len_169dp track, and
        // the cast truncates the width to whole pixels.
        params.width = (int) (process * getContext().getResources().getDimension(R.dimen.len_169dp));
        processView.setLayoutParams(params);
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }
}
