/*
 * Debug screen that prints timing values derived from the stored "auto_walk_date" timestamp. Its
 * two buttons call t2_2.h(this).i with 1 or 2.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.ThreeTextBinding;

import app.common.AppPreferences;
import util.DateUtil;

import com.amap.api.col._3l.t2_2;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;

import viewmodel.ResetStepViewModel;

public class DebugActivity extends BaseActivity<ResetStepViewModel, ThreeTextBinding> implements View.OnClickListener {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_debug;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setBarVisible(true);
        binding.setClickHandler(this);
        setTitle("仅测试可见");
        setBarBackground(R.color.white);
        setNavIcon(R.mipmap.back);
        setTitleColor(ContextCompat.getColor(this, R.color.black));
        t2_2.h(this);
        // The footer shows the stored millisecond value, that value plus a fixed 5000000, the
        // current time, and the elapsed whole seconds. For example, stored 1000 and now 91500 give
        // (91500 - 1000) / 1000 = 90, because integer division truncates.
        long updateTime = AppPreferences.getInstance().getLong("auto_walk_date");
        String time = DateUtil.format(updateTime);
        long currentTime = System.currentTimeMillis();
        binding.footerText.setText("计步开启时间:" + time + "\n" + updateTime + "\n\n预计存满时间:" + DateUtil.format(updateTime + 5000000) + "\n\n系统当前时间:" + DateUtil.format(currentTime) + "\n" + currentTime + "\n\n差值计算:" + ((currentTime - updateTime) / 1000));
    }

    @Override
    public void onClick(View v) {
        // Only the two background button ids act; any other view id is ignored.
        if (v.getId() == R.id.background_start) {
            t2_2.h(this).i(1);
        } else if (v.getId() == R.id.background_stop) {
            t2_2.h(this).i(2);
        }
    }
}
