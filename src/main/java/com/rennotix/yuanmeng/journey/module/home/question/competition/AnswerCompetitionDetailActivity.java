/*
 * Screen at the route /answer/competition/detail. It inflates its layout, shows the bar and
 * registers itself as the binding's click listener. initData loads nothing and onClick handles no
 * view, so the screen shows only what the layout itself holds.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionDetailBinding;
import com.rennotix.yuanmeng.journey.module.home.question.vm.AnswerCompetitionViewModel;

@Route(path = "/answer/competition/detail")
public class AnswerCompetitionDetailActivity extends BaseActivity<AnswerCompetitionViewModel, ActivityAnswerCompetitionDetailBinding> implements View.OnClickListener {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_competition_detail;
    }

    @Override
    public void initView() {
        // The bar stays visible here, while the rank screen hides it and offsets its content
        // itself.
        setBarVisible(true);
        binding.setClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
