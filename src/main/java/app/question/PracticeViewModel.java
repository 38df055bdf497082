package app.question;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.QuestionEntity;
import com.rennotix.yuanmeng.journey.entity.SubmitQuestionEntity;
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;

import java.util.concurrent.TimeUnit;

import api.ApiService;
import com.rennotix.common.viewmodel.BaseViewModel;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;
import toast.ToastUtils;

/**
 * State of the daily practice: the questions, the clock of the whole round (elapsedTime, seconds
 * since the first question), the countdown of the current question (tickCount, driven by
 * timerDisposable), the submit result and the wrong-answer record. A value is null when its
 * request failed.
 */
public class PracticeViewModel extends BaseViewModel {

    public static final String BASE_URL = "http://203.0.113.1:9085/";

    public final MutableLiveData<QuestionEntity.Question> question = new MutableLiveData<>();
    public final MutableLiveData<Long> elapsedTime = new MutableLiveData<>();
    public final MutableLiveData<Long> tickCount = new MutableLiveData<>();
    public final MutableLiveData<SubmitQuestionEntity.SubmitQuestion> submitResult = new MutableLiveData<>();
    public final MutableLiveData<Boolean> loading = new MutableLiveData<>();
    public final MutableLiveData<BaseEntity> baseResult = new MutableLiveData<>();
    public final MutableLiveData<WrongAnswerEntity.WrongAnswer> wrongAnswer = new MutableLiveData<>();

    /** Countdown of the question on screen. */
    public Disposable timerDisposable;

    /** Clock of the whole round. */
    public Disposable elapsedDisposable;

    public PracticeViewModel(@NonNull Application application) {
        super(application);
    }

    /** Runs the round's clock on from the last value posted to elapsedTime (0 at the start). */
    public void startTimer() {
        stopTimer();
        final long start = elapsedTime.getValue() == null ? 0L : elapsedTime.getValue();
        elapsedDisposable = Observable.interval(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> elapsedTime.setValue(start + tick + 1));
    }

    /** Pauses the round's clock; elapsedTime keeps its value. */
    public void stopTimer() {
        if (elapsedDisposable != null) {
            elapsedDisposable.dispose();
            elapsedDisposable = null;
        }
    }

    /** Ends the countdown of the current question. */
    public void disposeAnswer() {
        if (timerDisposable != null) {
            timerDisposable.dispose();
            timerDisposable = null;
        }
    }

    /**
     * Sends the round: time taken in seconds, wrong and right counts, and the answer log. The
     * result arrives in submitResult (null on failure, with the server's message shown).
     */
    public void submitAnswer(int time, int wrongNum, int rightNum, StringBuilder answerLog) {
        loading.setValue(true);
        addDisposable(RetrofitClient.getInstance().baseUrl(BASE_URL).create(ApiService.class)
                .submitAnswer(time, wrongNum, rightNum, answerLog.toString())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entity -> {
                    loading.setValue(false);
                    if (entity.getCode() == 0) {
                        submitResult.setValue(entity.getData());
                    } else {
                        submitResult.setValue(null);
                        ToastUtils.show(entity.getMsg());
                    }
                }, throwable -> {
                    loading.setValue(false);
                    submitResult.setValue(null);
                }));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        stopTimer();
        disposeAnswer();
    }
}
