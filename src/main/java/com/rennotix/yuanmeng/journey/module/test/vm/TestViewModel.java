/*
 * Sends a login request through an ApiService built by the shared RetrofitClient and publishes the
 * returned WanLoginEntity to a LiveData. The request runs on an IO thread and the result is
 * delivered on the main thread. The subscription is handed to BaseViewModel through addDisposable.
 */
package com.rennotix.yuanmeng.journey.module.test.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.WanLoginEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class TestViewModel extends BaseViewModel {
    /**
     * The same instance is returned by getLoginResult and by every login call, so an observer
     * attached once sees each later result.
     */
    private MutableLiveData<WanLoginEntity> loginResult = new MutableLiveData<>();

    public TestViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<WanLoginEntity> getLoginResult() {
        return loginResult;
    }

    /**
     * 玩账号登录
     *
     * @param userName 用户名
     * @param password 密码
     */
    public LiveData<WanLoginEntity> login(String userName, String password) {
        // A new service proxy is created from the RetrofitClient singleton on every login call.
        ApiService apiService = RetrofitClient.getInstance().create(ApiService.class);
        Disposable disposable = apiService.requestTest(userName, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // setValue is allowed here only because observeOn moved delivery to the main
                    // thread.
                    loginResult.setValue(result);
                }, throwable -> {
                    // A failure is only logged, so loginResult keeps its previous value and
                    // observers are not notified.
                    Log.e("TestViewModel", "login request failed", throwable);
                });
        addDisposable(disposable);
        // Returns at once, before the response arrives; the value is filled in later by the
        // subscriber above.
        return loginResult;
    }
}
