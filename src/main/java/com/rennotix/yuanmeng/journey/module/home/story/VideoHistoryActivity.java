/*
 * Shows a paged video list fetched with loadReview(page, 20, "2", "2"), and switches to a keyword
 * query through loadReviewType when Enter is released in the search box. Both paths share page and
 * the getReviewTwo LiveData, and isSearching decides which call load-more repeats. showReviews
 * packs each page into StoryMutiEntity rows for VideoHistoryMutiAdapter: in every run of five
 * items, the first becomes a single type-0 row and the other four become type-1 rows of up to two
 * items each. Tapping a row opens /video/detail with the flower flag and id the adapter reports.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityVideoHistoryBinding;
import com.rennotix.yuanmeng.journey.entity.StoryMutiEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.VideoHistoryMutiAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import router.NavigationCallbackAdapter;

@Route(path = "/video/history")
public class VideoHistoryActivity extends BaseActivity<StoryHomeViewModel, ActivityVideoHistoryBinding> implements View.OnClickListener {

    private VideoHistoryMutiAdapter adapter;
    /**
     * Only search() sets this, always to true, and nothing here clears it. After the first search,
     * load-more keeps paging the search query.
     */
    private boolean isSearching;
    private int page = 1;
    private static final int PAGE_SIZE = 20;
    private static final String TAG = "VideoHistoryActivity";
    /**
     * Inflated once on first use and reused for every later empty result.
     */
    private View emptyView;
    /**
     * True once any reply, good or failed, has been handled. It limits showError to a failure on
     * the very first reply.
     */
    private boolean hasLoaded;

    private View createEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_collect_empty, null);
            TextView tv = emptyView.findViewById(R.id.tv_empty);
            tv.setText("暂无视频～");
        }
        return emptyView;
    }

    @Override
    public void initData() {
        viewModel.loadReview(page, PAGE_SIZE, "2", "2");
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.filterView.getLayoutParams();
        // Adds the status-bar height to a 10dp dimension so that the filter view sits below the
        // status bar.
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.filterView.setLayoutParams(layoutParams);
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Acting only on ACTION_UP runs one search per Enter press rather than one each
                // for key down and key up. Returning false lets the edit text still receive the
                // key.
                if ((keyCode == KeyEvent.KEYCODE_ENTER) && (event.getAction() == KeyEvent.ACTION_UP)) {
                    search();
                }
                return false;
            }
        });
        initList();
        viewModel.getReviewTwo().observe(this, review -> showReviews(review));
    }

    private void initList() {
        adapter = new VideoHistoryMutiAdapter(new ArrayList<>());
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!isSearching) {
                    // Pre-increment, so the request carries the new page number; showReviews
                    // lowers it again if the reply fails.
                    viewModel.loadReview(++page, PAGE_SIZE, "2", "2");
                } else {
                    // Reads the box at scroll time, so text edited after the search without
                    // pressing Enter changes the query for later pages.
                    viewModel.loadReviewType(++page, PAGE_SIZE, null, "2", binding.searchEdit.getEditableText().toString().trim(),null);
                }
            }
        });
        adapter.setOnItemClickListener((flower, videoId) -> openVideoDetail(flower, videoId));
        binding.recyclerList.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerList.setAdapter(adapter);
    }

    private void openVideoDetail(int flower, String videoId) {
        // A null or empty id skips navigation.
        if (!TextUtils.isEmpty(videoId))
            ARouter
                    .getInstance()
                    .build("/video/detail")
                    .withInt("flower", flower)
                    .withString("video_id", videoId)
                    .navigation(this, new NavigationCallbackAdapter());
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_history;
    }

    @Override
    public int getLoadServiceViewId() {
        return R.id.rv_data;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        }
    }

    private void search() {
        hideKeyboard();
        isSearching = true;
        // Resetting to 1 makes showReviews replace the list with the results. An empty query is
        // sent as an empty keyword, not treated as a return to the plain list.
        page = 1;
        viewModel.loadReviewType(page, PAGE_SIZE, null, "2", binding.searchEdit.getEditableText().toString().trim(),null);
    }

    private void hideKeyboard() {
        // With no focused view there is no window token, so nothing is hidden. Any exception is
        // printed and swallowed.
        try {
            if (getCurrentFocus() != null) {
                InputMethodManager manager = ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE));
                manager.hideSoftInputFromWindow(this.getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showReviews(StoryReviewEntity.StoryReview review) {
        if (review == null || review.getList() == null) {
            if (!hasLoaded) {
                showError();
                hasLoaded = true;
            }
            // A failed load-more gives back its page number; page 1 is never lowered.
            if (page > 1) {
                page = page - 1;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            hasLoaded = true;
            showSuccess();
            if (review.getList().size() < PAGE_SIZE) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // The load-more state above is set first, so an empty first page ends paging and shows
            // the empty view instead of rows.
            if (page == 1 && review.getList().size() == 0) {
                adapter.setEmptyView(createEmptyView());
                adapter.setList(null);
                return;
            }
            List<StoryMutiEntity> mutiEntities = new ArrayList<>();

            int type1Count = 0; // 记录当前type1类型item的数量

            // Twelve items become eight rows: [0] | [1,2] | [3,4] | [5] | [6,7] | [8,9] | [10] |
            // [11]. i restarts at 0 on each page, and because PAGE_SIZE is a multiple of 5 the
            // pattern lines up across pages.
            for (int i = 0; i < review.getList().size(); i++) {
                if (i % 5 == 0) {
                    // 每5个item中的第一个单独作为type0类型item
                    mutiEntities.add(new StoryMutiEntity(Arrays.asList(review.getList().get(i)), 0));
                    type1Count = 0; // 重新计数type1类型item数量
                } else {
                    if (type1Count % 2 == 0) {
                        // 每两个相邻的type1类型item放在一组
                        List<StoryReviewEntity.StoryList> group = new ArrayList<>();
                        group.add(review.getList().get(i));
                        mutiEntities.add(new StoryMutiEntity(group, 1));
                    } else {
                        // 将item加入到最后一个组中
                        mutiEntities.get(mutiEntities.size() - 1).getData().add(review.getList().get(i));
                    }
                    type1Count++;
                }
            }

            if (page == 1) {
                adapter.setList(mutiEntities);
            } else {
                adapter.addData(mutiEntities);
            }
        }
    }

}
