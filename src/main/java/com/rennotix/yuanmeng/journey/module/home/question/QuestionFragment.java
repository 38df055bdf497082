/*
 * Shows the daily quiz screen: yesterday's top answerer, today's total reward, a quiz button, a
 * wrong-answer shortcut, a treasure box and a list of answer records. Two view-model LiveData
 * streams feed bindHomeData and bindRecords. bindHomeData also caches the latest QuestionHome in
 * questionHome, and onClick reads it to decide whether to reload, show a toast, offer a reward ad
 * or send a like. Home data reloads on each onResume and whenever the fragment is unhidden, but
 * only for a logged-in user. Two repeating scale animators pulse the quiz button and the
 * wrong-answer entry, and onDestroy cancels both.
 */
package com.rennotix.yuanmeng.journey.module.home.question;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragment;
import time.TimeUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.UserManager;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdLoader;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;
import com.rennotix.yuanmeng.journey.module.home.question.adapter.QuestionHomeRecordAdapter;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeQuesActivity;
import com.rennotix.yuanmeng.journey.module.home.question.challenge.ChallengeRecordActivity;
import com.rennotix.yuanmeng.journey.module.home.question.vm.QuestionViewModel;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

public class QuestionFragment extends BaseFragment<QuestionViewModel> implements View.OnClickListener {


