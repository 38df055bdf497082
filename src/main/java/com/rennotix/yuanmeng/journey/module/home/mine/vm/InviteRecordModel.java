/*
 * Backs the invite, team, status and profile-image screens with eight LiveData fields, each
 * written on the main thread by replies to requests made through ApiService. The load and upload
 * methods start a request and then return the same field the reply will fill later, so a caller
 * can observe it at once. Because LiveData replays its current value, a new observer may first see
 * whatever an earlier call left in that field. markStatusOne, markStatusOneById and markStatusFour
 * all write statusResult, so their replies share one stream and can be told apart only by the
 * string posted. deleteInviteRecord and bindInvite return nothing, and their results must be read
 * through getDeleteResult and getBindResult.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.InviteRecordEntity;
import com.rennotix.yuanmeng.journey.entity.MyTeamEntity;
import com.rennotix.yuanmeng.journey.entity.NewInviteRecordEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import api.ApiService;

/**
 * Runs the invite, team, status and image-upload requests. Each posts its payload when the code is
 * 0 and null otherwise. On a non-zero code the server message goes to ToastUtils.show. A network error only
 * posts null.
 */
public class InviteRecordModel extends BaseViewModel {

    /**
     * Filled by loadInviteRecords with a page from inviteRecordList.
     */
    private MutableLiveData<InviteRecordEntity.InviteRecord> inviteRecord = new MutableLiveData<>();
    /**
     * Filled by loadNewInviteRecords; because it is a separate field, this request never
     * overwrites the inviteRecord page, and that request never overwrites this one.
     */
    private MutableLiveData<NewInviteRecordEntity.NewInviteRecord> newInviteRecord = new MutableLiveData<>();
    /**
     * Set to true after a delete with code 0 and to null otherwise; it is never false.
     */
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    /**
     * Set to true after a bind with code 0 and to null otherwise; it is never false.
     */
    private MutableLiveData<Boolean> bindResult = new MutableLiveData<>();
    /**
     * Filled by loadInviteFriend, which takes no arguments.
     */
    private MutableLiveData<InviteFriendEntity.InviteFriend> inviteFriend = new MutableLiveData<>();
    /**
     * Filled by loadMyTeam with one page of the given user's team.
     */
    private MutableLiveData<MyTeamEntity.MyTeam> myTeam = new MutableLiveData<>();
    /**
     * Holds only the url taken from the data of the upload reply.
     */
    private MutableLiveData<String> uploadUrl = new MutableLiveData<>();
    /**
     * Shared by all three mark methods: it holds "1" after markStatusOne or markStatusOneById
     * succeeds, "4" after markStatusFour succeeds, and null on any failure.
     */
    private MutableLiveData<String> statusResult = new MutableLiveData<>();

    public InviteRecordModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Returns the mutable field itself, so any holder of it can also post values.
     */
    public MutableLiveData<String> getStatusResult() {
        return statusResult;
    }

    public MutableLiveData<InviteFriendEntity.InviteFriend> getInviteFriend() {
        return inviteFriend;
    }

    public MutableLiveData<InviteRecordEntity.InviteRecord> getInviteRecord() {
        return inviteRecord;
    }

    public MutableLiveData<Boolean> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<Boolean> getBindResult() {
        return bindResult;
    }

    public MutableLiveData<MyTeamEntity.MyTeam> getMyTeam() {
        return myTeam;
    }

    public MutableLiveData<NewInviteRecordEntity.NewInviteRecord> getNewInviteRecord() {
        return newInviteRecord;
    }

    public MutableLiveData<String> getUploadUrl() {
        return uploadUrl;
    }

