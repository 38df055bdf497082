/*
 * Lists videos for one label, whose id and name arrive as the "id" and "name" extras through the
 * @Autowired fields. The default list is loaded with loadReviewSecond using labelId. A non-empty
 * search switches to loadReviewType without the label, and an empty one returns to the label list.
 * Paging, failure handling and the grouping into StoryMutiEntity rows follow the same shape as the
 * history screen, with all replies coming through getReviewTwo.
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

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityVideoLabelBinding;
import com.rennotix.yuanmeng.journey.entity.StoryMutiEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.VideoHistoryMutiAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import router.NavigationCallbackAdapter;

@Route(path = "/video/label")
public class VideoLabelActivity extends BaseActivity<StoryHomeViewModel, ActivityVideoLabelBinding> implements View.OnClickListener {

    private VideoHistoryMutiAdapter adapter;
    private boolean isSearching;
    private int page = 1;
    @Autowired(name = "id")
    public String labelId;
    @Autowired(name = "name")
    public String labelName;
    private static final int PAGE_SIZE = 20;
    private static final String TAG = "VideoLabelActivity";
    private View emptyView;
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
        page = 1;
        // Both the field and the literal request start at page 1, so the first reply replaces the
        // list.
        viewModel.loadReviewSecond(1, PAGE_SIZE, null, labelId, "2");
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setClickListener(this);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.filterView.getLayoutParams();
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.filterView.setLayoutParams(layoutParams);
        binding.labelTitle.setText(labelName);
        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the release of Enter runs a search; the key event is still passed on
                // because false is returned.
                if ((keyCode == KeyEvent.KEYCODE_ENTER)) {
                    if (event.getAction() == KeyEvent.ACTION_UP) {
                        search();
                    }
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
                    // The label list pages with the same labelId and type "2" as initData.
                    viewModel.loadReviewSecond(++page, PAGE_SIZE, null, labelId, "2");
                } else {
                    // Search pages call loadReviewType without labelId and use whatever text is in
                    // the box at that moment.
                    viewModel.loadReviewType(++page, PAGE_SIZE, null, "2", binding.searchEdit.getEditableText().toString().trim(),null);
                }
            }
        });
        adapter.setOnItemClickListener((flower, videoId) -> openVideoDetail(flower, videoId));
        binding.labelList.setLayoutManager(new LinearLayoutManager(this));
        binding.labelList.setAdapter(adapter);
    }

    private void openVideoDetail(int flower, String videoId) {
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
        return R.layout.activity_video_label;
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
        // An empty trimmed query clears isSearching and reloads label page 1, so load-more pages
        // the label list again. Any other query starts the search at page 1.
        if (binding.searchEdit.getEditableText().toString().trim().length() == 0) {
            isSearching = false;
            page = 1;
            viewModel.loadReviewSecond(page, PAGE_SIZE, null, labelId, "2");
        } else {
            isSearching = true;
            page = 1;
            viewModel.loadReviewType(page, PAGE_SIZE, null, "2", binding.searchEdit.getEditableText().toString().trim(),null);
        }
    }

    private void hideKeyboard() {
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
            // Only a failure on the very first reply shows the error state; later failures only
            // mark load-more as failed.
            if (!hasLoaded) {
                showError();
                hasLoaded = true;
            }
            // Rolls back the pre-incremented page so a retry asks for the same page; page 1 stays
            // 1.
            if (page > 1) {
                page = page - 1;
            }
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            hasLoaded = true;
            showSuccess();
            // A short page ends paging; a full page of 20 leaves load-more enabled.
            if (review.getList().size() < PAGE_SIZE) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            // An empty first page clears the list and shows the cached empty view, and skips the
            // grouping below.
            if (page == 1 && review.getList().size() == 0) {
                adapter.setEmptyView(createEmptyView());
                adapter.setList(null);
                return;
            }
            List<StoryMutiEntity> mutiEntities = new ArrayList<>();

            int type1Count = 0; // 记录当前type1类型item的数量

            // Seven items become five rows: [0] | [1,2] | [3,4] | [5] | [6]; the single item at
            // index 6 opens a new type-1 group with no partner.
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

            // Page 1, whether from a new label load or a new search, replaces the rows; later
            // pages append to them.
            if (page == 1) {
                adapter.setList(mutiEntities);
            } else {
                adapter.addData(mutiEntities);
            }
        }
    }

}
