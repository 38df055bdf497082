/*
 * Runs one four-player timed quiz match from start to result: the start button asks the view model
 * for a pre-match, then a match, then questions, and each LiveData observer moves the screen one
 * stage on. The match stage shows opponents with staggered animations and fills a loading bar. It
 * then plays a prompt sequence and begins the first question. While answering, a view-model
 * countdown drives each submission. Every question response overwrites the local scores with the
 * server's counts, until a win or loss flag opens the result popup. Delayed steps all run on one
 * main-thread handler and use shared fields (currentQuestion, roundCounter, selectedAnswer,
 * myIndex), so callbacks read whatever those fields hold when they fire.
 */
package com.rennotix.yuanmeng.journey.module.home.question.competition;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.transition.AutoTransition;
import android.transition.TransitionManager;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityAnswerCompetitionMatchBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutHeaderCompetitionQaBinding;
import com.rennotix.yuanmeng.journey.entity.CompetitionMatchEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.UserCompetitionProcessBean;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.CompetitionQaAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.CompetitionUserProcessAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.vm.AnswerCompetitionViewModel;
import com.rennotix.yuanmeng.journey.popup.CompetitionResultPopup;
import com.rennotix.yuanmeng.journey.popup.RuleCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.utils.FeedbackHelper;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import router.NavigationCallbackAdapter;

/**
 * 答题比赛匹配页
 */
@Route(path = "/answer/competition/match")
public class AnswerCompetitionMatchActivity extends BaseActivity<AnswerCompetitionViewModel, ActivityAnswerCompetitionMatchBinding> implements View.OnClickListener {

    /**
     * Stays null until the user-info observer delivers a non-null value. The start button checks
     * it and refetches instead of matching while it is missing.
     */
    private UserInfoEntity.UserInfo userInfo;

    /**
     * Header-plus-answer list; positions passed to its click listener are compared directly with
     * the question's right-answer index.
     */
    private CompetitionQaAdapter qaAdapter;
    private LayoutHeaderCompetitionQaBinding headerBinding;
    private CompetitionUserProcessAdapter processAdapter;
    /**
     * Set once per match in onMatchLoaded; its question score and question count turn right-answer
     * counts into displayed points.
     */
    private CompetitionMatchEntity.CompetitionMatch match;
    /**
     * Null until the first question arrives; startCountdown's final tick checks it to decide
     * between revealing the quiz and requesting the question again.
     */
    private CompetitionQuestionEntity.CompetitionQuestion currentQuestion;

    /**
     * 当前轮次
     */
    private int roundCounter = 1;
    /**
     * 已选出答案下标 (-1 表示未选, 99 表示未作答)
     */
    private int selectedAnswer = -1;
    /**
     * 当前用户索引
     */
    private int myIndex = -1;

    /**
     * 是否已经退出中
     */
    private boolean exiting;
    /**
     * 是否处于答题中
     */
    private boolean matchInProgress;

    /**
     * Holds the loading-bar ticker so a second startCountdown or onDestroy can dispose the earlier
     * one.
     */
    private Disposable countdownDisposable;
    /**
     * Every delayed UI step is posted here, so onDestroy can drop all pending steps at once by
     * removing callbacks with a null token.
     */
    private final Handler uiHandler = new Handler(Looper.getMainLooper());
    /**
     * 题目加载失败时显示的错误视图
     */
    private View errorView;
    /**
     * Loading-bar fraction shared across runs: it grows by 0.05 per tick and is reset to 0 on the
     * next tick once it has reached 1.
     */
    private double progress = 0;


    /**
     * Shown in order by startCountdownReveal at 500, 1000 and 1500 ms.
     */
    private String[] prompts = {"优先到达100分\n即可胜利", "准备", "开始"};
    /**
     * Reassigned by each pop animation, so only the most recent one is kept.
     */
    private ObjectAnimator popAnimator;
    private ObjectAnimator breathingAnimator;
    /**
     * Created by startPulse and cancelled when the countdown goes back to 7 or more, or on
     * destroy.
     */
    private ObjectAnimator pulseAnimator; // 脉冲动画

    @Override
    public int getLayoutResId() {
        return R.layout.activity_answer_competition_match;
    }

    /**
     * Only the user profile is requested up front; matching waits for the start button.
     */
    @Override
    public void initData() {
        viewModel.fetchUserInfo();
    }

