/*
 * Runs one timed quiz round and then routes to a result screen. initView fetches the question list
 * and observes view-model LiveData for elapsed time, per-question countdown ticks and the submit
 * result. showQuestion starts a one-second countdown for the current question and fills the header
 * texts and the option list. A correct tap adds that question's score and moves on at once, while
 * a wrong tap or a countdown reaching 0 goes through moveToNext, which marks the question wrong
 * and schedules a delayed task. After the last question, showResult either submits at once when
 * retryCount is 0 or offers to submit or restart, using up one retry. When the submit result
 * arrives, launchResult opens AnswerCompleteActivity for allRight == 1 and
 * AnswerErrorRecordActivity otherwise, then finishes this screen.
 */
package com.rennotix.yuanmeng.journey.module.home.question;

import com.rennotix.yuanmeng.journey.R;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DetailBinding;

import com.amap.api.col._3l.t2_2;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.entity.QuestionEntity;
import com.rennotix.yuanmeng.journey.entity.SubmitQuestionEntity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

import app.ads.RewardAdLoader;

import app.question.PracticeViewModel;
import app.question.QuestionConsumer;
import practice.QuestionErrorConsumer;
import app.question.RemainingTimeFunction;
import practice.RetryQuestionConsumer;
import practice.RetryQuestionErrorConsumer;
import app.question.TimerTickConsumer;

import app.ui.misc.ResultObserver;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import time.TimeUtils;

import action.ContinueAnswerClickListener;
import action.GiveUpClickListener;
import action.ResultRetryClickListener;
import action.RestartQuestionListener;

import network.RetrofitClient;

import com.rennotix.yuanmeng.journey.module.home.question.adapter.AnswerListAdapter;

import api.ApiService;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import toast.ToastUtils;

public class AnswerQuestionActivity extends BaseActivity<PracticeViewModel, DetailBinding> implements View.OnClickListener {

     public static final int DEFAULT_VALUE = 0;

     /**
      * Running total of each_score from correctly answered questions; wrong and timed-out answers
      * add nothing.
      */
     public int score;
     /**
      * 当前题目
      */
     public int currentIndex = 0;
     /**
      * 正确题目数量
      */
     public int correctCount;
     /**
      * 是否等待切换题目
      */
     public boolean waiting;
     /**
      * 题目集
      */
     public List<QuestionEntity.QuestionList> questions;
     /**
      * 当前题目的选项
      */
     public List<String> options = new ArrayList<>();

     /**
      * Built over the options list, but showQuestion replaces its data with the current question's
      * answers through setList.
      */
     public AnswerListAdapter adapter;
     /**
      * 重新回答机会数量
      */
     public int retryCount;
     /**
      * 花费时间
      */
     public Long elapsedSeconds = 0L;
     /**
      * 结果
      */
     public int allRight;
     /**
      * 提交结果实体
      */
     public SubmitQuestionEntity.SubmitQuestion submitResult;
     /**
      * 是否结束了答题
      */
     public boolean finished;
     /**
      * 提交的答题详情
      */
     public StringBuilder answerLog = new StringBuilder();
     /**
      * 本轮题目的id
      */
     public StringBuilder questionIds = new StringBuilder();
     /**
      * 答错的题目，重新答题时只答这些
      */
     public List<QuestionEntity.QuestionList> wrongQuestions = new ArrayList<>();

     /**
      * 跳转结果页面
      */
     public static void launchResult(AnswerQuestionActivity context) {
          // allRight is only ever set together with submitResult, so submitResult cannot be null
          // in the allRight == 1 branch; before any result arrives allRight is 0 and the
          // error-record screen is chosen.
          Intent intent;
          if (context.allRight == 1) {
               intent = new Intent(context, AnswerCompleteActivity.class);
               intent.putExtra("avatar", context.submitResult.getAvatar());
               intent.putExtra("right_num", context.submitResult.getRight_num());
               intent.putExtra("score", context.submitResult.getScore());
               intent.putExtra("time", context.submitResult.getTime());
          } else {
               intent = new Intent(context, AnswerErrorRecordActivity.class);
          }
          context.startActivity(intent);
          // Finishing removes the quiz from the back stack, so pressing back on the result screen
          // does not return to it.
          context.finish();
     }

