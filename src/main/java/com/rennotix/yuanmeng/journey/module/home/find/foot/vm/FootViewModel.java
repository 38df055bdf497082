/*
 * Fetches one page of red foot-mark data through the Retrofit ApiService and publishes the result
 * to a LiveData that screens read through getFootMark. loadFootMark runs the request on an IO
 * thread, delivers the result on the main thread, and registers the subscription with
 * addDisposable from the base view model. A code of 0 publishes the data. Any other code toasts
 * the server message and publishes null, and a network error also publishes null, so observers
 * should treat null as a failed load.
 */
package com.rennotix.yuanmeng.journey.module.home.find.foot.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.RedFootMarkEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class FootViewModel extends BaseViewModel {

    private MutableLiveData<RedFootMarkEntity.RedFootMark> footMark = new MutableLiveData<>();

    public FootViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<RedFootMarkEntity.RedFootMark> getFootMark() {
        return footMark;
    }

    public void loadFootMark(int page, int count) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getRedFootMark(page, count)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RedFootMarkEntity>() {
                    @Override
                    public void accept(RedFootMarkEntity redFootMarkEntity) throws Exception {
                        // setValue rather than postValue works here because observeOn has already
                        // moved delivery to the main thread.
                        if (redFootMarkEntity.getCode() == 0) {
                            getFootMark().setValue(redFootMarkEntity.getData());
                        } else {
                            ToastUtils.show(redFootMarkEntity.getMsg());
                            getFootMark().setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getFootMark().setValue(null);
                    }
                }));
    }

}
