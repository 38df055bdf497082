/*
 * Story screens use this Android ViewModel to load the story home, story detail, review lists and
 * comments from the Retrofit ApiService, and to send results, counts and favorites back. Each
 * request runs on the io scheduler, delivers on the main thread, and is registered through
 * addDisposable from BaseViewModel. Results go into MutableLiveData fields, which callers read
 * through the getters or through the LiveData some load methods return. A response code of 0 means
 * success. Any other code, or a thrown error, usually stores null, so observers must treat null as
 * failure. Review results are routed to one of three slots by the tag string "1", "2" or "3".
 */
package com.rennotix.yuanmeng.journey.module.home.story.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.CommentList;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;
import com.rennotix.yuanmeng.journey.entity.StoryHomeEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import api.ApiService;

/**
 * Every load method shares this instance's fields, so two requests that fill the same field
 * overwrite each other, and whichever response arrives last decides what observers see.
 */
public class StoryHomeViewModel extends BaseViewModel {


    /**
     * Holds the latest home payload, or null after a failed or rejected request.
     */
    private MutableLiveData<StoryHomeEntity.StoryHome> storyHomeData;
    /**
     * The three review slots match tag "1", "2" and "3". Only loadReviewWithTag ever writes
     * reviewThree.
     */
    private MutableLiveData<StoryReviewEntity.StoryReview> reviewOne;
    private MutableLiveData<StoryReviewEntity.StoryReview> reviewTwo;
    private MutableLiveData<StoryReviewEntity.StoryReview> reviewThree;
    private MutableLiveData<StoryDetailEntity.StoryDetail> storyDetailData;
    /**
     * On success this holds the same index that was passed to updateCount; after a failure it
     * holds null.
     */
    private MutableLiveData<Integer> countData;
    /**
     * Only updateCount writes this field, setting it to "1" when the server returns code 1000, and
     * nothing here clears it afterward.
     */
    private MutableLiveData<String> stateText;
    /**
     * Holds 1 on success and null otherwise, so observers can tell the two apart by checking for
     * null.
     */
    private MutableLiveData<Integer> resultCode;
    private MutableLiveData<List<CommentList.CommentSubList>> commentsData;
    /**
     * Holds true or null and is never set to false, so a failure shows up as null.
     */
    private MutableLiveData<Boolean> successData;

    /**
     * Every LiveData is created empty here, so the getters never return null, but observers
     * receive nothing until the first response is stored.
     */
    public StoryHomeViewModel(@NonNull Application application) {
        super(application);
        storyHomeData = new MutableLiveData<>();
        reviewOne = new MutableLiveData<>();
        reviewTwo = new MutableLiveData<>();
        reviewThree = new MutableLiveData<>();
        storyDetailData = new MutableLiveData<>();
        countData = new MutableLiveData<>();
        stateText = new MutableLiveData<>();
        resultCode = new MutableLiveData<>();
        commentsData = new MutableLiveData<>();
        successData = new MutableLiveData<>();
    }

