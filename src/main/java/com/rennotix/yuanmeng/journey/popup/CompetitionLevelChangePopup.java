/*
 * Two-stage popup announcing a change in competition level from a settlement result. The
 * constructor shows the old level's name and image. The first tap on the next control advances to
 * the new level: it swaps text and image, animates the title back in and springs the badge. The
 * second tap reports the old level's score to the callback and closes the popup. Outside taps and
 * the back key are disabled, so these taps are the popup's own only exit, and the step counter is
 * the single piece of state that orders the stages.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.Activity;
import android.graphics.Color;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.SpringForce;

import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.PopupCompetitionLevelChangeBinding;
import com.rennotix.yuanmeng.journey.entity.SettleScoreEntity;

import razerdp.basepopup.BasePopupWindow;

public class CompetitionLevelChangePopup extends BasePopupWindow implements View.OnClickListener {
    /**
     * Holds 1 while the old level is shown, 2 after the first tap and 3 on the second; it is never
     * reset.
     */
    private int step = 1;
    private SettleScoreEntity.SettleScore settleScore;
    private PopupCompetitionLevelChangeBinding binding;
    private Activity activity;
    private LevelChangeCallback callback;

    public CompetitionLevelChangePopup(Activity activity, SettleScoreEntity.SettleScore settleScore, LevelChangeCallback callback) {
        super(activity);
        this.callback = callback;
        this.settleScore = settleScore;
        this.activity = activity;
        setOutSideDismiss(false);
        setBackPressEnable(false);
        binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.popup_competition_level_change, null, false);
        setContentView(binding.getRoot());
        binding.setClickListener(this);
        binding.tvLevelName.setText(settleScore.getOld_level_info().getLevel_name());
        ImageLoader.loadImage(activity, settleScore.getOld_level_info().getLevel_img(), binding.ivLevel);
        binding.tvLevelTitle.setText(settleScore.getOld_level_info().getLevel_name());
        // Any value that is not a valid colour string makes parseColor throw; the catch logs it
        // and keeps the layout's colour.
        try {
            binding.tvLevelName.setTextColor(Color.parseColor("#" + settleScore.getOld_level_info().getLevel_name()));
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * Springs both scales from 0.55 to 1.0 with low stiffness and high-bouncy damping, so the view
     * pops in from just over half size and overshoots a few times before settling at full size.
     */
    private void playScaleAnimation(View targetView) {
        SpringAnimation springAnimationScaleX = new SpringAnimation(targetView, SpringAnimation.SCALE_X, 1.0f);

        // 创建垂直缩放的弹簧动画
        SpringAnimation springAnimationScaleY = new SpringAnimation(targetView, SpringAnimation.SCALE_Y, 1.0f);


        springAnimationScaleX.getSpring().setStiffness(SpringForce.STIFFNESS_LOW); // 设置弹簧刚度
        springAnimationScaleX.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY);
        springAnimationScaleX.setStartValue(0.55f);
        springAnimationScaleY.getSpring().setStiffness(SpringForce.STIFFNESS_LOW);
        springAnimationScaleY.getSpring().setDampingRatio(SpringForce.DAMPING_RATIO_HIGH_BOUNCY); // 设置阻尼比
        springAnimationScaleY.setStartValue(0.55f);
        springAnimationScaleY.addEndListener(new DynamicAnimation.OnAnimationEndListener() {
            @Override
            public void onAnimationEnd(DynamicAnimation animation, boolean canceled, float value, float velocity) {
            }
        });
        // 开始动画
        springAnimationScaleX.start();
        springAnimationScaleY.start();
    }


    @Override
    public void onClick(View v) {
        // step is incremented before the test, so the first tap moves it from 1 to 2 and the
        // second from 2 to 3; taps on other views are ignored.
        if (v.getId() == R.id.cl_next) {
            if (++step == 2) {
                binding.tvNext.setText("恢复段位");
                // The title is emptied here and refilled 300 ms later inside the transition below.
                binding.tvLevelTitle.setText("");
                String level_name = settleScore.getNew_level_info().getLevel_name();
                binding.tvLevelName.setText(level_name);
                try {
                    binding.tvLevelName.setTextColor(Color.parseColor("#" + settleScore.getNew_level_info().getLevel_name()));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.tvLevelName.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ConstraintLayout constraintLayout = binding.clLevel;

                        ConstraintSet constraintSet = new ConstraintSet();
                        // The cloned set matches the current constraints, so applying it changes
                        // no constraints; what the 1-second transition animates is the relayout
                        // caused by setting the title text.
                        constraintSet.clone(constraintLayout);
                        binding.tvLevelTitle.setText(level_name);
                        // 创建渐变动画过渡
                        AutoTransition transition = new AutoTransition();
                        transition.setDuration(1000); // 渐变效果持续时间为1000毫秒

                        TransitionManager.beginDelayedTransition(constraintLayout, transition);

                        constraintSet.applyTo(constraintLayout);
                    }
                },300);




                ImageLoader.loadImage(activity, settleScore.getNew_level_info().getLevel_img(), binding.ivLevel);
                playScaleAnimation(binding.levelBadge);
            } else if (step == 3) {
                // With a null callback this tap does nothing and the popup stays open; further
                // taps take step past 3 and match neither branch.
                if(callback!=null) {
                    // Passes the old level's score, not the new one.
                    callback.onScoreConfirmed(settleScore.getOld_level_info().getLevel_score());
                    dismiss();
                }
            }
        }
    }

    public interface LevelChangeCallback {
        void onScoreConfirmed(String score);
    }

}
