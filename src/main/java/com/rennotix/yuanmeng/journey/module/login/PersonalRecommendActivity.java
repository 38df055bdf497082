/*
 * Shows a single toggle for personalized recommendations, backed by the int stored under
 * close_ad_limit. initData loads the value and sets the icon; each tap switches between modes 1
 * and 2, saves the result to SpUtils and passes it to BaseApplication.instance.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.os.Bundle;
import android.view.View;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityPersonalRecommendBinding;

public class PersonalRecommendActivity extends BaseActivity<NoViewModel, ActivityPersonalRecommendBinding> implements View.OnClickListener {
    /**
     * Holds 0 when nothing is stored, 1 when the toggle is on, or 2 when it was turned off.
     */
    private int adLimitMode;

    private void refreshToggleIcon() {
        // Modes 0 and 2 share the normal icon, and any other value shows the red selected icon.
        if (adLimitMode == 0 || adLimitMode == 2) {
            binding.imageView.setBackgroundResource(R.mipmap.ic_toggle_normal);
        } else {
            binding.imageView.setBackgroundResource(R.mipmap.ic_toggle_red_select);
        }
    }

    @Override
    public void initData() {
        adLimitMode = SpUtils.getInstance().getInt("close_ad_limit", 0);
        refreshToggleIcon();
    }

    @Override
    public void initView() {
        setBarVisible(true);
        binding.setClickListener(this);
        setTitle("个性化推荐");
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_toggle:
                // Modes 0 and 2 move to 1 and anything else moves to 2, so after the first tap the
                // value never returns to 0.
                if (adLimitMode == 2 || adLimitMode == 0) {
                    adLimitMode = 1;
                } else {
                    adLimitMode = 2;
                }

                refreshToggleIcon();
                // The new mode is stored first so it persists, then passed to the application
                // object.
                SpUtils.getInstance().put("close_ad_limit", adLimitMode);
                BaseApplication.instance.setCloseAdLimit(adLimitMode);
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_personal_recommend;
    }
}
