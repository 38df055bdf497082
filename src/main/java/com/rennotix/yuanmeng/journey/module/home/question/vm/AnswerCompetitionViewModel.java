/*
 * Holds the state of an answer competition screen in LiveData fields and fills them from
 * ApiService calls made through RetrofitClient. Each fetch or submit method runs its request on
 * the io scheduler and delivers the result on the main thread. On code 0 it publishes the
 * response's data; otherwise it publishes null, so observers treat null as failure. submitAnswer
 * posts one answer and publishes the question the server sends back. A separate one-second
 * countdown, started by startCountdown and ended by stopCountdown or onCleared, publishes the
 * remaining seconds to countdown.
 */
package com.rennotix.yuanmeng.journey.module.home.question.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionMatchEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionRankEntity;
import com.rennotix.yuanmeng.journey.entity.CompetitionRecordEntity;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import error.ErrorMessage;

import api.ApiService;

/**
 * Every LiveData field is written with setValue inside a subscriber that observes on
 * AndroidSchedulers.mainThread(), so all writes happen on the main thread.
 */
public class AnswerCompetitionViewModel extends BaseViewModel {
    public AnswerCompetitionViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<CompetitionMatchEntity.CompetitionMatch> match = new MutableLiveData<>();
    /**
     * preMatch holds true after a successful pre-match call and null after any failure; nothing
     * here sets it to false.
     */
    private MutableLiveData<Boolean> preMatch = new MutableLiveData<>();
    private MutableLiveData<UserInfoEntity.UserInfo> userInfo = new MutableLiveData<>();
    private MutableLiveData<CompetitionQuestionEntity.CompetitionQuestion> question = new MutableLiveData<>();
    private MutableLiveData<CompetitionRankEntity.CompetitionData> rank = new MutableLiveData<>();
    private MutableLiveData<List<CompetitionRecordEntity.CompetitionQuestionRecord>> records = new MutableLiveData<>();
    private MutableLiveData<Long> countdown = new MutableLiveData<>();
    /**
     * countdownTask is kept in its own field so that startCountdown can dispose the previous timer
     * before starting a new one; only stopCountdown and onCleared dispose it.
     */
    private Disposable countdownTask;

    /**
     * The getters return the mutable instances themselves, so observers and this class share one
     * object per field.
     */
    public MutableLiveData<CompetitionQuestionEntity.CompetitionQuestion> getQuestion() {
        return question;
    }

    public MutableLiveData<CompetitionRankEntity.CompetitionData> getRank() {
        return rank;
    }

    public MutableLiveData<List<CompetitionRecordEntity.CompetitionQuestionRecord>> getRecords() {
        return records;
    }

    public MutableLiveData<Long> getCountdown() {
        return countdown;
    }

    public MutableLiveData<Boolean> getPreMatch() {
        return preMatch;
    }

    public MutableLiveData<CompetitionMatchEntity.CompetitionMatch> getMatch() {
        return match;
    }

    public MutableLiveData<UserInfoEntity.UserInfo> getUserInfo() {
        return userInfo;
    }