    @Override
    public void initView() {
        // The title bar is pushed below the status bar by the status-bar height plus 10dp, since
        // the default bar is hidden.
        setBarVisible(false);
        FeedbackHelper.getInstance(this);

        ViewGroup.MarginLayoutParams ctParams =
                (ViewGroup.MarginLayoutParams) binding.clTitleBar.getLayoutParams();
        ctParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) +
                getResources().getDimension(R.dimen.len_10dp));
        binding.clTitleBar.setLayoutParams(ctParams);


        binding.setClickListener(this);

        // The question title is shown in this header, added above the answer rows, so it scrolls
        // with the answers.
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_header_competition_qa, null, false);
        qaAdapter = new CompetitionQaAdapter(new ArrayList<>());
        binding.rvQuestion.setLayoutManager(new LinearLayoutManager(this));
        qaAdapter.addHeaderView(headerBinding.getRoot());
        qaAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // selectedAnswer is reset to -1 only when a new question is loaded, so any second
                // tap on the same question is rejected here.
                if (selectedAnswer != -1) {
                    com.hjq.toast.ToastUtils.show("请等待其他人回答");
                    return;
                }
                selectedAnswer = position;
                // A correct tap updates the local score right away, and the next question response
                // overwrites it with the server's count.
                if (currentQuestion.getRand_topic().getRight_answer() == position) {
                    com.hjq.toast.ToastUtils.show("回答正确,等待其他人回答");
                    FeedbackHelper.getInstance(AnswerCompetitionMatchActivity.this).play(1);
                    // myIndex must already be set by onMatchLoaded, because it indexes the process
                    // list directly.
                    processAdapter.getData().get(myIndex).setCur_count(processAdapter.getData().get(myIndex).getCur_count() + 1);
                    // The highest count among all four players is passed as the adapter's
                    // threshold, recomputed after every change.
                    int max = 0;
                    for (UserCompetitionProcessBean bean : processAdapter.getData()) {
                        max = Math.max(max, bean.getCur_count());
                    }
                    processAdapter.setThreshold(max);
                    processAdapter.notifyDataSetChanged();
                    // Shown score is count times per-question score, e.g. 3 right at 10 points
                    // each shows 30.
                    binding.tvMyScore.setText(processAdapter.getData().get(myIndex).getCur_count() * match.getQuestion_score() + "");
                } else {
                    com.hjq.toast.ToastUtils.show("回答错误，等待其他人回答");
                    FeedbackHelper.getInstance(AnswerCompetitionMatchActivity.this).play(2);
                }
                // Passing both the chosen and the right index lets the adapter mark the pick and
                // the correct answer together.
                qaAdapter.setPositions(position, currentQuestion.getRand_topic().getRight_answer());
                qaAdapter.notifyDataSetChanged();

            }
        });
        binding.rvQuestion.setAdapter(qaAdapter);
        binding.rvUserProcess.setLayoutManager(new LinearLayoutManager(this));

        // Runs before observers are attached, so the layout is sized before any state arrives.
        adjustTopMargin();
        observeViewModel();

        // 开始 Lottie 加载动画
        startLottieAnimation();
    }

    /**
     * 调整顶部边距 - 根据屏幕尺寸比例
     */
    private void adjustTopMargin() {
        // Screen height divided by density gives dp, and this is compared with an 831dp base
        // height.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        float heightDp = ScreenUtils.getScreenHeight(this) / displayMetrics.density;
        // Scale is capped at 1, so taller screens keep the layout margin. For example, a 720dp
        // screen gives about 0.866, and the margin becomes 74dp × 0.766, about 57dp.
        float scale = heightDp > 0 ? heightDp / BASE_HEIGHT : 1.0f;
        if (scale > 1f) {
            scale = 1F;
        }
        if (scale < 1f) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) binding.llReady.getLayoutParams();
            lp.topMargin = (int) (getResources().getDimension(R.dimen.len_74dp) * (scale - 0.1));
            binding.llReady.setLayoutParams(lp);
        }
    }

    private static final float BASE_HEIGHT = 831f;


    /**
     * 订阅 ViewModel 数据
     */
    private void observeViewModel() {
        // 倒计时
        viewModel.getCountdown().observe(this, count -> {
            // Each value from the view-model countdown is shown as is; below 7 the timer turns red
            // and pulses, otherwise it is white and any running pulse is cancelled.
            binding.tvTimer.setText(String.valueOf(count));
            if (count < 7) {
                binding.tvTimer.setTextColor(0xFFD2221C);
                binding.tvTimerUnit.setTextColor(0xFFD2221C);
                // The pulse starts only if none is running, so each tick under 7 does not restart
                // it.
                if (pulseAnimator == null || !pulseAnimator.isRunning()) {
                    startPulse(binding.llTimer);
                }
            } else {
                binding.tvTimer.setTextColor(0xFFFFFFFF);
                binding.tvTimerUnit.setTextColor(0xFFFFFFFF);
                if (pulseAnimator != null && pulseAnimator.isRunning()) {
                    cancelPulseAnimator();
                }
            }
            // Reaching zero is what submits the answer, whether or not the player tapped one.
            if (count == 0) {
                // An unanswered question is sent as 99, which no right-answer index is expected to
                // match, so it counts as wrong (j = 0).
                int i = selectedAnswer == -1 ? 99 : selectedAnswer;
                int j = currentQuestion.getRand_topic().getRight_answer() == i ? 1 : 0;
                // With no tap, 99 is stored so later taps are rejected, and the adapter still
                // shows the right answer.
                if (selectedAnswer == -1) {
                    selectedAnswer = 99;
                    qaAdapter.setPositions(99, currentQuestion.getRand_topic().getRight_answer());
                    qaAdapter.notifyDataSetChanged();
                }
                // roundCounter is pre-incremented, so the first question's answer goes out as
                // round 2 after onMatchLoaded's round-1 request.
                viewModel.submitAnswer(++roundCounter, j, currentQuestion.getRand_topic().getId(), i);
            }
        });

        // 用户信息
        viewModel.getUserInfo().observe(this, userInfo -> {
            onUserInfoLoaded(userInfo);
        });

        // 准备匹配
        viewModel.getPreMatch().observe(this, isPreMatch -> {
            onStartResult(isPreMatch);
        });

        // 获取匹配返回信息
        viewModel.getMatch().observe(this, match -> {
            onMatchLoaded(match);
        });

        // 问题
        viewModel.getQuestion().observe(this, question -> {
            onQuestionLoaded(question);
        });
    }

    private void startLottieAnimation() {
        // Loops endlessly until a later state change hides the view.
        binding.lottieMatch.setImageAssetsFolder("lottie/");
        binding.lottieMatch.setAnimation("lottie/lottie_match.json");
        binding.lottieMatch.setRepeatCount(-1);
        binding.lottieMatch.playAnimation();
    }

    /**
     * Safe to call before any pulse exists; startPulse and onDestroy both rely on that.
     */
    private void cancelPulseAnimator() {

        if (pulseAnimator != null) {
            pulseAnimator.cancel();
        }

    }

    /**
     * 展示用户信息
     */
    private void showUserName() {
        // Names longer than one character show their last two characters in the short badge; a
        // single character is shown whole.
        String userName = userInfo.getName();
        if (userName.length() > 1) {
            String userNameShort = userName.substring(userName.length() - 2);
            binding.tvNicknameShort.setText(userNameShort);
        } else {
            binding.tvNicknameShort.setText(userName);

        }
        binding.tvUserName.setText(userName);
    }

    /**
     * Pops a view from nothing to full size and opacity over 1.5 s; used for opponent and player
     * names.
     */
    private void showScalePop(View textView) {

        // 创建文本弹出动画
        popAnimator = ObjectAnimator.ofPropertyValuesHolder(
                textView,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 0f, 1f)
        );
        popAnimator.setDuration(1500);
        popAnimator.setRepeatCount(0);
        popAnimator.start();
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * The four keyframes are evenly spaced over 5 s, so the notice slides in from 375dp to 10dp in
     * about 1.67 s, holds, then fades out over the last third.
     */
    private void slideInNotice(View textView) {

        float len = this.getResources().getDimension(R.dimen.len_10dp);

        // 水平移入并在末尾淡出
        ObjectAnimator combiningAnimator = ObjectAnimator.ofPropertyValuesHolder(
                textView,
                PropertyValuesHolder.ofFloat("translationX",
                        this.getResources().getDimension(R.dimen.len_375dp),
                        len,
                        len,
                        len
                ),
                PropertyValuesHolder.ofFloat("alpha", 1f, 1f, 1f, 0f)
        );

        // 设置动画时长和其他属性
        combiningAnimator.setDuration(5000);
        combiningAnimator.setInterpolator(new LinearInterpolator());
        combiningAnimator.setRepeatCount(0);
        combiningAnimator.start();
        textView.setVisibility(View.VISIBLE);

    }

    /**
     * Sets the text, then shrinks it from 1.5× to normal while fading in over 0.8 s; repeated
     * calls on one view replace the text each time.
     */
    private void showTextPop(TextView textView, String text) {
        textView.setText(text);

        // 创建文本弹出动画
        popAnimator = ObjectAnimator.ofPropertyValuesHolder(
                textView,
                PropertyValuesHolder.ofFloat("alpha", 0f, 1f),
                PropertyValuesHolder.ofFloat("scaleX", 1.5f, 1f),
                PropertyValuesHolder.ofFloat("scaleY", 1.5f, 1f)
        );
        popAnimator.setDuration(800);
        popAnimator.setRepeatCount(0);
        popAnimator.start();
        textView.setVisibility(View.VISIBLE);
    }

    /**
     * Pulses the ready image between full and 90% size every 800 ms until cancelBreathingAnimator
     * runs when the quiz reveal starts.
     */
    private void startBreathing() {
        // 创建缩放动画（1.0 → 0.9 → 1.0）
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.90f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.90f, 1.0f);

        breathingAnimator = ObjectAnimator.ofPropertyValuesHolder(
                binding.ivReady, scaleX, scaleY
        );
        breathingAnimator.setDuration(800);
        breathingAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        breathingAnimator.start();
    }

    private void cancelBreathingAnimator() {
        if (breathingAnimator != null) {
            breathingAnimator.cancel();
        }

    }

    /**
     * Hides the idle profile and start controls and shows the matching animation while the
     * pre-match request runs.
     */
    private void showLoadingState() {

        binding.ivMyAvatar.setVisibility(View.INVISIBLE);
        binding.tvUserName.setVisibility(View.INVISIBLE);
        binding.tvMatchDesc.setVisibility(View.INVISIBLE);
        binding.llMatchReward.setVisibility(View.INVISIBLE);

        binding.lottieMatch.setVisibility(View.VISIBLE);
        binding.tvMatchingTip.setVisibility(View.VISIBLE);
        binding.tvMatchState.setVisibility(View.VISIBLE);
        binding.tvStartMatch.setVisibility(View.GONE);
        binding.tvRule.setVisibility(View.GONE);
        binding.clMatch.setVisibility(View.VISIBLE);

    }


    /**
     * Puts the screen back to idle, used when a pre-match or match request yields no match. It
     * hides every match-success view and shrinks the progress trail to 10dp so a new attempt
     * animates from the start.
     */
    private void showWaitingState() {

        // 恢复到未匹配状态
        binding.ivMyAvatar.setVisibility(View.VISIBLE);
        binding.tvUserName.setVisibility(View.VISIBLE);
        binding.tvMatchDesc.setVisibility(View.VISIBLE);
        binding.llMatchReward.setVisibility(View.VISIBLE);
        binding.tvNicknameShort.setVisibility(View.VISIBLE);

        binding.lottieMatch.setVisibility(View.INVISIBLE);
        binding.tvMatchingTip.setVisibility(View.INVISIBLE);
        binding.tvMatchState.setVisibility(View.INVISIBLE);

        binding.tvStartMatch.setVisibility(View.VISIBLE);
        binding.tvRule.setVisibility(View.VISIBLE);
        binding.clMatch.setVisibility(View.VISIBLE);
        binding.clAnswer.setVisibility(View.GONE);
        binding.ivSuccessTitle.setVisibility(View.INVISIBLE);
        binding.ivSuccessBg.setVisibility(View.INVISIBLE);
        binding.ivReady.setVisibility(View.INVISIBLE);
        binding.tvPlayerFirst.setVisibility(View.INVISIBLE);
        binding.tvPlayerSecond.setVisibility(View.INVISIBLE);
        binding.tvPlayerThird.setVisibility(View.INVISIBLE);
        binding.tvPlayerFourth.setVisibility(View.INVISIBLE);
        binding.tvPrepareTip.setVisibility(View.INVISIBLE);
        binding.llReady.setVisibility(View.INVISIBLE);
        binding.tvProgressTrail.setWidth((int) getResources().getDimension(R.dimen.len_10dp));
        // Reset to 1 so the next match's first request again goes out as round 1.
        roundCounter = 1;
    }

    private void startCountdown() {
        // Twenty ticks 160 ms apart map to counts 19 down to 0, so the last tick fires about 3.04
        // s after the first, close to the 3 s trail animation.
        binding.llLoading.setVisibility(View.VISIBLE);
        binding.tvLoadingPercent.setVisibility(View.VISIBLE);

        // A second call would otherwise leave two tickers updating the same percent text.
        if (countdownDisposable != null) countdownDisposable.dispose();
        // 20 次, 每次 160 毫秒
        countdownDisposable = Observable.interval(0, 160, TimeUnit.MILLISECONDS)
                .take(20)
                .map(aLong -> 20 - aLong - 1)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(count -> {
                    // After the last tick and a further 500 ms, the quiz is revealed only if a
                    // question has arrived.
                    if (count == 0) {
                        uiHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (currentQuestion != null) {
                                    cancelBreathingAnimator();
                                    startCountdownReveal();
                                }else {
                                    // Without a question, round 1 is requested again; the retry is
                                    // not repeated from here, so it depends on the question
                                    // observer receiving the result.
                                    viewModel.submitAnswer(roundCounter,1,null,-1);
                                }
                            }
                        }, 500);
                    }

                    // Because progress is a field, a bar left at 1 from an earlier run is zeroed
                    // here before adding.
                    if (progress >= 1) {
                        progress = 0;
                    }
                    // Each tick adds 5%, so twenty ticks take the bar to about 100%.
                    progress = progress + 0.05;
                    binding.tvLoadingPercent.setText((int) (progress * 100) + "%");
                });


        // 获取进度条所在的布局容器
        ConstraintLayout container = binding.clLoading;
        // The constraints are cloned and reapplied unchanged, so applyTo only serves to start the
        // transition that animates the trail's new width.
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        // 目标宽度
        float targetWidth = getResources().getDimension(R.dimen.len_309dp);

        // 更新拖尾宽度
        binding.tvProgressTrail.setWidth((int) targetWidth);

        // 配置过渡动画
        AutoTransition transition = new AutoTransition();
        // Three seconds roughly matches the twenty 160 ms ticks of the percent counter.
        transition.setDuration(3000); // 动画时长3秒
        transition.setInterpolator(new LinearInterpolator());

        // 启动动画
        TransitionManager.beginDelayedTransition(container, transition);
        constraintSet.applyTo(container);
    }

    /**
     * Animates the short-name badge upward over 1.5 s by re-anchoring its top to the top of the
     * name label on the matching screen.
     */
    private void moveNicknameToTop() {
        // 1. 获取约束布局容器
        ConstraintLayout container = binding.clMatch;

        // 2. 克隆当前约束设置
        ConstraintSet constraintSet = new ConstraintSet();
        constraintSet.clone(container);

        // 3. 昵称顶部对齐到我的名字顶部
        constraintSet.connect(
                R.id.tv_nickname_short, ConstraintSet.TOP,
                R.id.tv_match_my_name, ConstraintSet.TOP,
                0 // 边距
        );
        // 4. 设置动画效果
        AutoTransition transition = new AutoTransition();
        transition.setDuration(1500); // 1500毫秒动画
        TransitionManager.beginDelayedTransition(container, transition);

        // 5. 应用新约束
        constraintSet.applyTo(container);
    }


    /**
     * 显示退出确认弹窗
     */
    private void showExitConfirm() {
        // The cancel button is labelled exit and the confirm button is labelled continue, so their
        // handlers are swapped in meaning.
        SystemMessageCommonPopup systemMessageCommonPopup = new SystemMessageCommonPopup(this);
        systemMessageCommonPopup.titleView.setText("请问您确定要退出吗，中途退出将直接默认为您输掉本次竞赛。");
        systemMessageCommonPopup.cancelView.setText("退出");
        systemMessageCommonPopup.confirmView.setText("继续");

        systemMessageCommonPopup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Continue only closes the popup, leaving the countdown and match state untouched.
                systemMessageCommonPopup.dismiss();

            }
        });

        systemMessageCommonPopup.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoadingWithTag("正在加载", System.currentTimeMillis(), "loading");
                // Setting exiting first makes onQuestionLoaded finish the activity on the next
                // response, whether it carries a question or is null.
                exiting = true;
                // Leaving is submitted as a wrong answer (0) with the unanswered marker 99 on the
                // next round.
                viewModel.submitAnswer(++roundCounter, 0, currentQuestion.getRand_topic().getId(), 99);
                systemMessageCommonPopup.dismiss();
            }
        });
        (systemMessageCommonPopup).setPopupGravity(Gravity.CENTER).showPopupWindow();

    }

    // region Match

    private void onUserInfoLoaded(UserInfoEntity.UserInfo userInfo) {
        // A null result is ignored, which leaves userInfo null and lets the start button retry.
        if (userInfo == null) return;
        this.userInfo = userInfo;
        showUserName();
    }

    private void onMatchLoaded(CompetitionMatchEntity.CompetitionMatch match) {
        // No match sends the screen back to idle rather than leaving the loading state up.
        if (null == match) {
            showWaitingState();
            return;
        }
        this.match = match;
        binding.tvPrepareTip.setText(match.getPrepare_html());
        // Round 1 with a null topic and -1 answer is the request for the first question; it is
        // sent before any animation so the question can arrive during the 3.5 s intro.
        viewModel.submitAnswer(roundCounter, 1, null, -1);

        // need ensures only the first user whose id matches the match's user id becomes myIndex;
        // everyone else goes into the opponent nickname list.
        boolean need = false;
        List<String> nickName = new ArrayList<>();
        for (int i = 0; i < match.getMarchData().getUser_list().size(); i++) {
            // Empty names become "**" in the match data itself, so later reads of the list see the
            // placeholder too.
            if (TextUtils.isEmpty(match.getMarchData().getUser_list().get(i).getName())) {
                match.getMarchData().getUser_list().get(i).setName("**");
            }
            if (!need && match.getMarchData().getUser_list().get(i).getId().equals(match.getMarchData().getUserIdStr())) {
                myIndex = i;
                need = true;
            } else {
                nickName.add(lastTwoChars(match.getMarchData().getUser_list().get(i).getName()));
            }
        }
        // The code reads opponent nicknames 0 to 2 and player names 0 to 3, so the user list must
        // hold at least four entries.
        binding.tvOpponentFirst.setText(nickName.get(0));
        binding.tvOpponentSecond.setText(nickName.get(1));
        binding.tvOpponentThird.setText(nickName.get(2));

        binding.tvPlayerFirst.setText(lastTwoChars(match.getMarchData().getUser_list().get(0).getName()));
        binding.tvPlayerSecond.setText(lastTwoChars(match.getMarchData().getUser_list().get(1).getName()));
        binding.tvPlayerThird.setText(lastTwoChars(match.getMarchData().getUser_list().get(2).getName()));
        binding.tvPlayerFourth.setText(lastTwoChars(match.getMarchData().getUser_list().get(3).getName()));
        // Opponent names pop in at 1.0, 1.5 and 2.0 s, and the success screen follows at 3.5 s.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showScalePop(binding.tvOpponentFirst);
            }
        }, 1000);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showScalePop(binding.tvOpponentSecond);
            }
        }, 1500);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showScalePop(binding.tvOpponentThird);
            }
        }, 2000);
        // This step swaps the matching view for the success view, starts the breathing image, pops
        // all four player names and plays feedback sound 7.
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.tvMatchState.setText("匹配成功");
                binding.tvMatchingTip.setVisibility(View.GONE);
                binding.lottieMatch.setVisibility(View.GONE);
                binding.tvNicknameShort.setVisibility(View.GONE);
                binding.ivMyMatchAvatar.setVisibility(View.GONE);
                binding.tvOpponentFirst.setVisibility(View.GONE);
                binding.tvOpponentSecond.setVisibility(View.GONE);
                binding.tvOpponentThird.setVisibility(View.GONE);
                binding.ivSuccessTitle.setVisibility(View.VISIBLE);
                binding.ivSuccessBg.setVisibility(View.VISIBLE);
                binding.ivReady.setVisibility(View.VISIBLE);
                binding.tvPlayerFirst.setVisibility(View.VISIBLE);
                binding.tvPlayerSecond.setVisibility(View.VISIBLE);
                binding.tvPlayerThird.setVisibility(View.VISIBLE);
                binding.tvPlayerFourth.setVisibility(View.VISIBLE);
                binding.tvPrepareTip.setVisibility(View.VISIBLE);
                binding.llReady.setVisibility(View.VISIBLE);
                startBreathing();
                showScalePop(binding.tvPlayerFirst);
                showScalePop(binding.tvPlayerSecond);
                showScalePop(binding.tvPlayerThird);
                showScalePop(binding.tvPlayerFourth);

                FeedbackHelper.getInstance(AnswerCompetitionMatchActivity.this).play(7);

                // The loading bar starts 500 ms after the success screen, so the whole intro takes
                // about 4 s before the ticker begins.
                uiHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        startCountdown();


                    }
                }, 500);


            }
        }, 3500);
        // One progress row is built per player slot 0 to 3 in list order. Each row gets the name,
        // the match's question count and the "mine" avatar only where the index equals myIndex.
        List<UserCompetitionProcessBean> userList = new ArrayList<>();

        userList.add(new UserCompetitionProcessBean(match.getMarchData().getUser_list().get(0).getName(),
                0,
                match.getQuestion_count(),
                0,
                myIndex == 0 ? R.mipmap.ic_competition_user_avatar_mine : R.mipmap.ic_competition_user_avatar));
        userList.add(new UserCompetitionProcessBean(match.getMarchData().getUser_list().get(1).getName()
                , 0, match.getQuestion_count(), 0, myIndex == 1 ? R.mipmap.ic_competition_user_avatar_mine : R.mipmap.ic_competition_user_avatar));
        userList.add(new UserCompetitionProcessBean(match.getMarchData().getUser_list().get(2).getName()
                , 0, match.getQuestion_count(), 0, myIndex == 2 ? R.mipmap.ic_competition_user_avatar_mine : R.mipmap.ic_competition_user_avatar));
        userList.add(new UserCompetitionProcessBean(match.getMarchData().getUser_list().get(3).getName()
                , 0, match.getQuestion_count(), 0, myIndex == 3 ? R.mipmap.ic_competition_user_avatar_mine : R.mipmap.ic_competition_user_avatar));
        // The adapter is created here and nowhere else, so processAdapter stays null until a match
        // has loaded.
        processAdapter = new CompetitionUserProcessAdapter(userList, match.getQuestion_score());
        binding.rvUserProcess.setAdapter(processAdapter);
    }

    /**
     * Longer names keep their last two characters; names of two or fewer are returned unchanged.
     */
    private String lastTwoChars(String name) {
        return name.length() > 2 ? name.substring(name.length() - 2) : name;
    }

    private void addNonEmpty(List<String> result, String val) {
        if (!TextUtils.isEmpty(val)) result.add(val);
    }

    private void startPulse(View view) {
        // Any earlier pulse is cancelled first, so at most one pulse animator runs.
        cancelPulseAnimator();
        PropertyValuesHolder sx = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f);
        PropertyValuesHolder sy = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f);
        pulseAnimator = ObjectAnimator.ofPropertyValuesHolder(view, sx, sy);
        pulseAnimator.setDuration(900);
        pulseAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        pulseAnimator.start();
    }

    private void onStartResult(Boolean isPreMatch) {
        // Only an explicit true moves on to fetching the match; null or false returns to idle
        // after 2 s.
        if (isPreMatch != null && isPreMatch) {
            viewModel.fetchMatch();
        } else {
            uiHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    showWaitingState();
                }
            }, 2000);
        }
    }

    private void onQuestionLoaded(CompetitionQuestionEntity.CompetitionQuestion question) {
        // During an exit, any response only closes the loading dialog and finishes, without
        // updating the quiz.
        if (exiting) {
            dismissLoadingDialog();
            finish();
            return;
        }
        if (null == question) {
            // The round is rolled back so the error view's retry, which pre-increments, resends
            // the same round. For example, a failed round 3 drops the counter to 2, and retry
            // sends 3 again.
            if (roundCounter > 1) {
                roundCounter -= 1;
            }
            qaAdapter.setList(new ArrayList<>());
            // The answer list is emptied and the error view with its retry handler is shown in its
            // place.
            qaAdapter.setEmptyView(createErrorView());
            return;
        }

        this.currentQuestion = question;
        // A win or loss flag ends the match: the back-press guard is cleared, the countdown stops
        // and the result popup is shown instead of another question.
        if (question.getIs_winer() == 1 || question.getIs_lose() == 1) {
            matchInProgress = false;
            // 显示弹窗
            topicId = question.getTopic_info().getId();
            showResultPopup();

            viewModel.stopCountdown();
            return;
        }
        // Clearing the selection here is what lets taps on the new question through.
        selectedAnswer = -1;
        if (!TextUtils.isEmpty(currentQuestion.getNotice_text())) {
            binding.tvNotice.setText(currentQuestion.getNotice_text());
            slideInNotice(binding.tvNotice);
        }
        // Only false for the first question, which is just stored here and shown later by
        // startCountdownReveal; later questions are displayed immediately.
        if (matchInProgress) {
            // 显示下一题
            showNextQuestion();
            // Server right-answer counts replace the local increments made on tap, in the same
            // slot order as the match's user list.
            processAdapter.getData().get(0).setCur_count(currentQuestion.getUser_list().get(0).getRight_num());
            processAdapter.getData().get(1).setCur_count(currentQuestion.getUser_list().get(1).getRight_num());
            processAdapter.getData().get(2).setCur_count(currentQuestion.getUser_list().get(2).getRight_num());
            processAdapter.getData().get(3).setCur_count(currentQuestion.getUser_list().get(3).getRight_num());
            int max = 0;
            for (UserCompetitionProcessBean bean : processAdapter.getData()) {
                max = Math.max(max, bean.getCur_count());
            }
            processAdapter.setThreshold(max);
            processAdapter.notifyDataSetChanged();
            binding.tvMyScore.setText(currentQuestion.getUser_list().get(myIndex).getRight_num() * match.getQuestion_score() + "");
            // Total is question count times per-question score, e.g. 10 questions at 10 points
            // shows "/100".
            binding.tvTotalScore.setText("/" + match.getQuestion_count() * match.getQuestion_score());
        }
        // After the first question arrives, the back button asks for confirmation even though the
        // reveal has not finished.
        matchInProgress = true;
    }

    private View createErrorView() {
        // Inflated only once and reused on later failures, so the click handler is attached once.
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_error, null);
            errorView.findViewById(R.id.ll_error).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Retry resends the current choice, or 99 if none, with correctness recomputed
                    // against the current question, using the next round number.
                    int answer = selectedAnswer != -1 ? selectedAnswer : 99;
                    boolean correct = currentQuestion.getRand_topic().getRight_answer() == answer;
                    viewModel.submitAnswer(++roundCounter, correct?1:0, currentQuestion.getRand_topic().getId(), answer);
                }
            });
        }
        return errorView;
    }

    private void showNextQuestion() {
        // The view-model countdown starts at one more than the question's limit, e.g. a 10-second
        // limit starts it at 11.
        viewModel.startCountdown(currentQuestion.getLimit_time()+1);
        headerBinding.tvQuestion.setText(currentQuestion.getRand_topic().getTitle());
        // Clearing both marks before setting the new answers keeps the previous question's
        // highlights off the new rows.
        qaAdapter.setPositions(-1, -1);
        qaAdapter.setList(currentQuestion.getRand_topic().getAnswer());
    }

    private String topicId;

    private void showResultPopup() {
        // The popup gets the final question, the per-question score, the topic id and myIndex to
        // render the result.
        CompetitionResultPopup dialog = new CompetitionResultPopup(this, currentQuestion, match.getQuestion_score(), topicId, myIndex, new CompetitionResultPopup.CompetitionResultListener() {
            @Override
            public void onContinue() {
                // Continue opens this same route again for a new match; this instance is only
                // finished by the close callback.
                ARouter.getInstance()
                        .build("/answer/competition/match")
                        .navigation(AnswerCompetitionMatchActivity.this, new NavigationCallbackAdapter());
            }

            @Override
            public void close() {
                finish();
            }
        });
        // Shown at the top of the screen, unlike the centred exit and rule popups.
        dialog.setPopupGravity(Gravity.TOP).showPopupWindow();
    }


    /**
     * Switches from the match view to the answer view, then pops the three prompts 500 ms apart,
     * and at 2 s shows the timer and the first question.
     */
    private void startCountdownReveal() {
        // 依次弹出提示文字后进入答题
        binding.tvRule.setVisibility(View.VISIBLE);
        binding.clAnswer.setVisibility(View.VISIBLE);
        binding.clMatch.setVisibility(View.GONE);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTextPop(binding.tvCountdownTip, prompts[0]);
            }
        }, 500);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTextPop(binding.tvCountdownTip, prompts[1]);

            }
        }, 1000);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showTextPop(binding.tvCountdownTip, prompts[2]);
            }
        }, 1500);
        uiHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.llTimer.setVisibility(View.VISIBLE);
                binding.tvCountdownTip.setVisibility(View.GONE);
                // 隐藏提示，进入下一题
                matchInProgress = true;
                showNextQuestion();
            }
        }, 2000);


    }

    // endregion

    @Override
    public void onClick(View v) {
        // Back goes through onBackPressed so the confirmation rule applies to the on-screen button
        // as well.
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();

        } else if (id == R.id.tv_start_match) {
            // Without a loaded profile the tap only refetches it; the user must tap again to start
            // matching.
            if (null == userInfo) {
                viewModel.fetchUserInfo();
                return;
            }
            // 开始匹配
            viewModel.fetchPreMatch();
            showLoadingState();
            moveNicknameToTop();

        } else if (id == R.id.tv_rule) {
            // Rule popup is opened with type 1, centred.
            new RuleCommonPopup(this, 1).setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }

    @Override
    public void onBackPressed() {
        // Once a first question has arrived and until a result is shown, back asks for
        // confirmation, because leaving is submitted as a loss.
        if (matchInProgress) {
            showExitConfirm();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The ticker, queued handler steps and looping animators are stopped so none touches views
        // after destroy.
        if (countdownDisposable != null) countdownDisposable.dispose();
        uiHandler.removeCallbacksAndMessages(null);
        cancelBreathingAnimator();
        cancelPulseAnimator();
    }

}
