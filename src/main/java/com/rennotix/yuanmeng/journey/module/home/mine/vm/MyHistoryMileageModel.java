/*
 * Loads one page of the user's mileage data and exposes it through a single LiveData. loadMileage
 * runs getMileage on the io scheduler and switches to the main thread for setValue. On code 0 it
 * posts the data part; on any other code it toasts the server message and posts null. A network
 * error also posts null, without a toast. Because loadMileage returns the same holder that
 * getMileage returns, each call replaces the previous value instead of adding to it.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.MyMileageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class MyHistoryMileageModel extends BaseViewModel {


    private MutableLiveData<MyMileageEntity.MyMileage> mileage;

    public MyHistoryMileageModel(@NonNull Application application) {
        super(application);
        mileage = new MutableLiveData<>();
    }


    public MutableLiveData<MyMileageEntity.MyMileage> getMileage() {
        return mileage;
    }

    /**
     * pageNum and pageSize are sent unchanged. Observers must treat null as failure, because no
     * false value or error object is ever posted.
     */
    public LiveData<MyMileageEntity.MyMileage> loadMileage(int pageNum, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getMileage(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyMileageEntity>() {
                    @Override
                    public void accept(MyMileageEntity myMileageEntity) throws Exception {
                        if (myMileageEntity.getCode() == 0) {
                            mileage.setValue(myMileageEntity.getData());
                        } else {
                            ToastUtils.show(myMileageEntity.getMsg());
                            mileage.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        mileage.setValue(null);
                    }
                }));
        return mileage;
    }
}
