/*
 * Fetches paged point records into pointRecord. The request runs on the io scheduler and its
 * result is applied on the main thread, where LiveData.setValue must be called.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.PointRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;
import com.rennotix.common.viewmodel.BaseViewModel;
import toast.ToastUtils;
import api.ApiService;

public class PointRecordViewModel extends BaseViewModel {

    public MutableLiveData<PointRecordEntity.PointRecord> pointRecord = new MutableLiveData<>();

    public PointRecordViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns pointRecord before the request completes. Later calls reuse the same LiveData, so
     * each new page overwrites the previous one for every observer.
     */
    public LiveData<PointRecordEntity.PointRecord> loadPointRecords(int page, int pageSize) {
        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                getPointRecords(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pointRecordEntity -> {
                    // Code 0 means success. Any other code shows the server message and publishes
                    // null; a thrown error publishes null with no message.
                    if (pointRecordEntity.getCode() == 0) {
                        pointRecord.setValue(pointRecordEntity.getData());
                    } else {
                        ToastUtils.show(pointRecordEntity.getMsg());
                        pointRecord.setValue(null);
                    }
                }, throwable -> {
                    pointRecord.setValue(null);
                }));

        return pointRecord;
    }

}
