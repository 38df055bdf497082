/*
 * Runs the login network calls and posts their results through LiveData. Each request comes from
 * RetrofitClient's ApiService, runs on the io scheduler and delivers on the main thread. Its
 * subscription is passed to addDisposable. sendVerificationCode only shows toasts, while login
 * posts to tokenLive. successLive and loginDataLive are set by SuccessConsumer and
 * LoginDataConsumer, not here.
 */
package app.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.LoginEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import api.ApiService;
import error.ErrorMessage;
import com.rennotix.common.viewmodel.BaseViewModel;
import app.common.AppPreferences;
import network.RetrofitClient;
import toast.ToastUtils;
import util.FileUtil;

public class LoginViewModel extends BaseViewModel {

    /**
     * Holds the token on success, or null on a rejected response or a request error.
     */
    public MutableLiveData<String> tokenLive = new MutableLiveData<>();
    public MutableLiveData<LoginEntity.LoginData> loginDataLive = new MutableLiveData<>();
    public MutableLiveData<Boolean> successLive = new MutableLiveData<>();

    public LoginViewModel(@NonNull Application application) {
        super(application);
    }


    /**
     * Asks the server to send a code to mobile. The server message is shown whatever the code is,
     * and a failure shows the text ErrorMessage builds from the throwable.
     */
    public void sendVerificationCode(String mobile) {
        addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.1:9085/").create(ApiService.class).sendCode(mobile)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    public void accept(BaseEntity baseEntity) throws Exception {
                        ToastUtils.show(baseEntity.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable th2) throws Exception {
                        ToastUtils.show(ErrorMessage.fromThrowable(th2));
                    }
                }));
    }

    /**
     * Builds the body from the non-empty arguments plus any stored invite code, posts it, and sets
     * tokenLive the way LoginTokenConsumer and TokenErrorConsumer do. For example, login(m, "",
     * "pw", null) with no stored invite sends only mobile and password.
     */
    public void login(String mobile, String code, String password, String openid) {
        HashMap<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // TextUtils.isEmpty is true for both null and "", so empty optional fields are left out;
        // mobile is always sent.
        if (!TextUtils.isEmpty(code)) {
            params.put("code", code);
        }
        if (!TextUtils.isEmpty(password)) {
            params.put("password", password);
        }
        if (!TextUtils.isEmpty(openid)) {
            params.put("openid", openid);
        }
        // An invite code stored under invite_code is added whenever one is present.
        String invite = AppPreferences.getInstance().getString("invite_code");
        if (!TextUtils.isEmpty(invite)) {
            params.put("invite", invite);
        }

        addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.1:9085/").create(ApiService.class).login(FileUtil.toRequestBody(params))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LoginEntity>() {
                    public void accept(LoginEntity loginEntity) throws Exception {
                        int success = loginEntity.getCode();
                        if (success == 0) {
                            tokenLive.setValue(loginEntity.getData().getToken());
                        } else {
                            tokenLive.setValue(null);
                            ToastUtils.show(loginEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    public void accept(Throwable th2) throws Exception {
                        // A request error clears the token without a toast.
                        tokenLive.setValue(null);
                    }
                }));
    }
}