    /**
     * The body map always carries topic_num and topic_answer. It adds topic_id only for a
     * non-empty id (TextUtils.isEmpty treats null as empty) and topic_result only when it is not
     * -1. For example, submitAnswer(3, 2, "", -1) sends just topic_num=3 and topic_answer=2. The
     * response is written to question, not to a separate result field.
     */
    public void submitAnswer(int topicNum, int topicAnswer, String topicId, int topicResult) {
        Map<String, Object> body = new HashMap<>();
        body.put("topic_num", topicNum);
        body.put("topic_answer", topicAnswer);
        if (!TextUtils.isEmpty(topicId)) {
            body.put("topic_id", topicId);
        }
        // -1 means no result to report
        if (topicResult != -1) {
            body.put("topic_result", topicResult);
        }
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getCompetitionQuestion(body)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompetitionQuestionEntity>() {
                    @Override
                    public void accept(CompetitionQuestionEntity competitionQuestionEntity) throws Exception {
                        // Code 0 is success; any other code shows the server's msg as a toast and
                        // clears question, so an observer stops waiting for a value.
                        if (competitionQuestionEntity.getCode() == 0) {
                            question.setValue(competitionQuestionEntity.getData());
                        } else {
                            ToastUtils.show(competitionQuestionEntity.getMsg());
                            question.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures also clear question, and the toast text comes
                        // from ErrorMessage.parse.
                        question.setValue(null);
                        ToastUtils.show("fetch error " + ErrorMessage.parse(throwable));
                    }
                }));
    }

    /**
     * A failed request here clears rank without any toast; only a non-zero code shows the server
     * message.
     */
    public void fetchRank() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getCompetitionRank()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompetitionRankEntity>() {
                    @Override
                    public void accept(CompetitionRankEntity competitionRankEntity) throws Exception {
                        if (competitionRankEntity.getCode() == 0) {
                            rank.setValue(competitionRankEntity.getData());
                        } else {
                            ToastUtils.show(competitionRankEntity.getMsg());
                            rank.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        rank.setValue(null);
                    }
                }));
    }

    /**
     * page and pageSize go to the API unchecked, and each response replaces records instead of
     * being appended to the earlier page.
     */
    public void fetchRecords(int page, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getCompetitionRecords(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompetitionRecordEntity>() {
                    @Override
                    public void accept(CompetitionRecordEntity competitionRecordEntity) throws Exception {
                        if (competitionRecordEntity.getCode() == 0) {
                            records.setValue(competitionRecordEntity.getData());
                        } else {
                            ToastUtils.show(competitionRecordEntity.getMsg());
                            records.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        records.setValue(null);
                    }
                }));
    }

    /**
     * Same pattern as fetchRank: a non-zero code toasts and clears userInfo, while an error clears
     * it silently.
     */
    public void fetchUserInfo() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoEntity>() {
                    @Override
                    public void accept(UserInfoEntity userInfoEntity) throws Exception {
                        if (userInfoEntity.getCode() == 0) {
                            userInfo.setValue(userInfoEntity.getData());
                        } else {
                            ToastUtils.show(userInfoEntity.getMsg());
                            userInfo.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        userInfo.setValue(null);
                    }
                }));
    }

    /**
     * Both a non-zero code and an error set preMatch to null rather than false, and both show a
     * toast.
     */
    public void fetchPreMatch() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).preMatch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            preMatch.setValue(true);
                        } else {
                            preMatch.setValue(null);
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("pre match error " + ErrorMessage.parse(throwable));
                        preMatch.setValue(null);
                    }
                }));
    }


    /**
     * Any running countdown is disposed first, so two timers never write to countdown at once.
     * interval(0, 1, SECONDS) emits its index n immediately and then once a second. take(second)
     * stops after second ticks, and map turns n into second - n - 1. With second = 3 the values
     * are 2, 1 and 0 at 0 s, 1 s and 2 s. With second = 0 nothing is emitted.
     */
    public void startCountdown(int second) {
        if (countdownTask != null) {
            countdownTask.dispose();
        }
        // emits the remaining seconds once per second, down to 0
        countdownTask = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take(second)
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        // Subtracting 1 makes the last tick show 0 instead of 1.
                        return second - aLong - 1;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        countdown.setValue(aLong);
                    }
                });
    }

    /**
     * A non-zero code or an error clears match, and each case shows a toast: the server msg or the
     * parsed error.
     */
    public void fetchMatch() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).competitionMatch()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CompetitionMatchEntity>() {
                    @Override
                    public void accept(CompetitionMatchEntity competitionMatchEntity) throws Exception {
                        if (competitionMatchEntity.getCode() == 0) {
                            match.setValue(competitionMatchEntity.getData());
                        } else {
                            match.setValue(null);
                            ToastUtils.show(competitionMatchEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        match.setValue(null);
                        ToastUtils.show("match error " + ErrorMessage.parse(throwable));
                    }
                }));
    }

    /**
     * Does nothing if no countdown was ever started; disposing a task that has already finished or
     * been disposed has no further effect.
     */
    public void stopCountdown() {
        if (countdownTask != null) {
            countdownTask.dispose();
        }
    }

    /**
     * The countdown is stopped here because countdownTask is never passed to addDisposable.
     */
    @Override
    protected void onCleared() {
        stopCountdown();
        super.onCleared();
    }
}