    /**
     * Returns the inviteFriend field at once, before the reply arrives; the field is filled later
     * on the main thread.
     */
    public LiveData<InviteFriendEntity.InviteFriend> loadInviteFriend() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).inviteFriend()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteFriendEntity -> {
                    if (inviteFriendEntity.getCode() == 0) {
                        getInviteFriend().setValue(inviteFriendEntity.getData());
                    } else {
                        ToastUtils.show(inviteFriendEntity.getMsg());
                        getInviteFriend().setValue(null);
                    }
                }, throwable -> {
                    getInviteFriend().setValue(null);
                }));

        return getInviteFriend();
    }

    /**
     * current and size are the paging arguments and are sent to inviteRecordList as given.
     */
    public LiveData<InviteRecordEntity.InviteRecord> loadInviteRecords(int current, int size) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).inviteRecordList(current, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(inviteRecordEntity -> {
                    if (inviteRecordEntity.getCode() == 0) {
                        getInviteRecord().setValue(inviteRecordEntity.getData());
                    } else {
                        ToastUtils.show(inviteRecordEntity.getMsg());
                        getInviteRecord().setValue(null);
                    }
                }, throwable -> {
                    getInviteRecord().setValue(null);
                }));

        return getInviteRecord();
    }


    /**
     * Same flow as loadInviteRecords, but it calls newInviteRecordList and writes to
     * newInviteRecord.
     */
    public LiveData<NewInviteRecordEntity.NewInviteRecord> loadNewInviteRecords(int current, int size) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).newInviteRecordList(current, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(newInviteRecordEntity -> {
                    if (newInviteRecordEntity.getCode() == 0) {
                        getNewInviteRecord().setValue(newInviteRecordEntity.getData());
                    } else {
                        ToastUtils.show(newInviteRecordEntity.getMsg());
                        getNewInviteRecord().setValue(null);
                    }
                }, throwable -> {
                    getNewInviteRecord().setValue(null);
                }));

        return getNewInviteRecord();
    }

    /**
     * userId selects whose team is fetched, and current and size page through that team.
     */
    public LiveData<MyTeamEntity.MyTeam> loadMyTeam(String userId, int current, int size) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).myTeam(userId, current, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(myTeamEntity -> {
                    if (myTeamEntity.getCode() == 0) {
                        getMyTeam().setValue(myTeamEntity.getData());
                    } else {
                        ToastUtils.show(myTeamEntity.getMsg());
                        getMyTeam().setValue(null);
                    }
                }, throwable -> {
                    getMyTeam().setValue(null);
                }));

        return getMyTeam();
    }

    /**
     * The id is sent as given, and the outcome appears only in deleteResult, because this method
     * returns nothing.
     */
    public void deleteInviteRecord(String id) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).deleteInviteRecord(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        getDeleteResult().setValue(true);
                    } else {
                        ToastUtils.show(baseEntity.getMsg());
                        getDeleteResult().setValue(null);
                    }
                }, throwable -> {
                    getDeleteResult().setValue(null);
                }));
    }

    /**
     * The message goes to ToastUtils.show before the code check, so it is passed on success too. Returns the
     * shared statusResult, not a per-call LiveData.
     */
    public MutableLiveData<String> markStatusOne() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).markStatusOne()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    ToastUtils.show( baseEntity.getMsg());
                    if (baseEntity.getCode() == 0) {
                        getStatusResult().setValue("1");
                    } else {
                        getStatusResult().setValue(null);
                    }
                }, throwable -> {
                    getStatusResult().setValue(null);
                }));

        return getStatusResult();
    }

    /**
     * Same as markStatusOne but for a single id; success also posts "1", so an observer of
     * statusResult cannot tell which of the two calls has finished.
     */
    public MutableLiveData<String> markStatusOneById(String id) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).markStatusOneById(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    ToastUtils.show( baseEntity.getMsg());
                    if (baseEntity.getCode() == 0) {
                        getStatusResult().setValue("1");
                    } else {
                        getStatusResult().setValue(null);
                    }
                }, throwable -> {
                    getStatusResult().setValue(null);
                }));

        return getStatusResult();
    }

    /**
     * Posts "4" on success; because the other mark methods post "1" into the same field, the value
     * shown depends on which reply arrives last.
     */
    public MutableLiveData<String> markStatusFour(String id) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).markStatusFour(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    ToastUtils.show( baseEntity.getMsg());
                    if (baseEntity.getCode() == 0) {
                        getStatusResult().setValue("4");
                    } else {
                        getStatusResult().setValue(null);
                    }
                }, throwable -> {
                    getStatusResult().setValue(null);
                }));

        return getStatusResult();
    }

    /**
     * Wraps the file at pathHead1 in a one-part multipart form and returns uploadUrl, which later
     * holds the uploaded file's url or null.
     */
    public LiveData<String> uploadImage(String pathHead1) {
        MultipartBody.Builder builder = new MultipartBody.Builder();
        // The file is not opened here; OkHttp reads it when the request body is written during the
        // call.
        File file = new File(pathHead1);
        builder.setType(MultipartBody.FORM);
        // The part is declared as multipart/form-data, not as an image media type.
        RequestBody userImg = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        // The form field is named file and keeps the local file's own name, for example photo.jpg
        // for a path ending in photo.jpg.
        builder.addPart(MultipartBody.Part.createFormData("file",
                file.getName(), userImg));
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .uploadImage(builder.build())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(imageUploadEntity -> {
                    if (imageUploadEntity.getCode() == 0) {
                        // On code 0 only the url string is kept; the rest of the data in the
                        // upload reply is dropped.
                        getUploadUrl().setValue(imageUploadEntity.getData().getUrl());
                    } else {
                        getUploadUrl().setValue(null);
                        ToastUtils.show( imageUploadEntity.getMsg());
                    }
                }, throwable -> {
                    getUploadUrl().setValue(null);
                }));

        return getUploadUrl();
    }

    /**
     * code and status are passed as given to bindInvite, and the outcome is reported only through
     * bindResult.
     */
    public void bindInvite(String code, String status) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).bindInvite(code,status)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        getBindResult().setValue(true);
                    } else {
                        ToastUtils.show(baseEntity.getMsg());
                        getBindResult().setValue(null);
                    }
                }, throwable -> {
                    getBindResult().setValue(null);
                }));
    }
}
