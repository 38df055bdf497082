/*
 * Routes lifecycle Observer updates to one of four screens: each constructor fixes kind and the
 * target that onChanged casts back. Kind 0 hands walk home data to WalkMapFragment.bindHomeData,
 * and kind 1 feeds paged mileage history into a load-more adapter. Kind 2 fills the wrong-answer
 * record labels and list. Any other kind, which only the question constructor sets, fills the
 * question home screen and drives its button animations. A null payload is ignored for kinds 2 and
 * 3 and treated as a failed page load for kind 1.
 */
package app.journey.home;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import app.binding.RecordListBinding;
import app.binding.ScrollListBinding;
import com.rennotix.common.utils.ImageLoader;
import time.TimeUtils;

import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyMileageEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.MyHistoryJourneyActivity;
import com.rennotix.yuanmeng.journey.module.home.question.AnswerErrorRecordActivity;
import com.rennotix.yuanmeng.journey.module.home.question.QuestionFragment;

import java.util.List;
import java.util.Objects;

public final class DispatchObserver implements Observer {
    /**
     * Selects the onChanged branch; each constructor sets a value from 0 to 3.
     */
    public final int kind;
    /**
     * The screen the update is written into; onChanged casts it to the type that matches kind.
     */
    public final Object target;

    public DispatchObserver(WalkMapFragment walkMapFragment) {
        this.kind = 0;
        this.target = walkMapFragment;
    }

    public DispatchObserver(MyHistoryJourneyActivity myHistoryJourneyActivity) {
        this.kind = 1;
        this.target = myHistoryJourneyActivity;
    }

    public DispatchObserver(AnswerErrorRecordActivity answerErrorRecordActivity) {
        this.kind = 2;
        this.target = answerErrorRecordActivity;
    }

