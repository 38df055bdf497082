/*
 * Shows the points a user received at the end of a match, together with a level name, badge and
 * color taken from the user's before-level fields. Its buttons either close the popup, or open the
 * points detail screen and then close it.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.PopupCompetitionRewardPointBinding;
import com.rennotix.yuanmeng.journey.entity.AnswerHomeEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity;

import razerdp.basepopup.BasePopupWindow;

/**
 * 比赛结束积分奖励弹窗
 */
public class CompetitionRewardPointPopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Kept so that onClick can start the details activity.
     */
    private final Activity activity;
    private PopupCompetitionRewardPointBinding binding;

    /**
     * @param activity 提供布局context
     */
    public CompetitionRewardPointPopup(Activity activity, AnswerHomeEntity.AnswerHome data) {
        super(activity);
        this.activity = activity;
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.popup_competition_reward_point,
                null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        // 积分数字
        binding.scoreText.setText("已为您发放" + data.getAnswer_score() + "积分奖励");
        binding.rankName.setText(data.getUser_info().getBefore_level_name());
        // The badge is only loaded when the image value is non-empty; otherwise the layout's own
        // image stays.
        if (!TextUtils.isEmpty(data.getUser_info().getBefore_level_img())) {
            ImageLoader.load(activity, data.getUser_info().getBefore_level_img(), binding.rankLogo);
        }
        try {
            // An empty color skips parsing; a malformed one makes Color.parseColor throw, which is
            // logged, and the layout color stays.
            if (!TextUtils.isEmpty(data.getUser_info().getBefore_level_color()))
                binding.rankName.setTextColor(Color.parseColor("#" + data.getUser_info().getBefore_level_color()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // The back text and the close icon both only dismiss.
        if (view.getId() == R.id.tv_back || view.getId() == R.id.iv_close) {
            // 返回关闭
            dismiss();
        } else if (view.getId() == R.id.tv_check) {
            // 查看积分
            activity.startActivity(new Intent(activity, IntegralDetailsActivity.class));
            // Dismissed right after the activity starts, so the popup is no longer shown when the
            // user comes back.
            dismiss();
        }
    }
}
