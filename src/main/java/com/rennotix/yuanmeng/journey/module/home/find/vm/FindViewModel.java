/*
 * Fetches the discovery list, discovery detail, a submitted request and a scenery collect action
 * through ApiService, and publishes each outcome into its own LiveData for the UI to observe.
 * Every call subscribes on the io scheduler, observes on the Android main thread and hands its
 * subscription to addDisposable from BaseViewModel. A response with code 0 pushes its data. Any
 * other code, or a thrown error, pushes null and shows a toast. Observers must therefore treat
 * null as the failure signal rather than expect an error object.
 */
package com.rennotix.yuanmeng.journey.module.home.find.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.entity.FindEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import error.ErrorMessage;

import api.ApiService;

public class FindViewModel extends BaseViewModel {
    /**
     * List page payload from loadFind, or null after a failed load.
     */
    private MutableLiveData<FindEntity.Find> findData = new MutableLiveData<>();
    private MutableLiveData<FindDetailEntity.Find> findDetail = new MutableLiveData<>();
    /**
     * Set to true on success and null on failure; the shown code never sets it to false.
     */
    private MutableLiveData<Boolean> resultFlag = new MutableLiveData<>();
    private MutableLiveData<SceneryCollectResultEntity.SceneryCollect> sceneryCollect = new MutableLiveData<>();
    public MutableLiveData<SceneryCollectResultEntity.SceneryCollect> getSceneryCollect() {
        return sceneryCollect;
    }

    public MutableLiveData<Boolean> getResultFlag() {
        return resultFlag;
    }

    /**
     * Only written when a successful list response has a non-empty app_download, so it keeps the
     * last non-empty link across later loads.
     */
    private MutableLiveData<String> downloadUrl = new MutableLiveData<>();

    public MutableLiveData<String> getDownloadUrl() {
        return downloadUrl;
    }

    public MutableLiveData<FindDetailEntity.Find> getFindDetail() {
        return findDetail;
    }

    public MutableLiveData<FindEntity.Find> getFindData() {
        return findData;
    }

    public FindViewModel(@NonNull Application application) {
        super(application);
    }



    /**
     * Requests one detail entry by type and scenery_id and publishes it to findDetail.
     */
    public void loadFindDetail(String type , String scenery_id){
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).getFindDetail(type,scenery_id).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<FindDetailEntity>() {
            @Override
            public void accept(FindDetailEntity detailEntity) throws Exception {
                if (detailEntity.getCode()==0){
                    getFindDetail().setValue(detailEntity.getData());
                }else {
                    getFindDetail().setValue(null);
                    ToastUtils.show(detailEntity.getMsg());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Transport or parse errors take this path; ErrorMessage turns the throwable into
                // the toast text.
                getFindDetail().setValue(null);
                ToastUtils.show(ErrorMessage.getMessage(throwable));
            }
        }));
    }
    /**
     * Loads one page of the discovery list; pageNumber and pageSize go to the API unchanged.
     */
    public void loadFind(int pageNumber , int pageSize , String session_id , String city_id){
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getFindList(pageNumber , pageSize,session_id,city_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<FindEntity>() {
                    @Override
                    public void accept(FindEntity findEntity) throws Exception {
                        if (findEntity.getCode()==0){
                            // TextUtils.isEmpty covers both null and "", so a response without a
                            // download link leaves downloadUrl untouched.
                            if(!TextUtils.isEmpty(findEntity.getData().getApp_download())){
                                getDownloadUrl().setValue(findEntity.getData().getApp_download());
                            }
                            // setValue on the main thread dispatches at once, so downloadUrl
                            // observers run before findData observers see the same response.
                            getFindData().setValue(findEntity.getData());
                        }else {
                            getFindData().setValue(null);
                            ToastUtils.show(findEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getFindData().setValue(null);
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                }));
    }

    /**
     * Sends user-written content with the session id; the result is only a flag, with no payload.
     */
    public void submitRequest(String session_id,String content){
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .submitRequest(session_id,content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity result) throws Exception {
                        if (result.getCode()==0){
                            getResultFlag().setValue(true);
                        }else {
                            // Failure is reported as null, not false, so observers checking for
                            // Boolean.TRUE see both cases correctly.
                            getResultFlag().setValue(null);
                            ToastUtils.show(result.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getResultFlag().setValue(null);
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                }));
    }

    /**
     * Sends a collect request for one scenery and publishes the returned collect state.
     */
    public void collectScenery(String scenery_id){
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .collectScenery(scenery_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SceneryCollectResultEntity>() {
                    @Override
                    public void accept(SceneryCollectResultEntity result) throws Exception {
                        // Unlike the other calls, the server message is toasted on every response,
                        // success or not, before the code is checked.
                        ToastUtils.show(result.getMsg());
                        if (result.getCode()==0){
                            getSceneryCollect().setValue(result.getData());
                        }else {
                            getSceneryCollect().setValue(null);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        getSceneryCollect().setValue(null);
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                }));
    }
}
