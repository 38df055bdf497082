/*
 * Loads one page of a ranking list for a given id and exposes it through a single LiveData. The
 * request runs on the io scheduler and results are set on the main thread. A response with code 0
 * is published whole, including its code and message, while a failure toasts the message or, on a
 * network error, publishes null silently.
 */
package com.rennotix.yuanmeng.journey.module.home.index.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class RankViewModel extends BaseViewModel {

    /**
     * Holds the whole response entity rather than only its data, so observers read the list
     * through it; null marks a failed load.
     */
    private MutableLiveData<RankListEntity> rankList = new MutableLiveData<>();

    public MutableLiveData<RankListEntity> getRankList() {
        return rankList;
    }

    public RankViewModel(@NonNull Application application) {

        super(application);
    }

    /**
     * Returns the same field that getRankList exposes, so observing either gives the result; page
     * and size are passed to the server unchanged.
     */
    public MutableLiveData<RankListEntity> loadRankList(String cId, int page,int size) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getRankList(cId, page,size)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RankListEntity>() {
                    @Override
                    public void accept(RankListEntity rankEntity) throws Exception {
                        if (rankEntity.getCode() == 0) {
                            // Each call replaces the value, so loading page 2 overwrites page 1
                            // rather than appending.
                            rankList.setValue(rankEntity);
                        } else {
                            ToastUtils.show(rankEntity.getMsg());
                            rankList.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        rankList.setValue(null);
                    }
                }));
        return rankList;
    }

}
