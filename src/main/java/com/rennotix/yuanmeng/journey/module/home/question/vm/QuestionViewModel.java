/*
 * Wraps the question home-screen requests. Each one is sent through the shared Retrofit ApiService
 * on an io thread, and its outcome is published into one MutableLiveData on the main thread. The
 * same holder object serves every call of its method, so a later response overwrites an earlier
 * one. Server code 0 means success. Any other code shows the server message as a toast. Every
 * failure path except in loadQuestionHome posts null. Each subscription is registered with
 * addDisposable from BaseViewModel.
 */
package com.rennotix.yuanmeng.journey.module.home.question.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.AnswerHomeEntity;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionHomeRecordEntity;
import com.rennotix.yuanmeng.journey.entity.SettleScoreEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class QuestionViewModel extends BaseViewModel {
    /**
     * Only ever receives successful data: a failed load leaves the previous value in place.
     */
    private MutableLiveData<QuestionHomeEntity.QuestionHome> questionHome = new MutableLiveData<>();

    private MutableLiveData<QuestionHomeRecordEntity.QuestionHomeRecord> questionHomeRecord = new MutableLiveData<>();

    /**
     * checkInResult, likeResult and boxReceived hold true after a code-0 response and null after
     * anything else. False is never posted, so observers should test for true rather than for
     * false.
     */
    private MutableLiveData<Boolean> checkInResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> likeResult = new MutableLiveData<>();
    private MutableLiveData<Boolean> boxReceived = new MutableLiveData<>();

    private MutableLiveData<AnswerHomeEntity.AnswerHome> answerHome = new MutableLiveData<>();

    private MutableLiveData<SettleScoreEntity.SettleScore> settleScore = new MutableLiveData<>();

    /**
     * The getters return the mutable holders themselves, so a caller can also set values that
     * observers will see.
     */
    public MutableLiveData<AnswerHomeEntity.AnswerHome> getAnswerHome() {
        return answerHome;
    }

    public MutableLiveData<Boolean> getLikeResult() {
        return likeResult;
    }

    public MutableLiveData<Boolean> getBoxReceived() {
        return boxReceived;
    }

    public MutableLiveData<Boolean> getCheckInResult() {
        return checkInResult;
    }

    public MutableLiveData<QuestionHomeEntity.QuestionHome> getQuestionHome() {
        return questionHome;
    }

    public MutableLiveData<QuestionHomeRecordEntity.QuestionHomeRecord> getQuestionHomeRecord() {
        return questionHomeRecord;
    }

    public MutableLiveData<SettleScoreEntity.SettleScore> getSettleScore() {
        return settleScore;
    }

    public QuestionViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns likeResult before the response arrives. An observer attached to it first gets the
     * value left by the previous call, if any, because LiveData delivers the current value on
     * observe.
     */
    public LiveData<Boolean> like(String answerId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .likeAnswer(answerId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // The toast below runs in both branches, so the server message appears on
                        // success as well as on a rejected like.
                        if (baseEntity.getCode() == 0) {
                            likeResult.setValue(true);
                        } else {
                            likeResult.setValue(null);
                        }
                        ToastUtils.show(baseEntity.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error from the request posts null without any toast.
                        likeResult.setValue(null);
                    }
                }));
        return likeResult;
    }

    /**
     * Opens the treasure box of yesterday's top answerer: true on success, null otherwise, with
     * the server's message shown either way.
     */
    public void receiveTreasureBox() {
        // Unlike like and checkIn, this returns nothing, so callers must observe getBoxReceived.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .receiveTreasureBox()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // Mixing true and null makes the conditional a Boolean, so null is stored
                        // as is and never unboxed.
                        boxReceived.setValue(baseEntity.getCode() == 0 ? true : null);
                        ToastUtils.show(baseEntity.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        boxReceived.setValue(null);
                    }
                }));
    }

    /**
     * Observers must handle null. It arrives both after a non-zero code, which also toasts, and
     * after a request error, which does not.
     */
    public void loadAnswerHome() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getAnswerHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<AnswerHomeEntity>() {
                    @Override
                    public void accept(AnswerHomeEntity answerHomeEntity) throws Exception {
                        if (answerHomeEntity.getCode() == 0) {
                            answerHome.setValue(answerHomeEntity.getData());
                        } else {
                            ToastUtils.show(answerHomeEntity.getMsg());
                            answerHome.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        answerHome.setValue(null);
                    }
                }));
    }

    /**
     * Returns questionHome before the request finishes. A non-zero code only toasts and an error
     * is ignored, so after a failure observers get no new value and the last good one stays
     * published.
     */
    public LiveData<QuestionHomeEntity.QuestionHome> loadQuestionHome() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getQuestionHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionHomeEntity>() {
                    @Override
                    public void accept(QuestionHomeEntity questionHomeEntity) throws Exception {
                        if (questionHomeEntity.getCode() == 0) {
                            questionHome.setValue(questionHomeEntity.getData());
                        } else {
                            ToastUtils.show(questionHomeEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
        return questionHome;
    }

    /**
     * Follows the same pattern as loadAnswerHome. Data is posted on code 0, and null is posted on
     * a non-zero code (after a toast) or on an error.
     */
    public LiveData<QuestionHomeRecordEntity.QuestionHomeRecord> loadQuestionHomeRecord() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getQuestionHomeRecord()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionHomeRecordEntity>() {
                    @Override
                    public void accept(QuestionHomeRecordEntity questionHomeRecordEntity) throws Exception {
                        if (questionHomeRecordEntity.getCode() == 0) {
                            questionHomeRecord.setValue(questionHomeRecordEntity.getData());
                        } else {
                            ToastUtils.show(questionHomeRecordEntity.getMsg());
                            questionHomeRecord.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        questionHomeRecord.setValue(null);
                    }
                }));
        return questionHomeRecord;
    }

    /**
     * Returns checkInResult at once. As with like, an observer may first see the result of the
     * previous check-in before this one completes.
     */
    public LiveData<Boolean> checkIn() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // Only code 0 counts as a successful check-in; any other code posts null,
                        // and the toast shows the server message either way.
                        if (baseEntity.getCode() == 0) {
                            checkInResult.setValue(true);
                        } else {
                            checkInResult.setValue(null);
                        }
                        ToastUtils.show(baseEntity.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        checkInResult.setValue(null);
                    }
                }));
        return checkInResult;
    }

    /**
     * Returns nothing; the outcome reaches observers of getSettleScore, as data on code 0 or null
     * on any failure.
     */
    public void loadSettleScore() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .settleScore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SettleScoreEntity>() {
                    @Override
                    public void accept(SettleScoreEntity settleScoreEntity) throws Exception {
                        if (settleScoreEntity.getCode() == 0) {
                            settleScore.setValue(settleScoreEntity.getData());
                        } else {
                            ToastUtils.show(settleScoreEntity.getMsg());
                            settleScore.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        settleScore.setValue(null);
                    }
                }));
    }
}