    public NoMultiClickGifImageView treasureBoxImage;
    private RecyclerView questionRecyclerView;
    private NoMultiClickTextView likeText;
    public TextView questionButton;
    /**
     * Holds the last non-null home data. While it is still null, taps on the quiz button or the
     * like text only request a load.
     */
    public QuestionHomeEntity.QuestionHome questionHome;
    /**
     * This list is handed to the adapter when the adapter is built; later updates go through
     * recordAdapter.setList rather than through this field.
     */
    private List<QuestionHomeRecordEntity.RecordList> recordList = new ArrayList<>();
    public QuestionHomeRecordAdapter recordAdapter;
    private ImageView middleLogoImage;
    public LinearLayout treasureBoxLayout;
    public TextView rightNumText;
    public ImageView wrongEnterImage;
    private ShapeableImageView topOneHead;
    /**
     * Kept so that a new pulse can cancel the previous one and onDestroy can stop it; it stays
     * null until the first pulse starts.
     */
    public ObjectAnimator questionButtonAnimator;
    public ObjectAnimator wrongEnterAnimator;

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_question;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        setTitle("答题");
        ImmersionBar.with(this).statusBarDarkFont(true).init();
        setToolbarBackground(R.color.color_E02E24);
        treasureBoxImage = findView(R.id.iv_treasure_box);
        questionRecyclerView = findView(R.id.question_rv);
        likeText = findView(R.id.tv_like);
        questionButton = findView(R.id.btn_question);
        treasureBoxLayout = findView(R.id.ll_treasure_box);
        rightNumText = findView(R.id.tv_right_num);
        middleLogoImage = findView(R.id.middle_logo_iv);
        topOneHead = findView(R.id.top_one_head);
        // The adapter is attached before observeViewModel runs, so bindRecords always finds
        // recordAdapter set.
        questionRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recordAdapter = new QuestionHomeRecordAdapter(recordList);
        questionRecyclerView.setAdapter(recordAdapter);
        wrongEnterImage = findView(R.id.iv_wrong_enter);
        // This comes after wrongEnterImage is looked up, because bindClickListeners dereferences
        // it directly.
        bindClickListeners();
        observeViewModel();
    }

    private void bindClickListeners() {
        findView(R.id.btn_question).setOnClickListener(this);
        findView(R.id.tv_like).setOnClickListener(this);
        wrongEnterImage.setOnClickListener(this);
        treasureBoxLayout.setOnClickListener(this);
        middleLogoImage.setOnClickListener(this);
        topOneHead.setOnClickListener(this);

    }

    private void observeViewModel() {
        // Both observers are bound to the fragment's lifecycle, so LiveData delivers updates only
        // while the fragment is at least started.
        viewModel.getQuestionHome().observe(this, this::bindHomeData);

        viewModel.getQuestionHomeRecord().observe(this, record -> {
            bindRecords(record);
        });
    }

    @Override
    public void loadLazyData()
    {
        // Only the records are requested here; the home data is loaded from onResume and
        // onHiddenChanged.
        viewModel.loadQuestionHomeRecord();

        // A true claim result hides the box at once, without waiting for a home reload; a null or
        // false result leaves the box as it is.
        viewModel.getBoxReceived().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean)
            {
                treasureBoxLayout.setVisibility(View.GONE);
            }
        });

        // After a successful like the home data is reloaded, which refreshes is_like so that
        // onClick can refuse a second like.
        viewModel.getLikeResult().observe(this, aBoolean -> {
            if (aBoolean != null && aBoolean)
            {
                viewModel.loadQuestionHome();
            }
        });

    }

    private void playAdThenAnswer() {
        // Passes 0 as given. The answer screen opens only when the callback reports success; on an
        // error it only logs, and the user stays on this screen.
        AdLoader.showRewardAd(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String t, boolean b) {
                if (b) {
                    startActivity(new Intent(getActivity(), AnswerQuestionActivity.class));
                }
            }

            @Override
            public void onError(String s) {
                AdLoader.log("onError");
            }
        });
    }

    /**
     * One cycle lasts 1200 ms, scaling 1.0 → 0.9 → 1.0. It repeats until cancelled on restart or in onDestroy.
     */
    private void startButtonPulse(View target) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        // Home data is rebound on every resume, so cancelling here keeps a second animator from
        // running on the same view alongside the old one.
        if (questionButtonAnimator != null) {
            questionButtonAnimator.cancel();
        }
        questionButtonAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        questionButtonAnimator.setDuration(1200);
        questionButtonAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        questionButtonAnimator.start();
    }

    /**
     * Works the same way as startButtonPulse but is tracked in wrongEnterAnimator, so the two
     * pulses start and cancel independently.
     */
    private void startWrongEnterPulse(View target) {
        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
        if (wrongEnterAnimator != null) {
            wrongEnterAnimator.cancel();
        }
        wrongEnterAnimator = ObjectAnimator.ofPropertyValuesHolder(target, scaleX, scaleY);
        wrongEnterAnimator.setDuration(1200);
        wrongEnterAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        wrongEnterAnimator.start();
    }

    private void bindHomeData(QuestionHomeEntity.QuestionHome data) {
        // A null update is ignored, so the previous questionHome and the views already shown stay
        // as they are.
        if (data == null) {
            return;
        }
        questionHome = data;

        TextView answerTime = findView(R.id.top_one_time);
        TextView topOneName = findView(R.id.top_one_name);
        TextView praiseNum = findView(R.id.tv_praise_num);
        TextView allReward = findView(R.id.tv_all_reward);
        // Defaults to 0 when use_time is missing or not a whole number. For example, "12.5" makes
        // parseInt throw, so the label shows 0 formatted.
        int useTime = 0;
        try {
            useTime = Integer.parseInt(data.getYesterday_top().getUse_time());
        } catch (Exception e) {
            e.printStackTrace();
        }
        answerTime.setText("用时：" + TimeUtils.formatSeconds(useTime) + "秒");
        topOneName.setText("昨日答题榜首:" + data.getYesterday_top().getName());
        rightNumText.setText("答对: " + data.getYesterday_top().getRight_num() + "题");
        praiseNum.setText("获得点赞: " + data.getYesterday_top().getLike());
        allReward.setText("今日答题总奖励：" + data.getScore() + "积分");

        // An is_go_answer of 0 shows the finished label on the button and shows and pulses the
        // wrong-answer entry. Any other value shows the join label, pulses the button and hides
        // the entry.
        if (data.getIs_go_answer() == 0) {
            questionButton.setText("今日已答题");
            // The running button pulse is not cancelled here; only its cycle length is set to 1
            // ms.
            if (questionButtonAnimator != null) {
                questionButtonAnimator.setDuration(1);
            }
        } else {
            questionButton.setText("立即参与答题");
            startButtonPulse(questionButton);
        }
        if (data.getIs_go_answer() == 0) {
            startWrongEnterPulse(wrongEnterImage);
            wrongEnterImage.setVisibility(View.VISIBLE);
        } else {
            wrongEnterImage.setVisibility(View.GONE);
        }

        ImageLoader.loadAvatar(getActivity(), data.getYesterday_top().getAvatar(), topOneHead);

        // The box shows only when the current user was yesterday's top answerer (is_mine 1) and
        // is_receive is exactly "0". A null is_receive fails equals, so the box is hidden.
        if (data.getYesterday_top().getIs_mine() == 1 && "0".equals(data.getYesterday_top().getIs_receive())) {
            treasureBoxLayout.setVisibility(View.VISIBLE);
            treasureBoxImage.setBackgroundResource(R.drawable.ic_question_box);
        } else {
            treasureBoxLayout.setVisibility(View.GONE);
        }
    }

    private void bindRecords(QuestionHomeRecordEntity.QuestionHomeRecord data) {
        if (data == null) {
            return;
        }
        recordAdapter.setList(data.getList());
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_question) {
            // When no data has arrived yet, the tap only requests it, and the user must tap again
            // once it has loaded.
            if (questionHome == null) {
                viewModel.loadQuestionHome();
                return;
            }
            // A non-empty reason blocks the quiz and is shown as a toast. It is checked before
            // is_go_answer, so it wins over both states.
            if (!TextUtils.isEmpty(questionHome.getReason())) {
                ToastUtils.show(questionHome.getReason());
                return;
            }
            // Only is_go_answer 1 opens the confirm popup that leads to the reward ad; 0 or any
            // other value gets the finished toast.
            if (questionHome.getIs_go_answer() == 1) {

                SystemMessageCommonPopup msgBugPopup = new SystemMessageCommonPopup(getActivity());
                msgBugPopup.setContent("观看公益视频获取答题资格");
                msgBugPopup.setCancelText("取消");
                msgBugPopup.setConfirmText("确定");
                msgBugPopup.setOnConfirmClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The ad is requested before the popup closes. The answer screen opens
                        // later, from the ad callback.
                        playAdThenAnswer();
                        msgBugPopup.dismiss();
                    }
                });
                msgBugPopup.setOnCancelClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        msgBugPopup.dismiss();
                    }
                });
                msgBugPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();


            } else {
                ToastUtils.show("今日答题已完成!");
            }
        } else if (id == R.id.ll_treasure_box) {
            // The box is hidden by the getBoxReceived observer registered in loadLazyData, not
            // here.
            viewModel.receiveTreasureBox();
        } else if (id == R.id.tv_like) {
            if (questionHome == null) {
                viewModel.loadQuestionHome();
                return;
            }
            // An is_like of 1 refuses a repeat like locally with a toast and sends no request.
            if (questionHome.getYesterday_top().getIs_like() == 1) {
                ToastUtils.show("已点赞");

                return;
            }
            viewModel.like(questionHome.getYesterday_top().getId());
        } else if (id == R.id.iv_wrong_enter) {
            startActivity(new Intent(getActivity(), AnswerErrorRecordActivity.class));
        } else if (id == R.id.middle_logo_iv) {
            startActivity(new Intent(getActivity(), ChallengeQuesActivity.class));
        } else if (id == R.id.top_one_head) {
            startActivity(new Intent(getActivity(), ChallengeRecordActivity.class));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both animators repeat without end, so they are cancelled here so that they stop driving
        // their views once the fragment is destroyed.
        if (wrongEnterAnimator != null) {
            wrongEnterAnimator.cancel();
        }
        if (questionButtonAnimator != null) {
            questionButtonAnimator.cancel();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Reloads the home data each time the fragment becomes visible again, but only for a
        // logged-in user.
        if (!hidden && UserManager.getInstance().isLogin()) {
            viewModel.loadQuestionHome();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (UserManager.getInstance().isLogin()) {
            viewModel.loadQuestionHome();
        }
    }
}
