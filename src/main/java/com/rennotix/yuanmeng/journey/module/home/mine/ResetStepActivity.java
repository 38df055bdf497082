/*
 * Shows today's stored step count and lets the user reset it to zero when it has gone negative.
 * initView builds the key "daily_step_" plus the date in yyyy-MM-dd form and reads the count from
 * AppPreferences. onClick writes 0 under the same key and posts ResetStepCountEvent on the default
 * EventBus so other subscribers can react.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.binding.TwoTextBinding;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.ResetStepCountEvent;

import org.greenrobot.eventbus.EventBus;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.common.AppPreferences;

import viewmodel.ResetStepViewModel;

import toast.ToastUtils;

public class ResetStepActivity extends BaseActivity<ResetStepViewModel, TwoTextBinding> implements View.OnClickListener {

    /**
     * Static and set in initView, so onClick writes to the key that was read when the screen
     * opened, even if midnight passes in between.
     */
    public static String todayDate = "";
    public int stepCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_reset_step;
    }

    @Override
    public void initView() {
        Date now = new Date(System.currentTimeMillis());
        // Uses the device's default time zone, so the key follows the local calendar day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        todayDate = format.format(now);
        AppPreferences preferences = AppPreferences.getInstance();
        String key = "daily_step_" + todayDate;
        stepCount = preferences.getInt(key);
        binding.subtitleText.setText("你当前的步数为:" + stepCount);
    }


    @Override
    public void initData() {
        setBarVisible(true);
        binding.setClickHandler(this);
        setTitle("步数校正");
        setBarBackground(R.color.white);
        setNavIcon(R.mipmap.icon_back);
        setTitleColor(ContextCompat.getColor(this, R.color.black_D));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.resetActionView) {
            // Zero or positive counts are left alone; only a negative value is reset, for example
            // -35 becomes 0. The stepCount field itself is not updated, so a second tap resets
            // again.
            if (stepCount >= 0) {
                ToastUtils.show("您当前的步数正常，无需校正");
            } else {
                AppPreferences preferences = AppPreferences.getInstance();
                String key = "daily_step_" + todayDate;
                preferences.putInt(key, 0);
                ToastUtils.show("步数已重置为0");
                binding.subtitleText.setText("你当前的步数为:0");
                EventBus.getDefault().post(new ResetStepCountEvent());
            }
        }
    }
}
