/*
 * Holds two independent results for the honor screen, each in its own MutableLiveData created in
 * the constructor. loadHonor fetches the honor data and loadLandMarkPoster fetches a page of
 * posters. Both follow one path: the request runs on the io scheduler and the result arrives on
 * the main thread. On code 0 the data part is posted; otherwise the server message is toasted and
 * null is posted. Errors post null silently. The two calls share no state and can run in any
 * order.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.LandMarkPosterEntity;
import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class MyHonorViewModel extends BaseViewModel {

    private MutableLiveData<MyHonorEntity.MyHonor> honor;
    private MutableLiveData<LandMarkPosterEntity.LandMarkPoster> landMarkPoster;

    public MyHonorViewModel(@NonNull Application application) {
        super(application);
        honor = new MutableLiveData<>();
        landMarkPoster = new MutableLiveData<>();
    }

    /**
     * The getters expose the mutable holders, so callers can also write into them.
     */
    public MutableLiveData<MyHonorEntity.MyHonor> getHonor() {
        return honor;
    }

    public MutableLiveData<LandMarkPosterEntity.LandMarkPoster> getLandMarkPoster() {
        return landMarkPoster;
    }

    /**
     * Returns the honor holder at once, before the answer arrives; it is the same object that
     * getHonor returns.
     */
    public LiveData<MyHonorEntity.MyHonor> loadHonor() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getHonor()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<MyHonorEntity>() {
                    @Override
                    public void accept(MyHonorEntity myHonorEntity) throws Exception {
                        if (myHonorEntity.getCode() == 0) {
                            honor.setValue(myHonorEntity.getData());
                        } else {
                            ToastUtils.show(myHonorEntity.getMsg());
                            honor.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        honor.setValue(null);
                    }
                }));
        return honor;
    }


    /**
     * Returns nothing, so callers must observe getLandMarkPoster. Each page replaces the previous
     * value rather than being appended.
     */
    public void loadLandMarkPoster(int pageNum, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getLandMarkPoster(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LandMarkPosterEntity>() {
                    @Override
                    public void accept(LandMarkPosterEntity home) throws Exception {
                        if (home.getCode() == 0) {
                            landMarkPoster.setValue(home.getData());
                        } else {
                            ToastUtils.show(home.getMsg());
                            landMarkPoster.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request posts null, which also replaces any page shown before.
                        landMarkPoster.setValue(null);
                    }
                }));
    }
}
