/*
 * Daily question-challenge home screen. On start it asks the view model for the answer records,
 * and on each resume while logged in it reloads the home info: yesterday's top answerer, the score
 * and whether today's answering is open. Observers on four view-model values push results into the
 * views. Home info rebinds the header and button, records fill the list, a successful check-in
 * hides the treasure box, and a successful like triggers another home reload. The main button
 * either shows a confirm popup leading to a reward video and then the answering screen, or opens
 * the error-record review.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.TimeFormatUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdLoader;
import com.rennotix.yuanmeng.journey.databinding.ActivityDailyQuestionBinding;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerErrorRecordActivity;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerQuestionActivity;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter.QuestionHomeRecordAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.vm.QuestionViewModel;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

@Route(path = "/answer/question/daily")
public class DailyQuestionActivity extends BaseActivity<QuestionViewModel, ActivityDailyQuestionBinding> implements View.OnClickListener {
    private static final String TAG = "DailyQuestionActivity";

    /**
     * 答题记录
     */
    private List<QuestionHomeRecordEntity.RecordList> records = new ArrayList<>();
    private QuestionHomeRecordAdapter recordAdapter;
    /**
     * Last non-null home info received; while it is still null, the button and like handlers
     * request a load instead of acting.
     */
    private QuestionHomeEntity.QuestionHome questionHome;
    /**
     * Button pulse animator; created only in startPulseAnimation, and cancelled there before a new
     * one is built and again in onDestroy.
     */
    private ObjectAnimator animator;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_daily_question;
    }

    @Override
    public void initData() {
        // Only the records are loaded here; home info is loaded in onResume, and only for a
        // logged-in user.
        viewModel.loadQuestionHomeRecord();
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        // The default bar is hidden, so the custom title bar is pushed below the status bar: top
        // margin = status bar height + 10dp, e.g. 72px + 30px at density 3 = 102px.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.layoutTitleBar.getLayoutParams();
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.layoutTitleBar.setLayoutParams(layoutParams);

        binding.rvRecord.setLayoutManager(new LinearLayoutManager(this));
        recordAdapter = new QuestionHomeRecordAdapter(records);
        binding.rvRecord.setAdapter(recordAdapter);

        viewModel.getQuestionHome().observe(this, questionHome -> {
            bindQuestionHome(questionHome);
        });

        viewModel.getQuestionHomeRecord().observe(this, questionHomeRecord -> {
            bindRecords(questionHomeRecord);
        });

        // A null result is ignored and false leaves the box showing, so only a true check-in
        // removes it.
        viewModel.getCheckInResult().observe(this, result -> {
            if (null == result) return;
            if (result) {
                binding.lottieTreasureBox.setVisibility(View.GONE);
            }
        });
        viewModel.getLikeResult().observe(this, result -> {
            if (null == result) return;
            if (result) {
                // Reload so the like count and icon come from the server rather than being changed
                // locally.
                viewModel.loadQuestionHome();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void startAnswerAfterAd() {
        // The answer screen opens only when the callback reports isClosePage; an ad error is just
        // logged and the user stays here.
        AdLoader.showRewardVideo(this, 0, new ResultCallback() {
            @Override
            public void onResult(String msg, boolean isClosePage) {
                if (isClosePage) {
                    startActivity(new Intent(DailyQuestionActivity.this, AnswerQuestionActivity.class));
                }
            }

            @Override
            public void onError(String msg) {
                AdLoader.log("onError");
            }
        });
    }

    /**
     * 首页信息
     */
    private void bindQuestionHome(QuestionHomeEntity.QuestionHome result) {
        if (null == result) return;
        questionHome = result;
        // A missing or non-numeric use time is caught by the try and falls back to 0 seconds.
        int estimateSeconds = 0;
        try {
            estimateSeconds = Integer.parseInt(result.getYesterday_top().getUse_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
        String estimateTime = TimeFormatUtils.formatSeconds(estimateSeconds);
        binding.tvUseTime.setText(estimateTime + "秒");
        binding.tvName.setText(result.getYesterday_top().getName());
        binding.tvRightNum.setText(result.getYesterday_top().getRight_num() + "题");
        binding.tvLikeNum.setText(result.getYesterday_top().getLike());
        binding.tvScore.setText(result.getScore() + "");
        binding.ivLike.setImageResource(result.getYesterday_top().getIs_like() == 1
                ? R.mipmap.ic_daily_question_like : R.mipmap.ic_daily_question_dislike);
        // Zero means answering is done for today; an existing pulse is not cancelled but limited
        // to one more repeat.
        if (result.getIs_go_answer() == 0) {
            /* 今日答题回顾 */
            binding.btnQuestion.setText("今日答题回顾");
            if (animator != null) {
                animator.setRepeatCount(1);
            }
        } else {
            /* 立即参与答题 */
            binding.btnQuestion.setText("立即参与答题");
            // Any other value starts a fresh infinite pulse, and this runs on every home reload,
            // including each resume and each like.
            startPulseAnimation(binding.btnQuestion);
        }
        ImageLoader.loadImage(this, result.getYesterday_top().getAvatar(), binding.ivAvatar);
        // The treasure box shows only when yesterday's top entry is the current user.
        if (result.getYesterday_top().getIs_mine() == 1) {
            binding.lottieTreasureBox.setVisibility(View.VISIBLE);
            binding.lottieTreasureBox.setImageAssetsFolder("lottie/");
            // is_receive is compared as the string "0"; any other value, including null, selects
            // the received animation.
            if ("0".equals(result.getYesterday_top().getIs_receive())) {
                binding.lottieTreasureBox.setAnimation("lottie/treasure_box_not_received_lottie.json");
            } else {
                binding.lottieTreasureBox.setAnimation("lottie/treasure_box_received_lottie.json");
            }
            binding.lottieTreasureBox.playAnimation();
        } else {
            binding.lottieTreasureBox.setVisibility(View.GONE);
        }
    }

    private void startPulseAnimation(View view) {
        // Stop a previous pulse so repeated refreshes don't leave endless animators running
        if (animator != null) {
            animator.cancel();
        }
        // Both axes scale 1 → 0.9 → 1 over 1200 ms and repeat until cancelled.
        PropertyValuesHolder pvhX = PropertyValuesHolder.ofFloat("scaleX", 1F, 0.9F, 1F);
        PropertyValuesHolder pvhY = PropertyValuesHolder.ofFloat("scaleY", 1F, 0.9F, 1F);
        animator = ObjectAnimator.ofPropertyValuesHolder(view, pvhX, pvhY);
        animator.setDuration(1200);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    /**
     * 刷新答题记录
     */
    private void bindRecords(QuestionHomeRecordEntity.QuestionHomeRecord questionHomeRecord) {
        if (null == questionHomeRecord) return;
        // A null payload is ignored; otherwise the whole list is replaced, not appended.
        recordAdapter.setList(questionHomeRecord.getList());
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            this.finish();
        } else if (v.getId() == R.id.btn_question) {
            // A tap before home info arrives only requests it, so the user has to tap again.
            if (null == questionHome) {
                viewModel.loadQuestionHome();
                return;
            }
            // A non-empty reason from the server blocks both answering and review and is shown as
            // a toast.
            if (!TextUtils.isEmpty(questionHome.getReason())) {
                ToastUtils.show(questionHome.getReason());
                return;
            }
            // Only 1 leads to the ad popup; any other value opens the error-record review.
            if (questionHome.getIs_go_answer() == 1) {
                /* 立即开始 */
                SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
                popup.titleView.setText("观看公益视频获取答题资格");
                popup.cancelView.setText("取消");
                popup.confirmView.setText("确定");
                popup.confirmView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startAnswerAfterAd();
                        // The popup is dismissed right after the reward video is requested.
                        popup.dismiss();
                    }
                });
                popup.cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        popup.dismiss();
                    }
                });
                popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            } else {
                /* 答题回顾 */
                startActivity(new Intent(this, AnswerErrorRecordActivity.class));
            }
        } else if (v.getId() == R.id.lottie_treasure_box) {
            /* 领取宝箱奖励 */
            viewModel.checkIn();
        } else if (v.getId() == R.id.cl_like) {
            if (null == questionHome) {
                viewModel.loadQuestionHome();
                return;
            }
            // An existing like is rejected locally; otherwise the like is sent with the top
            // entry's id.
            if (questionHome.getYesterday_top().getIs_like() == 1) {
                ToastUtils.show("已点赞");
                return;
            }
            viewModel.like(questionHome.getYesterday_top().getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        /* 已登录时刷新首页信息 */
        if (UserManager.getInstance().isLogin()) {
            viewModel.loadQuestionHome();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cancels the infinite pulse so it does not keep animating a view after the screen is
        // gone.
        if (animator != null) {
            animator.cancel();
        }
    }
}
