/*
 * Backs the user's own profile area: each action builds an ApiService through RetrofitClient, runs
 * the request on the io scheduler and switches to the main thread, where LiveData.setValue must be
 * called. The outcome of each action is written into its own MutableLiveData, created once in the
 * constructor and shared by the getter and the method that returns it. Success is judged by the
 * response code, and any failure posts null rather than false, so observers must treat null as the
 * failure signal. Every subscription is passed to addDisposable from BaseViewModel, and server
 * messages are toasted on some paths but not others.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.ParamEncoder;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.GreatPurchaseEntity;
import com.rennotix.yuanmeng.journey.entity.ImageUploadEntity;
import com.rennotix.yuanmeng.journey.entity.UserInfoEntity;
import com.rennotix.yuanmeng.journey.entity.YmRecordListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import error.ErrorMessage;

import api.ApiService;

public class MineViewModel extends BaseViewModel {

    /**
     * Each holder keeps its last value, so an observer that attaches later still receives the
     * outcome of an earlier call. The Boolean holders only ever receive true or null.
     */
    private MutableLiveData<UserInfoEntity.UserInfo> userInfo;
    private MutableLiveData<Boolean> checkInResult;
    private MutableLiveData<String> avatarUrl;
    private MutableLiveData<Boolean> avatarUpdateResult;
    private MutableLiveData<Boolean> profileUpdateResult;
    private MutableLiveData<Boolean> accountCancelResult;

    /**
     * Receives the whole response entity, not its data part as the other holders do.
     */
    private MutableLiveData<YmRecordListEntity> recordList;

    private MutableLiveData<GreatPurchaseEntity.GreatPurchase> greatPurchase;

    public MineViewModel(@NonNull Application application) {
        super(application);
        userInfo = new MutableLiveData<>();
        checkInResult = new MutableLiveData<>();
        avatarUrl = new MutableLiveData<>();
        avatarUpdateResult = new MutableLiveData<>();
        profileUpdateResult = new MutableLiveData<>();
        accountCancelResult = new MutableLiveData<>();
        recordList = new MutableLiveData<>();
        greatPurchase=new MutableLiveData<>();
    }


    /**
     * Asks the server to delete the account. Nothing is returned, so callers must observe
     * getAccountCancelResult, which becomes true on code 0 and null on any other code or on an
     * error.
     */
    public void cancelAccount() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .deleteAccount()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            accountCancelResult.setValue(true);
                        } else {
                            accountCancelResult.setValue(null);
                        }
                        // The server message is toasted whether or not the code was 0.
                        ToastUtils.show(baseEntity.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        accountCancelResult.setValue(null);
                        // This is the only error handler in the class that shows a toast; the
                        // others just post null.
                        ToastUtils.show(ErrorMessage.describe(throwable));
                    }
                }));
    }

    /**
     * The getters hand out the mutable holders themselves, so a caller can also write values into
     * them.
     */
    public MutableLiveData<Boolean> getAccountCancelResult() {
        return accountCancelResult;
    }

    public MutableLiveData<GreatPurchaseEntity.GreatPurchase> getGreatPurchase() {
        return greatPurchase;
    }

    public MutableLiveData<Boolean> getCheckInResult() {
        return checkInResult;
    }

    public MutableLiveData<Boolean> getProfileUpdateResult() {
        return profileUpdateResult;
    }

    public MutableLiveData<Boolean> getAvatarUpdateResult() {
        return avatarUpdateResult;
    }

    public MutableLiveData<String> getAvatarUrl() {
        return avatarUrl;
    }


    public MutableLiveData<UserInfoEntity.UserInfo> getUserInfo() {
        return userInfo;
    }

    public MutableLiveData<YmRecordListEntity> getRecordList() {
        return recordList;
    }

    /**
     * This endpoint reports success with code 1, not 0.
     */
    public void loadGreatPurchase(){
        // This is the only request in the class built with createAlternate instead of create. The
        // query argument is passed as a fixed literal.
        addDisposable(RetrofitClient.getInstance().createAlternate(ApiService.class)
                .getGreatPurchase("ymxzc")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GreatPurchaseEntity>() {
                    @Override
                    public void accept(GreatPurchaseEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 1) {
                            greatPurchase.setValue(baseEntity.getData());
                        } else {
                            // A code other than 1 posts null without any toast.
                            greatPurchase.setValue(null);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        greatPurchase.setValue(null);
                    }
                }));
    }




    /**
     * Starts the request and returns userInfo at once, before any answer arrives. Every call
     * returns the same object, so repeated calls feed one stream and an observer sees only the
     * latest value.
     */
    public LiveData<UserInfoEntity.UserInfo> loadUserInfo() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getUserInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<UserInfoEntity>() {
                    @Override
                    public void accept(UserInfoEntity userInfoEntity) throws Exception {
                        if (userInfoEntity.getCode() == 0) {
                            userInfo.setValue(userInfoEntity.getData());
                        } else {
                            // On a non-zero code the server message is toasted before null is
                            // posted; a network error posts null silently.
                            ToastUtils.show(userInfoEntity.getMsg());
                            userInfo.setValue(null);

                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        userInfo.setValue(null);
                    }
                }));
        return userInfo;
    }

    /**
     * Sends pageNum and pageSize unchanged. Each page replaces the previous value rather than
     * being appended, so a caller that pages must keep its own accumulated list.
     */
    public void loadRecords(int pageNum, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getRecords(pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<YmRecordListEntity>() {
                    @Override
                    public void accept(YmRecordListEntity ymRecordListEntity) throws Exception {
                        if (ymRecordListEntity.getCode() == 0) {
                            // Observers get the full entity and must read its data part
                            // themselves.
                            recordList.setValue(ymRecordListEntity);
                        } else {
                            recordList.setValue(null);
                            ToastUtils.show(ymRecordListEntity.getMsg());
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        recordList.setValue(null);
                    }
                }));
    }


    /**
     * Posts true on code 0 and null otherwise, and toasts the server message in both cases. A
     * network error posts null with no toast. The returned object is the same checkInResult on
     * every call.
     */
    public LiveData<Boolean> checkIn() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .checkIn()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            checkInResult.setValue(true);
                        } else {
                            checkInResult.setValue(null);
                        }
                        ToastUtils.show(baseEntity.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        checkInResult.setValue(null);
                    }
                }));
        return checkInResult;
    }

    /**
     * Builds the parameters from the three arguments plus fixed values for type and country, then
     * passes the map through ParamEncoder.encode before calling updateUserInfo. For example,
     * updateProfile("A", url, "X") sends name=A, type=1, avatar=url, province=X and the fixed
     * country string.
     */
    public LiveData<Boolean> updateProfile(String nickname, String avatar, String area) {
        Map<String, String> param = new HashMap<>();
        param.put("name", nickname);
        param.put("type", "1");
        param.put("avatar", avatar);
        param.put("province", area);
        param.put("country", "中国");
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .updateUserInfo(ParamEncoder.encode(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // Success posts true; on any other code the server message is toasted,
                        // then null is posted.
                        if (baseEntity.getCode() == 0) {
                            profileUpdateResult.setValue(true);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                            profileUpdateResult.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        profileUpdateResult.setValue(null);
                    }
                }));

        return profileUpdateResult;
    }


    /**
     * Calls the same updateUserInfo endpoint as updateProfile but sends only the avatar key, with
     * no name, type, province or country. Results go to avatarUpdateResult, kept apart from
     * profileUpdateResult, so the two flows do not overwrite each other's outcome.
     */
    public LiveData<Boolean> updateAvatar(String avatar) {
        Map<String, String> param = new HashMap<>();
        param.put("avatar", avatar);
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .updateUserInfo(ParamEncoder.encode(param))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            avatarUpdateResult.setValue(true);
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                            avatarUpdateResult.setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        avatarUpdateResult.setValue(null);
                    }
                }));
        return avatarUpdateResult;
    }

    /**
     * Sends the file at filePath as a multipart form. The returned URL is posted to avatarUrl;
     * null is posted on a non-zero code or on an error.
     */
    public LiveData<String> uploadAvatar(String filePath) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        File file = new File(filePath);
        builder.setType(MultipartBody.FORM);
        // Because the body wraps the File, OkHttp reads the file when it writes the request on the
        // io thread, not at this point. The form field is named file and carries the file's own
        // name.
        RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        builder.addPart(MultipartBody.Part.createFormData("file", file.getName(), body));

        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .uploadFile(builder.build())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ImageUploadEntity>() {
                    @Override
                    public void accept(ImageUploadEntity baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            // Only the URL from the response data is kept.
                            avatarUrl.setValue(baseEntity.getData().getUrl());
                        } else {
                            avatarUrl.setValue(null);
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        avatarUrl.setValue(null);
                    }
                }));
        return avatarUrl;
    }
}
