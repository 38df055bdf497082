/*
 * A screen fragment backed by QuestionViewModel that inflates the fragment_question layout. When
 * data is initialised it sets its title, switches the status bar to dark text and colours the
 * toolbar with the color_E02E24 resource.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.gyf.immersionbar.ImmersionBar;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.home.question.vm.QuestionViewModel;

public class TempFragment extends BaseFragment<QuestionViewModel> implements View.OnClickListener {


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            default:
                break;
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("红色记忆");
        // ImmersionBar is applied to this fragment so the status bar shows dark text over the
        // coloured toolbar set just below.
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setToolbarBackground(R.color.color_E02E24);
        initPlaceholder();
    }


    @Override
    public int getContentLayoutId() {
        // The layout id returned here is the one the base fragment shows as this screen's content.
        return R.layout.fragment_question;
    }

    @Override
    public void loadLazyData() {

    }

    private void initPlaceholder() {


    }
}
