/*
 * Holds the network calls of the login flow and publishes their outcomes through three LiveData
 * fields that screens observe. Register and the phone-plus-openid login share tokenLiveData.
 * WeChat code login posts the whole LoginData, so the screen can decide whether phone binding is
 * needed, and password reset posts to resetLiveData. Each call builds its parameters, sends them
 * through ApiService on the io scheduler, switches back to the main thread and registers the
 * subscription with addDisposable. The calls that publish post null on a non-zero code or an
 * error, so observers must read null as failure.
 */
package com.rennotix.yuanmeng.journey.module.login.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.ParamEncoder;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.LoginEntity;
import com.rennotix.yuanmeng.journey.utils.EncryptUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import error.ErrorMessage;
import api.ApiService;

public class LoginViewModel extends BaseViewModel {
    /**
     * Shared by register and loginWithOpenId, so an observer cannot tell which of the two calls
     * produced a given token.
     */
    private MutableLiveData<String> tokenLiveData = new MutableLiveData<>();
    private MutableLiveData<LoginEntity.LoginData> loginDataLiveData = new MutableLiveData<>();
    /**
     * Only resetPassword writes here, and it posts either true or null.
     */
    private MutableLiveData<Boolean> resetLiveData = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The phone and password are encrypted with EncryptUtils, while the SMS code and the invite
     * code go in unchanged. An empty code or password is left out entirely, so the server sees no
     * key rather than an empty value. ParamEncoder then turns the whole map into the single
     * argument of register.
     */
    public void register(String phone, String code, String password) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", EncryptUtils.encrypt(phone));
        if (!TextUtils.isEmpty(code)){
            params.put("code", code);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", EncryptUtils.encrypt(password));
        }
        // The invite code is read from SpUtils under "invite_code" rather than passed in, so it is
        // attached to every registration for as long as it is stored.
        String string = SpUtils.getInstance().getString("invite_code");
        if (!TextUtils.isEmpty(string)) {
            params.put("invite", string);
        }
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .register(ParamEncoder.encode(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginEntity>() {
                               @Override
                               public void accept(LoginEntity body) throws Exception {
                                   // getData is read only inside this branch, so the data of a
                                   // failed response is never touched.
                                   if (body.getCode() == 0) {
                                       tokenLiveData.setValue(body.getData().getToken());
                                   } else {
                                       tokenLiveData.setValue(null);
                                       ToastUtils.show(body.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // A thrown error also posts null, giving observers a single
                                // failure value. ErrorMessage supplies the toast text from the
                                // throwable.
                                tokenLiveData.setValue(null);
                                ToastUtils.show(ErrorMessage.fromThrowable(throwable));
                            }
                        }));

    }

    public MutableLiveData<String> getTokenLiveData() {
        return tokenLiveData;
    }

    public MutableLiveData<Boolean> getResetLiveData() {
        return resetLiveData;
    }

    /**
     * The phone number is sent without encryption or ParamEncoder, and the outcome is shown only
     * as a toast. No LiveData is updated, so callers cannot observe whether the code was sent.
     */
    public void sendSmsCode(String phone) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .sendSmsCode(phone)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                               @Override
                               public void accept(BaseEntity body) throws Exception {
                                   ToastUtils.show(body.getMsg());
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                ToastUtils.show(ErrorMessage.fromThrowable(throwable));
                            }
                        }));
    }

    public MutableLiveData<LoginEntity.LoginData> getLoginDataLiveData() {
        return loginDataLiveData;
    }

    /**
     * The first argument is sent under the "code" key. For example, resetPassword(x, p) encodes
     * the map {code: x, password: encrypt(p)} before the request.
     */
    public void resetPassword(String phone, String password) {
        Map<String, String> fieldMap = new HashMap<>();
        fieldMap.put("code", phone);
        fieldMap.put("password", EncryptUtils.encrypt(password));

        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .resetPassword(ParamEncoder.encode(fieldMap))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                               @Override
                               public void accept(BaseEntity body) throws Exception {
                                   if (body.getCode() == 0) {
                                       resetLiveData.setValue(true);
                                   } else {
                                       resetLiveData.setValue(null);
                                       ToastUtils.show(body.getMsg());
                                   }
                               }
                           },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                resetLiveData.setValue(null);
                                ToastUtils.show(ErrorMessage.fromThrowable(throwable));
                            }
                        }));

    }


    /**
     * Builds the same map as register plus an optional "openid" entry. Results go to the same
     * tokenLiveData, so a screen observing tokens reacts to either call in the same way.
     */
    public void loginWithOpenId(String phone, String code, String password,String openId) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", EncryptUtils.encrypt(phone));
        if (!TextUtils.isEmpty(code)){
            params.put("code", code);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", EncryptUtils.encrypt(password));
        }
        if (!TextUtils.isEmpty(openId)) {
            params.put("openid", openId);
        }
        String string = SpUtils.getInstance().getString("invite_code");
        if (!TextUtils.isEmpty(string)) {
            params.put("invite", string);
        }
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .loginWithOpenId(ParamEncoder.encode(params))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginEntity>() {
                    @Override
                    public void accept(LoginEntity body) throws Exception {
                        if (body.getCode() == 0) {
                            tokenLiveData.setValue(body.getData().getToken());
                        } else {
                            tokenLiveData.setValue(null);
                            ToastUtils.show(body.getMsg());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        tokenLiveData.setValue(null);
                        ToastUtils.show(ErrorMessage.fromThrowable(throwable));
                    }
                }));

    }



    /**
     * 微信登录
     */
    public  void loginWithWxCode(String code){
            // Unlike the token calls, success posts the whole LoginData, so the observer can read
            // need_login, openid and token. The code is passed to the API as it is, without
            // encryption or encoding.
            addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                 .loginWithWxCode(code)
                 .subscribeOn(Schedulers.io())
                 .observeOn(AndroidSchedulers.mainThread())
                 .subscribe(new Consumer<LoginEntity>() {
                            @Override
                            public void accept(LoginEntity body) throws Exception {
                                if (body.getCode() == 0) {
                                    loginDataLiveData.setValue(body.getData());
                                } else {
                                    loginDataLiveData.setValue(null);
                                    ToastUtils.show(body.getMsg());
                                }
                            }
                        },
                        new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Null here matches the non-zero-code branch, and the observer in
                                // WxLoginFragment ignores it.
                                loginDataLiveData.setValue(null);
                                ToastUtils.show(ErrorMessage.fromThrowable(throwable));
                            }
                        }));

    }
}