    /**
     * Only tags "1" and "2" are routed. Any other tag, such as "3", leaves every field untouched
     * whether the call succeeds, is rejected or fails.
     */
    public void loadReviewType(int id, int page, String type, String tag, String target, String storyId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getReviewByType(id, page, type, tag, target, storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storyReviewEntity -> {
                    // A toast appears only for a non-zero code. A thrown error clears the slot
                    // without any message.
                    if (storyReviewEntity.getCode() == 0) {
                        if ("1".equals(tag)) {
                            reviewOne.setValue(storyReviewEntity.getData());
                        } else if ("2".equals(tag)) {
                            reviewTwo.setValue(storyReviewEntity.getData());
                        }

                    } else {
                        if ("1".equals(tag)) {
                            reviewOne.setValue(null);
                        } else if ("2".equals(tag)) {
                            reviewTwo.setValue(null);
                        }
                        ToastUtils.show(storyReviewEntity.getMsg());
                    }

                }, throwable -> {
                    if ("1".equals(tag)) {
                        reviewOne.setValue(null);
                    } else if ("2".equals(tag)) {
                        reviewTwo.setValue(null);
                    }
                }));
    }

    /**
     * Each call subscribes again and returns the same storyDetailData, so callers can observe the
     * return value or getStoryDetail interchangeably.
     */
    public LiveData<StoryDetailEntity.StoryDetail> loadStoryDetail(String storyId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getStoryDetail(storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storyDetailEntity -> {
                    // On a non-zero code the server message is shown first, and then null is
                    // stored so observers stop waiting.
                    if (storyDetailEntity.getCode() == 0) {
                        storyDetailData.setValue(storyDetailEntity.getData());
                    } else {
                        ToastUtils.show(storyDetailEntity.getMsg());
                        storyDetailData.setValue(null);
                    }
                }, throwable -> {
                    storyDetailData.setValue(null);
                }));

        return storyDetailData;
    }


    /**
     * Works like loadStoryDetail but takes no argument, and it also returns the shared field
     * rather than a new LiveData.
     */
    public LiveData<StoryHomeEntity.StoryHome> loadStoryHome() {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getStoryHome()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storyHomeEntity -> {
                    if (storyHomeEntity.getCode() == 0) {
                        storyHomeData.setValue(storyHomeEntity.getData());
                    } else {
                        storyHomeData.setValue(null);
                        ToastUtils.show(storyHomeEntity.getMsg());
                    }
                }, throwable -> {
                    storyHomeData.setValue(null);
                }));

        return storyHomeData;
    }

    /**
     * The server message is shown for every response, including successful ones, before the code
     * is checked.
     */
    public void submitResult(String type, String tag, String target) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .submitResult(type, tag, target)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {

                    ToastUtils.show(baseEntity.getMsg());
                    if (baseEntity.getCode() == 0) {
                        resultCode.setValue(1);
                    } else {
                        resultCode.setValue(null);
                    }

                }, throwable -> {
                    resultCode.setValue(null);
                }));
    }


    /**
     * The index is sent as a string but echoed back as an int on success. For example, index 3
     * with code 0 stores 3 in countData.
     */
    public void updateCount(String freq, int index) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .updateCount(freq, String.valueOf(index))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {
                    if (baseEntity.getCode() == 0) {
                        countData.setValue(index);
                    } else {
                        ToastUtils.show(baseEntity.getMsg());
                        // Code 1000 is the only rejection that also sets stateText, and countData
                        // is still set to null below, so observers of either field see the
                        // outcome.
                        if (baseEntity.getCode() == 1000) {
                            stateText.setValue("1");
                        }
                        countData.setValue(null);
                    }

                }, throwable -> {
                    countData.setValue(null);
                }));
    }

    /**
     * The message is toasted for every response. The stored value does not depend on the type or
     * tag arguments.
     */
    public void setFavorite(String inputCode, String type, String tag) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .setFavorite(inputCode, type, tag)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseEntity -> {

                    ToastUtils.show(baseEntity.getMsg());

                    if (baseEntity.getCode() == 0) {
                        successData.setValue(true);
                    } else {
                        successData.setValue(null);
                    }

                }, throwable -> {
                    successData.setValue(null);
                }));
    }

    /**
     * The getters return the mutable objects themselves, so a caller can also set values that
     * other observers will receive.
     */
    public MutableLiveData<StoryReviewEntity.StoryReview> getReviewOne() {
        return reviewOne;
    }

    public MutableLiveData<List<CommentList.CommentSubList>> getComments() {
        return commentsData;
    }

    public MutableLiveData<Integer> getResultCode() {
        return resultCode;
    }

    public MutableLiveData<Boolean> getSuccess() {
        return successData;
    }

    public MutableLiveData<String> getStateText() {
        return stateText;
    }

    public MutableLiveData<StoryReviewEntity.StoryReview> getReviewThree() {
        return reviewThree;
    }

    public MutableLiveData<Integer> getCount() {
        return countData;
    }

    public MutableLiveData<StoryDetailEntity.StoryDetail> getStoryDetail() {
        return storyDetailData;
    }

    public MutableLiveData<StoryHomeEntity.StoryHome> getStoryHome() {
        return storyHomeData;
    }

    public MutableLiveData<StoryReviewEntity.StoryReview> getReviewTwo() {
        return reviewTwo;
    }

    /**
     * Same as loadReviewWithTag with a null storyId, so results are routed by tag in the same way.
     */
    public void loadReview(int page, int cateId, String tag, String sign) {

        loadReviewWithTag(page, cateId, tag, sign, null);
    }

    /**
     * Unlike loadReviewType, this handles tag "3" as well, and only this method fills reviewThree.
     * Tags outside "1" to "3" publish nothing.
     */
    public void loadReviewWithTag(int page, int cateId, String tag, String sign, String storyId) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getReviewList(page, cateId, tag, sign, storyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storyReviewEntity -> {
                    if (storyReviewEntity.getCode() == 0) {
                        if ("1".equals(tag)) {
                            reviewOne.setValue(storyReviewEntity.getData());
                        } else if ("2".equals(tag)) {
                            reviewTwo.setValue(storyReviewEntity.getData());
                        } else if ("3".equals(tag)) {
                            reviewThree.setValue(storyReviewEntity.getData());
                        }

                    } else {
                        // The toast is shown before the slot is cleared, which happens only for
                        // non-zero codes. The throwable branch below clears the slot silently.
                        ToastUtils.show(storyReviewEntity.getMsg());
                        if ("1".equals(tag)) {
                            reviewOne.setValue(null);
                        } else if ("2".equals(tag)) {
                            reviewTwo.setValue(null);
                        } else if ("3".equals(tag)) {
                            reviewThree.setValue(null);
                        }
                    }

                }, throwable -> {
                    if ("1".equals(tag)) {
                        reviewOne.setValue(null);
                    } else if ("2".equals(tag)) {
                        reviewTwo.setValue(null);
                    } else if ("3".equals(tag)) {
                        reviewThree.setValue(null);
                    }
                }));
    }

    /**
     * The server message is toasted on every response. On success only the inner list from
     * getData().getList() is stored, not any paging data around it, and the shared commentsData is
     * returned.
     */
    public MutableLiveData<List<CommentList.CommentSubList>> loadComments(String storyId, int pageNum, int pageSize) {

        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getCommentList(storyId, pageNum, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(commentList -> {
                    ToastUtils.show(commentList.getMsg());
                    if (commentList.getCode() == 0) {
                        commentsData.setValue(commentList.getData().getList());
                    } else {
                        commentsData.setValue(null);
                    }

                }, throwable -> {
                    commentsData.setValue(null);
                }));

        return commentsData;
    }

    /**
     * The result always goes to reviewTwo no matter what tag is; the tag is only passed on to the
     * server along with storyId and storyDetail.
     */
    public void loadReviewSecond(int page, int cateId, String tag, String storyId,String storyDetail) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getReviewSecond(page, cateId, tag, storyId,storyDetail)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storyReviewEntity -> {
                    if (storyReviewEntity.getCode() == 0) {
                        reviewTwo.setValue(storyReviewEntity.getData());
                    } else {
                        reviewTwo.setValue(null);
                        ToastUtils.show(storyReviewEntity.getMsg());
                    }

                }, throwable -> {
                    reviewTwo.setValue(null);
                }));
    }
}
