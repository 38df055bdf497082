/*
 * Fetches one page of point records and posts its data part into pointRecord, which is created in
 * the constructor and returned by loadPointRecord. The request runs on the io scheduler, and its
 * result is delivered on the main thread, where setValue must be called. A non-zero code toasts
 * the server message and posts null; a network error posts null with no toast.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.PointRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class PointRecordModel extends BaseViewModel {


    private MutableLiveData<PointRecordEntity.PointRecord> pointRecord;

    public PointRecordModel(@NonNull Application application) {
        super(application);
        pointRecord = new MutableLiveData<>();
    }

    /**
     * No getter exposes pointRecord, so the returned LiveData is the only way to observe it. Each
     * call returns that same object, and the new page replaces its value.
     */
    public LiveData<PointRecordEntity.PointRecord> loadPointRecord(int pageNum, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getPointRecord(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<PointRecordEntity>() {
                    @Override
                    public void accept(PointRecordEntity myMileageEntity) throws Exception {
                        if (myMileageEntity.getCode() == 0) {
                            pointRecord.setValue(myMileageEntity.getData());
                        } else {
                            ToastUtils.show(myMileageEntity.getMsg());
                            pointRecord.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        pointRecord.setValue(null);
                    }
                }));
        return pointRecord;
    }
}
