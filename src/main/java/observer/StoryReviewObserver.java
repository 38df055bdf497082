package observer;

import androidx.lifecycle.Observer;

import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.ReviewStoryActivity;

/**
 * Puts each page of past stories that ReviewStoryActivity loads into its list: page 1 replaces
 * the rows, later pages are added; a short page ends loading more; a failed page (null) is asked
 * for again on the next load-more.
 */
public class StoryReviewObserver implements Observer<StoryReviewEntity.StoryReview> {
    private final ReviewStoryActivity activity;

    public StoryReviewObserver(ReviewStoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(StoryReviewEntity.StoryReview review) {
        if (review == null || review.getList() == null) {
            if (activity.page > 1) {
                activity.page--;
            }
            activity.storyAdapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        if (review.getList().size() < activity.pageSize) {
            activity.storyAdapter.getLoadMoreModule().loadMoreEnd();
        } else {
            activity.storyAdapter.getLoadMoreModule().loadMoreComplete();
        }
        if (activity.page == 1) {
            activity.storyAdapter.setList(review.getList());
        } else {
            activity.storyAdapter.addData(review.getList());
        }
    }
}
