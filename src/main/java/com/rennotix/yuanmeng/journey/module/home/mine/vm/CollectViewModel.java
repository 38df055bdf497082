/*
 * Holds the favourites screen state in four LiveData fields, and each field is filled by one
 * request made through ApiService, which is created from the RetrofitClient singleton. Each
 * request runs on the io scheduler and its reply is handled on the Android main thread, so every
 * setValue here runs on the main thread. A reply with code 0 posts its data. Any other code or an
 * error posts null, so observers must read null as failure, not as an empty list. Every
 * subscription is passed to addDisposable from BaseViewModel.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.CollectArticleListEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectResultEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import error.ErrorMessage;

import api.ApiService;

public class CollectViewModel extends BaseViewModel {

    /**
     * Filled by loadSceneryCollects with a page of collected scenery, or null when that request
     * fails.
     */
    private MutableLiveData<SceneryCollectEntity.Scenery> scenery = new MutableLiveData<>();
    /**
     * Filled by loadCollectArticles with a page of collected articles; null means a non-zero code
     * or an error.
     */
    private MutableLiveData<CollectArticleListEntity.CollectList> collectList = new MutableLiveData<>();
    /**
     * Written only by collectScenery, and only ever with true or null, never false, so observers
     * should test for true.
     */
    private MutableLiveData<Boolean> collected = new MutableLiveData<>();
    /**
     * Filled by loadSceneryCollect with the result for one scenery id.
     */
    private MutableLiveData<SceneryCollectResultEntity.SceneryCollect> sceneryCollect = new MutableLiveData<>();

    public CollectViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<SceneryCollectResultEntity.SceneryCollect> getSceneryCollect() {
        return sceneryCollect;
    }

    public MutableLiveData<CollectArticleListEntity.CollectList> getCollectList() {
        return collectList;
    }

    public MutableLiveData<Boolean> getCollected() {
        return collected;
    }

    public MutableLiveData<SceneryCollectEntity.Scenery> getScenery() {
        return scenery;
    }

    /**
     * 收藏的文章
     */
    public void loadCollectArticles(int current, int size,String type) {
        // current and size are sent unchanged to collectArticleList as the page position and page
        // length, and type is passed through as given.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).collectArticleList(current, size,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(collectArticleListEntity -> {
                    // Only code 0 counts as success; a reply with code 1, for example, posts null
                    // and shows the server message.
                    if (collectArticleListEntity.getCode() == 0) {
                        getCollectList().setValue(collectArticleListEntity.getData());
                    } else {
                        getCollectList().setValue(null);
                        ToastUtils.show( collectArticleListEntity.getMsg());
                    }
                }, throwable -> {
                    // A thrown error only posts null. Unlike a non-zero code, it sends nothing to
                    // ToastUtils.show.
                    getCollectList().setValue(null);
                }));
    }

    /**
     * 收藏的景点
     */
    public void loadSceneryCollects(int current, int size) {
        // Follows the same flow as loadCollectArticles but takes no type argument, and its result
        // lands in scenery.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).sceneryCollectList(current, size)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(notesCollectEntity -> {
                    if (notesCollectEntity.getCode() == 0) {
                        getScenery().setValue(notesCollectEntity.getData());
                    } else {
                        getScenery().setValue(null);
                        ToastUtils.show(notesCollectEntity.getMsg());
                    }
                }, throwable -> {
                    getScenery().setValue(null);
                }));
    }

    /**
     * 景点收藏
     */
    public void loadSceneryCollect(String id) {
        // Takes a single scenery id, and its result lands in sceneryCollect, not in the list
        // fields.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).sceneryCollect(id)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(notesCollectEntity -> {
                    // The message goes to ToastUtils.show before the code check, so this happens on success
                    // as well as failure.
                    ToastUtils.show(notesCollectEntity.getMsg());
                    if (notesCollectEntity.getCode() == 0) {
                        getSceneryCollect().setValue(notesCollectEntity.getData());
                    } else {
                        getSceneryCollect().setValue(null);
                    }
                }, throwable -> {
                    // This is the only request here that passes network errors, via
                    // ErrorMessage.from, to ToastUtils.show.
                    getSceneryCollect().setValue(null);
                    ToastUtils.show(ErrorMessage.from(throwable));
                }));
    }

    /**
     * 收藏景点
     */
    public void collectScenery(String sceneryId,String content,String type) {
        // sceneryId, content and type go straight to the collect endpoint, and the outcome is
        // reported only through collected.
        addDisposable(RetrofitClient.getInstance().create(ApiService.class).collect(sceneryId,content,type)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    // The server message is shown before the code is checked, so the user sees it
                    // on success as well as failure.
                    ToastUtils.show(baseEntity.getMsg());
                    if (baseEntity.getCode() == 0) {
                        getCollected().setValue(true);
                    } else {
                        // Failure posts null rather than false, and an error does the same without
                        // showing anything.
                        getCollected().setValue(null);
                    }
                }, throwable -> {
                    getCollected().setValue(null);
                }));
    }
}
