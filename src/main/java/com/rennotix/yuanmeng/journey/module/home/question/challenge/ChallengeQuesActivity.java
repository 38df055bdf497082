/*
 * Runs a timed quiz challenge. A splash screen waits for the start button, which plays a ready-go
 * overlay and requests the reward ladder. When the rewards arrive, showRewards lays them out,
 * marks the lit steps and asks for the first question. Each question shown by showTopic starts a
 * countdown. Either a tap on an answer or the end of the countdown submits a result through
 * loadTopicInfo, and the reply feeds showTopic again. A reply whose topic id is null ends the run
 * and opens ChallengeRankActivity, while the answered flag, currentQuestion and topicInfo are
 * shared across all these callbacks.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityChallengeQuestionBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutChallengeQuesTopicBinding;
import com.rennotix.yuanmeng.journey.entity.QuesRewardEntity;
import com.rennotix.yuanmeng.journey.entity.TopicInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter.AnswerListAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.adapter.RewardListAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.vm.ChallengeQuesModel;
import com.rennotix.yuanmeng.journey.popup.RuleCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.utils.FeedbackHelper;
import com.rennotix.yuanmeng.journey.widget.ReadyGoView;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/answer/question/challenge")
public class ChallengeQuesActivity extends BaseActivity<ChallengeQuesModel, ActivityChallengeQuestionBinding>
        implements View.OnClickListener {
    private static final String TAG = "ChallengeQuesActivity";
    private static final int TICK_MILLIS = 1000;
    private static final long DELAY_MILLIS = 1500;
    /**
     * One-based number of the question being shown. onAnswerSelected increments it before sending,
     * so the request carries the next question's number, which showTopic then prints in its label.
     */
    private int currentQuestion = 1;
    private AnswerListAdapter answerAdapter;
    private RewardListAdapter rewardAdapter;

    @Autowired()
    public int leftCount;
    private CountDownTimer countDownTimer;
    private String lastResult;
    /**
     * Latest reply that has topic data. onAnswerSelected, the countdown's onFinish and
     * finishAndShowRank read it, and the exit popup checks it for null first.
     */
    private TopicInfoEntity.Info topicInfo;
    private boolean started;
    private List<QuesRewardEntity.Reward> rewards;
    private ReadyGoView readyGoView;
    private ObjectAnimator scaleAnimator;
    /**
     * Guards against double submission. It is set on the first tap or when the countdown ends, and
     * cleared only when showTopic shows a new question.
     */
    private boolean answered;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_challenge_question;
    }

    @Override
    public void initData() {

    }

    /**
     * Question header inflated without a parent and added as the answer list's header, so the
     * title scrolls together with the answers.
     */
    private LayoutChallengeQuesTopicBinding topicBinding;

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);

        // The title bar is hidden, so both corner icons are pushed down by the status bar height
        // plus 10dp.
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.ivLeft.getLayoutParams();
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.ivLeft.setLayoutParams(layoutParams);
        ViewGroup.MarginLayoutParams layoutParams2 = (ViewGroup.MarginLayoutParams) binding.ivRight.getLayoutParams();
        layoutParams2.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.ivRight.setLayoutParams(layoutParams2);

        // Takes the shared instance during setup. Answers later record 1 for right and 2 for wrong
        // through the same getInstance call.
        FeedbackHelper.getInstance(this);

        topicBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_challenge_ques_topic, null, false);

        // The two -1 arguments match the values showTopic passes to setUserAnswer and
        // setRightAnswer before each question.
        answerAdapter = new AnswerListAdapter(new ArrayList<>(), -1, -1);
        answerAdapter.addHeaderView(topicBinding.getRoot());
        binding.rvAnswer.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAnswer.setAdapter(answerAdapter);
        answerAdapter.setOnItemClickListener(this::onAnswerItemClick);

        binding.tvQuestionTimes.setText("今日剩余答题次数：" + leftCount + "次");

        rewardAdapter = new RewardListAdapter(new ArrayList<>());
        binding.rvReward.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvReward.setAdapter(rewardAdapter);

        playFireAnimation();
        playHandAnimation();

        viewModel.getInfo().observe(this, this::showTopic);
        viewModel.getRewards().observe(this, this::showRewards);
    }

    private void showTopic(TopicInfoEntity.Info topic) {
        if (topic == null || topic.getTopicData() == null) {
            return;
        }
        topicInfo = topic;
        // A reply with topic data but a null id is the end marker. topicInfo is stored first so
        // that finishAndShowRank can read its challenge data.
        if (topicInfo.getTopicData().getId() == null) {
            //没有下一题，结束本次答题，跳转排行榜
            finishAndShowRank();
        } else {
            answered = false;
            binding.tvQuestionCount.setText("第" + currentQuestion + "题");
            topicBinding.questionName.setText(topicInfo.getTopicData().getTitle());
            answerAdapter.setUserAnswer(-1);
            answerAdapter.setRightAnswer(-1);
            answerAdapter.setList(topicInfo.getTopicData().getAnswer());
            // Adds 4500 ms to the answer time. With answer_time 10, the timer runs 14500 ms and
            // the first tick shows 14.
            startCountdown(topic.getTopicData().getAnswer_time() * 1000L + 4500L);
        }
    }

    private void showReadyGo() {
        readyGoView = new ReadyGoView(this);
        // Added at index getChildCount, the end of the child list, so the overlay is drawn above
        // every other child. It removes itself when its animation ends.
        binding.rootLayout.addView(readyGoView, binding.rootLayout.getChildCount(),
                new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        if (!readyGoView.isFinished()) {
            readyGoView.reset();
        }
        readyGoView.show(binding.bgCountdown, new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.rootLayout.removeView(readyGoView);
            }
        });
    }

    //答案
    private void onAnswerItemClick(BaseQuickAdapter adapter, View view, int position) {
        onAnswerSelected(position);
    }

    /**
     * 处理答案，记录数据，跳下一题
     */
    private void onAnswerSelected(int position) {
        if (answered) {
            return;
        }
        answered = true;
        // position is compared directly with right_answer, so both must number the answer rows the
        // same way.
        if (position == topicInfo.getTopicData().getRight_answer()) {
            //判断是否正确
            ToastUtils.show("回答正确");
            FeedbackHelper.getInstance(this).record(1);
            lastResult = "1";
            // Finds the last reward step whose answer_num is at most currentQuestion. With
            // answer_num 3, 5 and 10 and currentQuestion 5, targetIndex becomes 1; if no step is
            // reached yet, it stays 0. Each answer_num must parse as an int.
            int targetIndex = 0;
            if (rewards != null) {
                for (int i = 0; i < rewards.size(); i++) {
                    //判断进度，滑到该滚动的地方
                    if (currentQuestion >= Integer.parseInt(rewards.get(i).getAnswer_num())) {
                        targetIndex = i;
                    }
                }
                binding.rvReward.smoothScrollToPosition(targetIndex);
            }
        } else {
            //回答错误
            ToastUtils.show("回答错误");
            FeedbackHelper.getInstance(this).record(2);
            lastResult = "0";
        }
        // Stops the timer before the next request, so onFinish cannot submit a second result for
        // this question.
        cancelCountdown();

        answerAdapter.setUserAnswer(position);
        answerAdapter.setRightAnswer(topicInfo.getTopicData().getRight_answer());

        answerAdapter.notifyDataSetChanged();

        // Pre-increment: answering question 3 sends "4", together with the result, this topic's id
        // and the chosen position as a string.
        viewModel.loadTopicInfo(String.valueOf(++currentQuestion), lastResult, topicInfo.getTopicData().getId(), String.valueOf(position));
    }

    private void showExitConfirm() {
        SystemMessageCommonPopup exitPopup = new SystemMessageCommonPopup(this);
        exitPopup.setContent("确认退出后，将默认您结束本次挑战。");
        exitPopup.setCancelText("退出");
        exitPopup.setConfirmText("继续");
        // Confirm, labelled continue, only closes the popup; cancel, labelled exit, ends the run.
        exitPopup.setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPopup.dismiss();
            }
        });
        exitPopup.setOnCancelClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitPopup.dismiss();

                // Mid-run, exit submits the current question with result "0" and answer "-1", the
                // same arguments a timeout sends, and does not finish here. Only a reply with a
                // null id reaches finishAndShowRank. Before any question has loaded, exit finishes
                // at once.
                if (topicInfo != null && topicInfo.getTopicData() != null) {
                    viewModel.loadTopicInfo(String.valueOf(currentQuestion), "0", topicInfo.getTopicData().getId(), "-1");
                } else {
                    finish();
                }

            }
        });
        exitPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    private void finishAndShowRank() {
        cancelCountdown();

        // finish runs before startActivity. The rank screen opens only when chalData is non-null;
        // otherwise the activity just closes.
        finish();
        if (topicInfo.getChalData() != null) {
            Intent intent = new Intent(this, ChallengeRankActivity.class);
            intent.putExtra("user", topicInfo.getChalData());
            intent.putExtra("left_count", topicInfo.getChal_count());
            intent.putParcelableArrayListExtra("data", topicInfo.getChalList());
            startActivity(intent);
        }
    }

    /**
     * Cancels any running pulse first, so only one animator drives the view. The view shrinks to
     * 0.8 and back every 900 ms and repeats until cancelScaleAnimator is called.
     */
    private void startPulse(View target) {
        cancelScaleAnimator();
        PropertyValuesHolder scaleXHolder = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.8f, 1.0f);
        PropertyValuesHolder scaleYHolder = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.8f, 1.0f);
        scaleAnimator =
                ObjectAnimator.ofPropertyValuesHolder(target, scaleXHolder, scaleYHolder);
        scaleAnimator.setDuration(900);
        scaleAnimator.setRepeatCount(ValueAnimator.INFINITE);

        scaleAnimator.start();
    }

    private void playFireAnimation() {
        binding.viewFire.setImageAssetsFolder("lottie/");
        binding.viewFire.setAnimation("lottie/lottie_fire.json");
        binding.viewFire.playAnimation();
    }

    private void playHandAnimation() {
        binding.viewLottie.setImageAssetsFolder("lottie/");
        binding.viewLottie.setAnimation("lottie/lottie_hand.json");
        binding.viewLottie.playAnimation();
    }

    private void cancelScaleAnimator() {
        if (scaleAnimator != null) {
            scaleAnimator.cancel();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back || v.getId() == R.id.iv_back2) {
            onBackPressed();
        } else if (v.getId() == R.id.tv_rule) {
            new RuleCommonPopup(this, 2).setPopupGravity(Gravity.CENTER).showPopupWindow();
        } else if (v.getId() == R.id.tv_start) {
            started = true;
            binding.clSplash.setVisibility(View.GONE);
            showReadyGo();

            viewModel.loadRewards();

        }
    }

    private void showRewards(List<QuesRewardEntity.Reward> data) {
        if (data == null) {
            return;
        }
        rewards = data;
        //根据屏幕宽度，设置是否能均分
        int screenWidth = getResources().getDisplayMetrics().widthPixels;
        // The integer width per step is compared with 80dp in pixels. For example, 1080 px over 12
        // steps gives 90, which is below 240 at density 3, so the list scrolls with wrap-content
        // items; otherwise a grid gives each step an equal column. An empty list takes the scroll
        // branch, which also avoids dividing by zero.
        if (data.size() == 0 || screenWidth / data.size() < getResources().getDimension(R.dimen.len_80dp)) {
            binding.rvReward.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
            rewardAdapter.setWrapContent(true);
        } else {
            binding.rvReward.setLayoutManager(new GridLayoutManager(this, data.size()));
            rewardAdapter.setWrapContent(false);
        }

        //处理状态（全亮，灭，间断亮）
        for (int i = 0; i < data.size(); i++) {
            // Status "2" marks a lit step, and nextLight says whether the link to the following
            // step is lit. For statuses 2, 2, 1, light is true, true, false and nextLight is true,
            // false, false. A lit last step gets nextLight true.
            if (data.get(i).getStatus().equals("2")) {
                data.get(i).setLight(true);
                if ((i + 1) <= (data.size() - 1)) {
                    //该setNextLight为一个偏移量，所以当前item要判断下一个item的点亮状态
                    data.get(i).setNextLight(data.get(i + 1).getStatus().equals("2"));
                } else {
                    //超出size，认为是最后一个
                    data.get(i).setNextLight(true);
                }
            } else {
                data.get(i).setLight(false);
                data.get(i).setNextLight(false);
            }
        }

        rewardAdapter.setList(data);

        // First question request: currentQuestion is still 1, the result is "1", and the id and
        // answer are empty.
        viewModel.loadTopicInfo(String.valueOf(currentQuestion), "1", "", "");
    }

    /**
     * @param time 总共的多少毫秒
     */
    public void startCountdown(long time) {
        // Cancels any earlier timer, so only one countdown can reach onFinish.
        cancelCountdown();
        countDownTimer = new CountDownTimer(time, TICK_MILLIS) {
            @Override
            public void onTick(long millisUntilFinished) {
                try {
                    System.out.println(millisUntilFinished + "...");
                    // With under 7000 ms left (a label of 6 or less), the time turns red and
                    // pulses. Above that, the text is grey and any running pulse is stopped, so
                    // the state follows each tick.
                    if (millisUntilFinished < 7000) {
                        binding.tvCountdown.setTextColor(0xffd2221c);
                        binding.tvCountdownSec.setTextColor(0xffd2221c);
                        if (scaleAnimator == null || !scaleAnimator.isRunning()) {
                            startPulse(binding.clTime);
                        }
                    } else {
                        binding.tvCountdown.setTextColor(0xff333333);
                        binding.tvCountdownSec.setTextColor(0xff333333);
                        if (scaleAnimator != null && scaleAnimator.isRunning()) {
                            cancelScaleAnimator();
                        }
                    }
                    // Integer division truncates, so 6999 ms shows 6.
                    binding.tvCountdown.setText(String.valueOf(millisUntilFinished / 1000));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFinish() {
                // Blocks late taps. The timeout submits result "0" with answer "-1" and leaves the
                // current number unchanged.
                answered = true;
                viewModel.loadTopicInfo(String.valueOf(currentQuestion), "0", topicInfo.getTopicData().getId(), "-1");
            }
        }.start();
    }

    public void cancelCountdown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        if (started) {
            showExitConfirm();
        } else {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer and the pulse here keeps their callbacks from touching views or the
        // view model once the screen is gone.
        cancelCountdown();
        cancelScaleAnimator();
        if (readyGoView != null) {
            readyGoView.reset();
        }
    }
}
