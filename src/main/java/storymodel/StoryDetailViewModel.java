package storymodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.viewmodel.BaseViewModel;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;

import api.ApiService;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import network.RetrofitClient;

/**
 * ReviewStoryActivity's view model: the past stories (articles), a page at a time. Like
 * StoryHomeViewModel, a non-zero code or an error writes null.
 */
public class StoryDetailViewModel extends BaseViewModel {
    private final MutableLiveData<StoryReviewEntity.StoryReview> reviewStories = new MutableLiveData<>();

    public StoryDetailViewModel(@NonNull Application application) {
        super(application);
    }

    /** The requested page of past articles (tag "1", as the article history asks); each call replaces the value. */
    public MutableLiveData<StoryReviewEntity.StoryReview> loadReviewStories(int page, int pageSize) {
        addDisposable(RetrofitClient.getInstance().create(ApiService.class)
                .getReviewList(page, pageSize, "1", "2", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(storyReviewEntity -> {
                    if (storyReviewEntity.getCode() == 0) {
                        reviewStories.setValue(storyReviewEntity.getData());
                    } else {
                        ToastUtils.show(storyReviewEntity.getMsg());
                        reviewStories.setValue(null);
                    }
                }, throwable -> reviewStories.setValue(null)));
        return reviewStories;
    }
}