     @Override
     public int getLayoutResId() {
          return R.layout.activity_answer_question;
     }

     @Override
     public void initView() {
          // Keeps the latest elapsed seconds for the later submit and shows them in the footer.
          viewModel.elapsedTime.observe(this, l -> {
               elapsedSeconds = l;
               binding.footerText.setText(new StringBuilder().append("当前用时：").append(TimeUtils.formatSeconds(l.intValue())).append("秒").toString());
          });
          // Each tick carries the value produced by RemainingTimeFunction for the current
          // question; a value of 0 is handled like a wrong answer, with -1 logged as the choice.
          viewModel.tickCount.observe(this, l -> {
               binding.headerText.setText(new StringBuilder().append("倒计时").append(l).append("秒").toString());
               if (l == 0) {
                    ToastUtils.showToast("答题时间到");
                    logAnswer(-1);
                    t2_2.h(AnswerQuestionActivity.this).i(2);
                    // 处理错误
                    moveToNext(AnswerQuestionActivity.this);
               }
          });
          // In the retryCount == 0 branch, finished is set and the popup button does the
          // navigation, so this observer skips it; in the retry branch finished stays false and
          // navigation happens here once the submit returns.
          viewModel.submitResult.observe(this, submitQuestion -> {
               if (null != submitQuestion) {
                    allRight = submitQuestion.getAllright();
                    submitResult = submitQuestion;
                    if (!finished) {
                         // 跳转页面
                         launchResult(AnswerQuestionActivity.this);
                    }
               }
          });
          viewModel.loading.observe(this, loading -> {
               if (null != loading) {
                    if (loading) {

                    } else {

                    }
               }
          });
          // The question list reaches the screen through viewModel.question and ResultObserver,
          // not directly from this subscription.
          viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).getQuestionList()
                  .subscribeOn(Schedulers.io())
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new QuestionConsumer(viewModel), new QuestionErrorConsumer(viewModel)));
          viewModel.question.observe(this, new ResultObserver(this));
     }

     @Override
     public void initData() {
          setTitle("今日题库");
          t2_2.h(this);
          binding.itemList.setLayoutManager(new LinearLayoutManager(this));
          adapter = new AnswerListAdapter(options);
          binding.itemList.setAdapter(adapter);
          adapter.setOnItemClickListener(new OnItemClickListener() {
               @Override
               public void onItemClick(@NonNull BaseQuickAdapter<?, ?> quickAdapter, @NonNull View view, int position) {
                    // Taps are ignored while waiting is set by moveToNext, and once currentIndex
                    // has moved past the end of the list.
                    if (currentIndex < questions.size() && !waiting) {
                         int answerIndex = questions.get(currentIndex).getRight_choose();
                         // 选择正确
                         logAnswer(position);
                         // position is the adapter index of the tapped option, compared with
                         // right_choose; e.g. right_choose 2 means the third option is correct.
                         if (answerIndex == position) {
                              ToastUtils.showToast("回答正确");
                              t2_2.h(AnswerQuestionActivity.this).i(1);
                              int eachScore = questions.get(currentIndex).getEach_score();
                              score += eachScore;
                              correctCount += 1;
                              // A correct answer advances with no delay, unlike moveToNext;
                              // showQuestion then stores a new countdown in timerDisposable.
                              viewModel.disposeAnswer();
                              currentIndex += 1;
                              // After the last question currentIndex equals questions.size(),
                              // which also sends any further taps to the ignored branch.
                              if (currentIndex >= questions.size()) {
                                   // 结束循环，答题结束。提交
                                   viewModel.stopTimer();
                                   showResult();
                              } else {
                                   showQuestion();
                              }
                         } else {
                              // 回答错误
                              ToastUtils.showToast("回答错误");
                              t2_2.h(AnswerQuestionActivity.this).i(2);
                              moveToNext(AnswerQuestionActivity.this);
                              // moveToNext handles advancing and the end of the round for wrong
                              // answers.
                              return;
                         }
                    } else {
                         System.out.println("isWaiting.......");
                    }
               }
          });
     }

     public final void showResult() {
          // With no retries left the round is final: the answers are submitted at once, the popup
          // cannot be closed by an outside tap or back, and finished is set so the popup button
          // does the navigation.
          if (retryCount == 0) {
               finished = true;
               SystemMessagePopup popup = new SystemMessagePopup(this);
               popup.setPopupGravity(Gravity.CENTER)
                       .setOutSideDismiss(false)
                       .setBackPressEnable(false)
                       .showPopupWindow();
               // e.g. 5 questions with 3 correct worth 10 each gives 3 right, 2 wrong and 30
               // points.
               String str = new StringBuilder().append("本次答题结果:")
                       .append("答对").append(correctCount).append("题,")
                       .append("答错").append(questions.size() - correctCount).append("题。\n\n")
                       .append("获得答题奖励:").append(score).append("积分\n\n")
                       .append("剩余重答机会:").append(retryCount).toString();
               popup.contentView.setText("领取积分，答题结束");
               popup.titleView.setText(str);
               View.OnClickListener listener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         launchResult(AnswerQuestionActivity.this);
                         popup.dismiss();
                    }
               };
               popup.contentView.setOnClickListener(listener);
               int color = ContextCompat.getColor(this, R.color.color_333333);
               popup.titleView.setTextColor(color);
               // The wrong count is questions.size() - correctCount, so timed-out questions count
               // as wrong.
               viewModel.submitAnswer(elapsedSeconds.intValue(), questions.size() - correctCount, correctCount, answerLog);
          } else {
               // 显示答题结果，给与重答机会
               SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
               // Same summary as the final branch; it shows retryCount before the decrement below.
               String str = new StringBuilder().append("本次答题结果:")
                       .append("答对").append(correctCount).append("题,")
                       .append("答错").append(questions.size() - correctCount).append("题。\n\n")
                       .append("获得答题奖励:").append(score).append("积分\n\n")
                       .append("剩余重答机会:").append(retryCount).toString();
               popup.titleView.setText(str);
               popup.titleView.setGravity(Gravity.LEFT);
               popup.confirmView.setText("领取积分，答题结束");
               popup.cancelView.setText("不满意，重新答题");

               View.OnClickListener okListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         popup.dismiss();
                         // finished is still false at this point, so the submit observer performs
                         // the navigation when the result comes back.
                         viewModel.submitAnswer(elapsedSeconds.intValue(), questions.size() - correctCount, correctCount, answerLog);
                    }
               };

               popup.confirmView.setOnClickListener(okListener);
               View.OnClickListener cancelListener = new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                         // Restarting goes through a rewarded ad load, with
                         // RestartQuestionListener given this activity.
                         RewardAdLoader.loadRewardAd(AnswerQuestionActivity.this, 0, new RestartQuestionListener(AnswerQuestionActivity.this));
                         popup.dismiss();
                    }
               };
               popup.cancelView.setOnClickListener(cancelListener);
               popup.setPopupGravity(Gravity.CENTER)
                       .setOutSideDismiss(false)
                       .setBackPressEnable(false)
                       .showPopupWindow();
               // One retry is used up as soon as this popup appears, whichever button is pressed
               // later.
               retryCount -= 1;
               // The retry question set is requested right away, before the user chooses; its
               // consumers deliver it through the view model.
               viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).retryQuestions()
                       .subscribeOn(Schedulers.io())
                       .observeOn(AndroidSchedulers.mainThread())
                       .subscribe(new RetryQuestionConsumer(viewModel), new RetryQuestionErrorConsumer(viewModel)));
          }
     }

     /**
      * 显示问题
      */
     public final void showQuestion() {
          // 按题目时限每秒倒计时
          int seconds = questions.get(currentIndex).getTime() + 1;
          // take(seconds) limits the countdown to getTime() + 1 emissions, one per second starting
          // a second after subscribe; e.g. a 10-second question gives 11 ticks. seconds is passed
          // to RemainingTimeFunction, and the Disposable replaces any earlier reference in
          // viewModel.timerDisposable.
          viewModel.timerDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                  .take(seconds)
                  .map(new RemainingTimeFunction(viewModel, seconds))
                  .observeOn(AndroidSchedulers.mainThread())
                  .subscribe(new TimerTickConsumer(viewModel));
          // Numbering is shown 1-based: index 0 of 5 displays 1/5.
          binding.captionText.setText(new StringBuilder().append(currentIndex + 1).append("/").append(questions.size()).toString());
          binding.badgeText.setText(new StringBuilder().append(currentIndex + 1).append(".").append(questions.get(currentIndex).getTitle()).toString());
          binding.titleText.setText(new StringBuilder().append("剩余奖励：").append(questions.get(currentIndex).getScore()).append("积分").toString());
          // setList swaps in this question's options, so tapped positions line up with its
          // right_choose index.
          adapter.setList(questions.get(currentIndex).getAnswer());
     }

     @Override
     public void onCreate(Bundle savedInstanceState) {
          super.onCreate(savedInstanceState);
     }

     @Override
     public void onDestroy() {
          super.onDestroy();
          // Ends the countdown and answer subscriptions together with the screen.
          viewModel.stopTimer();
          viewModel.disposeAnswer();
     }

     @Override
     public void onClick(View v) {

     }

     /**
      * 记录本题的作答：题目id:所选下标（超时为-1）
      */
     public final void logAnswer(int position) {
          // Entries are comma-separated id:position pairs; e.g. question 12 answered with option 1
          // and question 15 timed out give 12:1,15:-1. Both callers log before currentIndex
          // advances, since the id is read from the current question.
          if (answerLog.length() > 0) {
               answerLog.append(",");
          }
          answerLog.append(questions.get(currentIndex).getId()).append(":").append(position);
     }

     /**
      * 处理答错逻辑（两种答错）
      */
     public static void moveToNext(AnswerQuestionActivity context) {
          // Locks on the activity instance while the shared progress fields are updated.
          synchronized (context) {
               // Wrong taps and timeouts both add the question here, before the index moves.
               context.wrongQuestions.add(context.questions.get(context.currentIndex));
               context.viewModel.disposeAnswer();
               // An index of size - 1 is the last question, so the round ends now instead of after
               // a delay; e.g. index 4 of 5 goes straight to showResult.
               if (context.currentIndex >= context.questions.size() - 1) {
                    context.viewModel.stopTimer();
                    // 结束循环，答题结束。提交
                    context.showResult();
               } else {
                    context.viewModel.stopTimer();
                    context.currentIndex += 1;
                    // waiting blocks option taps until the delayed task runs, while currentIndex
                    // already points at the next question during that gap.
                    context.waiting = true;
                    // The 1500 ms delay is posted on the footer view with a
                    // ResultRetryClickListener bound to this activity.
                    context.binding.footerText.postDelayed(new ResultRetryClickListener(context), 1500);
               }
          }
     }

     @Override
     public void onBackPressed() {
          // super.onBackPressed is not called, so back only opens this popup; its two listeners
          // either continue the quiz or give it up.
          SystemMessageCommonPopup popup = new SystemMessageCommonPopup(this);
          popup.titleView.setText("确定要放弃今日答题的机会吗");
          popup.confirmView.setText("继续答题");
          popup.cancelView.setText("放弃");
          popup.confirmView.setOnClickListener(new ContinueAnswerClickListener(this, popup));
          popup.cancelView.setOnClickListener(new GiveUpClickListener(this, popup));
          popup.setPopupGravity(Gravity.CENTER)
                  .showPopupWindow();
     }
}
