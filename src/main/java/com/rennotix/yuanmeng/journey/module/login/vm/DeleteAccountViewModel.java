/*
 * Sends the account deletion request on the io scheduler and publishes the outcome on the main
 * thread through deleteResult. The value is true when the server code is 0, and null for any other
 * code or for a thrown error, so observers should treat only true as success. The subscription is
 * registered through addDisposable.
 */
package com.rennotix.yuanmeng.journey.module.login.vm;

import android.app.Application;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;

public class DeleteAccountViewModel extends BaseViewModel {
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();

    public DeleteAccountViewModel(@NonNull Application application) {
        super(application);
    }

    public void deleteAccount() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                               @Override
                               public void accept(BaseEntity body) throws Exception {
                                   // Only code 0 counts as success; any other code posts null
                                   // rather than false.
                                   if (body.getCode() == 0) {
                                       deleteResult.setValue(true);
                                   } else {
                                       deleteResult.setValue(null);
                                   }
                                   // Runs after both branches, so a successful deletion also
                                   // toasts the server's message.
                                   ToastUtils.show(body.getMsg());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                Log.e("DeleteAccountViewModel", "deleteAccount failed", throwable);
                                ToastUtils.show(throwable.getMessage());
                                // Logged and toasted first, then null is posted. False is never
                                // posted anywhere, so null marks every failure.
                                deleteResult.setValue(null);
                            }
                        }));

    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }
}
