/*
 * Backs a question-answering screen. It loads a question, wrong-answer data and an answer-state
 * entity, submits answers, reports a question and checks whether the user has passed. Each of
 * these is an ApiService call made on the io scheduler and delivered on the main thread. Results
 * go into LiveData fields, and the load and submit methods also return that same LiveData, so
 * repeated calls reuse one instance and each response overwrites the last. Two independent
 * one-second timers run alongside: a countdown of remaining seconds and an elapsed counter that
 * continues from a given start.
 */
package com.rennotix.yuanmeng.journey.module.home.question.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionEntity;
import com.rennotix.yuanmeng.journey.entity.SubmitQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import api.ApiService;

/**
 * Both timers are passed to addDisposable and are also kept in their own fields so they can be
 * restarted or stopped individually.
 */
public class AnswerQuestionViewModel extends BaseViewModel {
    public AnswerQuestionViewModel(@NonNull Application application) {
        super(application);
    }

    private MutableLiveData<QuestionEntity.Question> question = new MutableLiveData<>();
    private MutableLiveData<SubmitQuestionEntity.SubmitQuestion> submitResult = new MutableLiveData<>();
    private MutableLiveData<Long> elapsed = new MutableLiveData<>();
    private MutableLiveData<Long> countdown = new MutableLiveData<>();
    /**
     * passed holds true after a successful check and null after a failure; nothing here sets it to
     * false.
     */
    private MutableLiveData<Boolean> passed = new MutableLiveData<>();
    /**
     * wrongAnswer and question have no getters; callers reach them through the LiveData returned
     * by loadWrongAnswer and loadQuestion.
     */
    private MutableLiveData<WrongAnswerEntity.WrongAnswer> wrongAnswer = new MutableLiveData<>();
    private MutableLiveData<BaseEntity> baseEntity = new MutableLiveData<>();
    private Disposable elapsedTask;
    private Disposable countdownTask;

    public MutableLiveData<Long> getCountdown() {
        return countdown;
    }

    public MutableLiveData<BaseEntity> getBaseEntity() {
        return baseEntity;
    }

    public MutableLiveData<SubmitQuestionEntity.SubmitQuestion> getSubmitResult() {
        return submitResult;
    }

    public MutableLiveData<Long> getElapsed() {
        return elapsed;
    }

    public MutableLiveData<Boolean> getPassed() {
        return passed;
    }

    /**
     * Returns question immediately, before the request completes. The value arrives later on the
     * main thread, and it is null on a non-zero code or an error.
     */
    public LiveData<QuestionEntity.Question> loadQuestion() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getQuestion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<QuestionEntity>() {
                    @Override
                    public void accept(QuestionEntity questionEntity) throws Exception {
                        if (questionEntity.getCode() == 0) {
                            question.setValue(questionEntity.getData());
                        } else {
                            question.setValue(null);
                            ToastUtils.show(questionEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // An error clears the value without a toast, unlike a non-zero code.
                        question.setValue(null);
                    }
                }));
        return question;
    }

    public LiveData<WrongAnswerEntity.WrongAnswer> loadWrongAnswer() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getWrongAnswer()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WrongAnswerEntity>() {
                    @Override
                    public void accept(WrongAnswerEntity wrongAnswerEntity) throws Exception {
                        if (wrongAnswerEntity.getCode() == 0) {
                            wrongAnswer.setValue(wrongAnswerEntity.getData());
                        } else {
                            wrongAnswer.setValue(null);
                            ToastUtils.show(wrongAnswerEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        wrongAnswer.setValue(null);
                    }
                }));
        return wrongAnswer;
    }

    /**
     * Unlike the other loaders, this one publishes every response to baseEntity whatever its code,
     * so observers must inspect getCode themselves; only an error publishes null.
     */
    public LiveData<BaseEntity> loadBaseEntity() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getAnswerState()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // code 2 is delivered without a toast
                        if (baseEntity.getCode() != 2) {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                        // The callback parameter shadows the field of the same name, so the outer
                        // instance is named explicitly. In the error callback below there is no
                        // shadowing, and baseEntity refers to the field.
                        AnswerQuestionViewModel.this.baseEntity.setValue(baseEntity);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        baseEntity.setValue(null);
                    }
                }));
        return baseEntity;
    }


    /**
     * Any previous countdown is disposed before the new one replaces it. With second = 5 the
     * values 4, 3, 2, 1 and 0 arrive from 0 s through 4 s, and with second = 0 nothing is emitted.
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
        // Registered with addDisposable as well as kept in countdownTask for stopCountdown.
        addDisposable(countdownTask);
    }

    /**
     * Counts upward without end, publishing currentElapsed + n, where n is the tick index and the
     * first tick (n = 0) fires immediately. With currentElapsed = 30 the values are 30, 31, 32 and
     * so on until stopElapsed. currentElapsed is unboxed on every tick, so it must not be null.
     */
    public void startElapsed(Long currentElapsed) {
        if (elapsedTask != null) {
            elapsedTask.dispose();
        }

        elapsedTask = Observable.interval(0, 1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        elapsed.setValue(currentElapsed + aLong);
                    }
                });
        addDisposable(elapsedTask);
    }

    /**
     * Does nothing if no countdown was started; the task stays in its field after being disposed.
     */
    public void stopCountdown() {
        if (countdownTask != null) {
            countdownTask.dispose();
        }
    }

    public void stopElapsed() {
        if (elapsedTask != null) {
            elapsedTask.dispose();
        }
    }

    /**
     * topicId is read with toString() when the request is built, so later edits to the builder do
     * not change this call, and it must be non-null. Returns submitResult, which is later filled
     * with the data on code 0 or with null otherwise.
     */
    public LiveData<SubmitQuestionEntity.SubmitQuestion> submitAnswer(int topicNum, int topicAnswer, int topicResult, StringBuilder topicId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).submitAnswer(topicNum, topicAnswer, topicResult, topicId.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SubmitQuestionEntity>() {
                    @Override
                    public void accept(SubmitQuestionEntity submitQuestionEntity) throws Exception {
                        if (submitQuestionEntity.getCode() == 0) {
                            submitResult.setValue(submitQuestionEntity.getData());
                        } else {
                            submitResult.setValue(null);
                            ToastUtils.show(submitQuestionEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        submitResult.setValue(null);
                    }
                }));
        return submitResult;
    }

    /**
     * Both the response and any error are ignored, and no LiveData changes.
     */
    public void reportQuestion() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).reportQuestion()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * A non-zero code sets passed to null and shows a toast, while an error sets null silently.
     */
    public void checkPassed() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).checkPassed()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            passed.setValue(true);
                        } else {
                            passed.setValue(null);
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        passed.setValue(null);
                    }
                }));
    }


}
