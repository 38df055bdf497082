/*
 * Holds five LiveData holders for the question-challenge screens and fills each one from a single
 * ApiService request. Every load method builds its request, runs it on the RxJava io scheduler,
 * delivers the result on the Android main thread, and hands the subscription to addDisposable from
 * BaseViewModel. If the response code is 0, the holder receives the response data. On any other
 * code, or on a thrown error, the holder is set to null and a toast shows the server message or
 * the parsed error, so observers read null as failure. The load methods share no state and can be
 * called in any order.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.ChallengeRecordEntity;
import com.rennotix.yuanmeng.journey.entity.QuesRewardEntity;
import com.rennotix.yuanmeng.journey.entity.TopicDetailEntity;
import com.rennotix.yuanmeng.journey.entity.TopicInfoEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import error.ErrorMessage;

import api.ApiService;

public class ChallengeQuesModel extends BaseViewModel {
    /**
     * Filled by loadRewards; null after a failed request.
     */
    private MutableLiveData<List<QuesRewardEntity.Reward>> rewards = new MutableLiveData<>();
    /**
     * Set by loadTopicInfo; holds one Info object, not a list.
     */
    private MutableLiveData<TopicInfoEntity.Info> info = new MutableLiveData<>(); // 题目信息
    /**
     * Set by loadRecords; each call replaces the whole value with one page rather than appending
     * to it.
     */
    private MutableLiveData<List<ChallengeRecordEntity.Record>> records = new MutableLiveData<>();
    /**
     * Set by loadTopicList; it uses the same TopicDetailEntity response type as topicDetail but
     * comes from a different endpoint.
     */
    private MutableLiveData<List<TopicDetailEntity.Topic>> topicList = new MutableLiveData<>(); // 题目列表
    private MutableLiveData<List<TopicDetailEntity.Topic>> topicDetail = new MutableLiveData<>(); // 题目详情

    /**
     * Each getter returns the mutable holder itself, so callers can observe it and can also set
     * values on it.
     */
    public MutableLiveData<List<ChallengeRecordEntity.Record>> getRecords() {
        return records;
    }

    public MutableLiveData<List<TopicDetailEntity.Topic>> getTopicDetail() {
        return topicDetail;
    }

    public MutableLiveData<List<QuesRewardEntity.Reward>> getRewards() {
        return rewards;
    }

    public MutableLiveData<List<TopicDetailEntity.Topic>> getTopicList() {
        return topicList;
    }

    public MutableLiveData<TopicInfoEntity.Info> getInfo() {
        return info;
    }

    /**
     * Requests the topic detail for timeId and publishes it into topicDetail; setValue is allowed
     * here only because observeOn moves the callbacks to the main thread.
     */
    public void loadTopicDetail(String timeId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getTopicDetail(timeId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<TopicDetailEntity>() {
            @Override
            public void accept(TopicDetailEntity response) throws Exception {
                // A code of 0 is the success case; any other code is treated as a server-side
                // failure that carries a message to show.
                if (response.getCode() == 0) {
                    topicDetail.setValue(response.getData());
                } else {
                    // Clearing to null on failure means observers see a change even when no data
                    // came back, and they do not keep showing data from an earlier call.
                    topicDetail.setValue(null);
                    ToastUtils.show(response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Network and parsing errors arrive here instead of in the success consumer;
                // ErrorMessage.parse turns the throwable into display text.
                topicDetail.setValue(null);
                ToastUtils.show(ErrorMessage.parse(throwable));
            }
        }));
    }

    /**
     * Takes no arguments and fills rewards, with the same success and failure handling as
     * loadTopicDetail.
     */
    public void loadRewards() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getQuesReward()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new Consumer<QuesRewardEntity>() {
            @Override
            public void accept(QuesRewardEntity response) throws Exception {
                if (response.getCode() == 0) {
                    rewards.setValue(response.getData());
                } else {
                    rewards.setValue(null);
                    ToastUtils.show(response.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                rewards.setValue(null);
                ToastUtils.show(ErrorMessage.parse(throwable));
            }
        }));
    }

    /**
     * Passes all four filter strings unchanged to getTopicInfo and publishes a single Info object.
     */
    public void loadTopicInfo(String timeId, String keyword, String ageId, String walkId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getTopicInfo(timeId, keyword, ageId, walkId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TopicInfoEntity>() {
                    @Override
                    public void accept(TopicInfoEntity response) throws Exception {
                        if (response.getCode() == 0) {
                            info.setValue(response.getData());
                        } else {
                            info.setValue(null);
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        info.setValue(null);
                        ToastUtils.show(ErrorMessage.parse(throwable));
                    }
                }));
    }

    /**
     * Same shape as loadTopicDetail, but it calls getTopicList and writes into topicList.
     */
    public void loadTopicList(String timeId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getTopicList(timeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<TopicDetailEntity>() {
                    @Override
                    public void accept(TopicDetailEntity response) throws Exception {
                        if (response.getCode() == 0) {
                            topicList.setValue(response.getData());
                        } else {
                            topicList.setValue(null);
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        topicList.setValue(null);
                        ToastUtils.show(ErrorMessage.parse(throwable));
                    }
                }));
    }

    /**
     * page and limit go as-is to getChallengeRecord; any joining of pages is left to whoever
     * observes records.
     */
    public void loadRecords(int page, int limit) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getChallengeRecord(page, limit)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ChallengeRecordEntity>() {
                    @Override
                    public void accept(ChallengeRecordEntity response) throws Exception {
                        if (response.getCode() == 0) {
                            records.setValue(response.getData());
                        } else {
                            records.setValue(null);
                            ToastUtils.show(response.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        records.setValue(null);
                        ToastUtils.show(ErrorMessage.parse(throwable));
                    }
                }));
    }

    public ChallengeQuesModel(@NonNull Application application) {
        super(application);
    }
}
