/*
 * Loads paged mileage data into the mileage LiveData. It publishes the response data on code 0; on
 * any other code it toasts the server message and publishes null.
 */
package viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.MyMileageEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;
import com.rennotix.common.viewmodel.BaseViewModel;
import toast.ToastUtils;
import api.ApiService;

public class MileageViewModel extends BaseViewModel {

    public MutableLiveData<MyMileageEntity.MyMileage> mileage = new MutableLiveData<>();

    public MileageViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns mileage immediately. The page arrives asynchronously on the main thread and replaces
     * any earlier page, so appending pages is left to the observer.
     */
    public LiveData<MyMileageEntity.MyMileage> loadMileage(int page, int pageSize) {
        addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.1:9085/").create(ApiService.class).
                getMileage(page, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myMileageEntity -> {
                    if (myMileageEntity.getCode() == 0) {
                        mileage.setValue(myMileageEntity.getData());
                    } else {
                        ToastUtils.show(myMileageEntity.getMsg());
                        mileage.setValue(null);
                    }
                }, throwable -> {
                    // A stream error gives null without a toast, unlike a rejected response.
                    mileage.setValue(null);
                }));

        return mileage;
    }

}