    public DispatchObserver(QuestionFragment questionHomeFragment) {
        this.kind = 3;
        this.target = questionHomeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                // Delegates to the fragment's static binder, the same one HomeDataObserver uses
                // for its non-zero kinds.
                WalkMapFragment.bindHomeData((WalkMapFragment) this.target, (WalkHomeDataEntity.WalkHomeData) obj);
                return;
            case 1:
                MyHistoryJourneyActivity myHistoryJourneyActivity = (MyHistoryJourneyActivity) this.target;
                MyMileageEntity.MyMileage myMileage = (MyMileageEntity.MyMileage) obj;
                Objects.requireNonNull(myHistoryJourneyActivity);
                // A null page counts as a failed load: the page counter steps back, clamped at 1
                // so page 1 stays 1, and the adapter's load-more is marked failed.
                if (myMileage == null) {
                    int previousPage = myHistoryJourneyActivity.pageNumber - 1;
                    myHistoryJourneyActivity.pageNumber = previousPage;
                    myHistoryJourneyActivity.pageNumber = Math.max(1, previousPage);
                    myHistoryJourneyActivity.journeyAdapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // A page shorter than pageSize is taken as the last one, so load-more ends; a full
                // page leaves it open. With pageSize 10, a 7-item page ends paging.
                if (myMileage.getList().size() < myHistoryJourneyActivity.pageSize) {
                    myHistoryJourneyActivity.journeyAdapter.getLoadMoreModule().loadMoreEnd();
                } else {
                    myHistoryJourneyActivity.journeyAdapter.getLoadMoreModule().loadMoreComplete();
                }
                // The three mileage totals are shown with the same suffix character appended.
                myHistoryJourneyActivity.binding.titleText.setText(myMileage.getAll_milage() + "里");
                myHistoryJourneyActivity.binding.emptyText.setText(myMileage.getMilage() + "里");
                myHistoryJourneyActivity.binding.subtitleText.setText(myMileage.getTotal_milage() + "里");
                int currentPage = myHistoryJourneyActivity.pageNumber;
                BaseQuickAdapter adapter = myHistoryJourneyActivity.journeyAdapter;
                List<MyMileageEntity.MileageList> list = myMileage.getList();
                // Page 1 replaces the adapter's data, so a refresh drops stale rows; later pages
                // append.
                if (currentPage == 1) {
                    adapter.setNewData(list);
                    return;
                } else {
                    adapter.addData(list);
                    return;
                }
            case 2:
                AnswerErrorRecordActivity answerErrorRecordActivity = (AnswerErrorRecordActivity) this.target;
                WrongAnswerEntity.WrongAnswer wrongAnswer = (WrongAnswerEntity.WrongAnswer) obj;
                Objects.requireNonNull(answerErrorRecordActivity);
                // A null payload leaves the wrong-answer screen unchanged.
                if (wrongAnswer != null) {
                    answerErrorRecordActivity.binding.labelText.setText("今日答对" + wrongAnswer.getRight_num() + "题");
                    answerErrorRecordActivity.binding.titleText.setText("累计用时:" + TimeUtils.formatTime(wrongAnswer.getTime()));
                    answerErrorRecordActivity.binding.detailText.setText("获得积分:" + wrongAnswer.getScore());
                    answerErrorRecordActivity.binding.priceText.setText("追梦人:" + wrongAnswer.getName());
                    answerErrorRecordActivity.binding.subtitleText.setText("损失积分:" + wrongAnswer.getLoss_score());
                    answerErrorRecordActivity.binding.noteText.setText("今日答错" + wrongAnswer.getWrong_num() + "题");
                    // setNewData replaces the whole list on each update rather than paging.
                    answerErrorRecordActivity.adapter.setNewData(wrongAnswer.getList());
                    return;
                }
                return;
            default:
                QuestionFragment questionHomeFragment = (QuestionFragment) this.target;
                QuestionHomeEntity.QuestionHome questionHome = (QuestionHomeEntity.QuestionHome) obj;
                Objects.requireNonNull(questionHomeFragment);
                if (questionHome != null) {
                    // The payload is stored on the fragment before any view is filled.
                    questionHomeFragment.questionHome = questionHome;
                    // These views are looked up through findView on every update; the right-count
                    // label is used through a held field instead.
                    TextView useTimeText = (TextView) questionHomeFragment.findView(R.id.top_one_time);
                    TextView topNameText = (TextView) questionHomeFragment.findView(R.id.top_one_name);
                    TextView likeText = (TextView) questionHomeFragment.findView(R.id.tv_praise_num);
                    TextView rewardText = (TextView) questionHomeFragment.findView(R.id.tv_all_reward);
                    int useTime = 0;
                    // use_time arrives as a string; if it fails to parse, useTime stays 0 and the
                    // trace is printed, so the label still shows a formatted zero.
                    try {
                        useTime = Integer.parseInt(questionHome.getYesterday_top().getUse_time());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    useTimeText.setText("用时：" + TimeUtils.formatSeconds(useTime) + "秒");
                    topNameText.setText("昨日答题榜首:" + questionHome.getYesterday_top().getName());
                    questionHomeFragment.rightNumText.setText("答对: " + questionHome.getYesterday_top().getRight_num() + "题");
                    likeText.setText("获得点赞: " + questionHome.getYesterday_top().getLike());
                    rewardText.setText("今日答题总奖励：" + questionHome.getScore() + "积分");
                    ShapeableImageView avatarView = (ShapeableImageView) questionHomeFragment.findView(R.id.top_one_head);
                    // When is_go_answer is 0, the label is set and any existing pulse is only
                    // shortened to 1 ms, not cancelled. Any other value sets the other label and
                    // starts a fresh infinite pulse.
                    if (questionHome.getIs_go_answer() == 0) {
                        questionHomeFragment.questionButton.setText("今日已答题");
                        ObjectAnimator bounceAnimator = questionHomeFragment.questionButtonAnimator;
                        if (bounceAnimator != null) {
                            bounceAnimator.setDuration(1L);
                        }
                    } else {
                        questionHomeFragment.questionButton.setText("立即参与答题");
                        PropertyValuesHolder scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
                        PropertyValuesHolder scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
                        // The previous pulse is cancelled before it is replaced, so repeated
                        // updates do not leave two infinite animators scaling the same button.
                        if (questionHomeFragment.questionButtonAnimator != null) {
                            questionHomeFragment.questionButtonAnimator.cancel();
                        }
                        // Scales from 1.0 to 0.9 and back over 1200 ms; a repeat count of -1 makes
                        // it loop until cancelled.
                        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(questionHomeFragment.questionButton, scaleX, scaleY).setDuration(1200L);
                        questionHomeFragment.questionButtonAnimator = animator;
                        animator.setRepeatCount(-1);
                        questionHomeFragment.questionButtonAnimator.start();
                    }
                    // The lower button pulses and is VISIBLE only in the answered state;
                    // otherwise it is GONE.
                    if (questionHome.getIs_go_answer() == 0) {
                        PropertyValuesHolder lowerScaleX = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 0.9f, 1.0f);
                        PropertyValuesHolder lowerScaleY = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 0.9f, 1.0f);
                        // Uses the same cancel-then-replace order as the upper button, here for
                        // wrongEnterImage.
                        if (questionHomeFragment.wrongEnterAnimator != null) {
                            questionHomeFragment.wrongEnterAnimator.cancel();
                        }
                        ObjectAnimator lowerAnimator = ObjectAnimator.ofPropertyValuesHolder(questionHomeFragment.wrongEnterImage, lowerScaleX, lowerScaleY).setDuration(1200L);
                        questionHomeFragment.wrongEnterAnimator = lowerAnimator;
                        lowerAnimator.setRepeatCount(-1);
                        questionHomeFragment.wrongEnterAnimator.start();
                        questionHomeFragment.wrongEnterImage.setVisibility(View.VISIBLE);
                    } else {
                        questionHomeFragment.wrongEnterImage.setVisibility(View.GONE);
                    }
                    // The yesterday_top entry's avatar loads into the view found earlier.
                    ImageLoader.loadAvatar(questionHomeFragment.getActivity(), questionHome.getYesterday_top().getAvatar(), avatarView);
                    // The treasure box is shown only when is_mine is 1 and is_receive is the
                    // string "0"; any other pair hides it.
                    if (questionHome.getYesterday_top().getIs_mine() == 1 && "0".equals(questionHome.getYesterday_top().getIs_receive())) {
                        questionHomeFragment.treasureBoxLayout.setVisibility(View.VISIBLE);
                        questionHomeFragment.treasureBoxImage.setBackgroundResource(R.drawable.bg_answer_gold_point);
                        return;
                    }
                    questionHomeFragment.treasureBoxLayout.setVisibility(View.GONE);
                    return;
                }
                return;
        }
    }
}
