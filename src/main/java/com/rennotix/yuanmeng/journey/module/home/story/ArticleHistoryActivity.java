/*
 * Shows a paged list of past story articles, with the first article of the first page in a header,
 * plus a keyword search and optional native ads. initData, searchStories and the load-more
 * listener ask StoryHomeViewModel for a page. onReviewLoaded handles each value observed from
 * getReviewOne. The page field is shared state: a search resets it to 1, load-more raises it, and
 * a failed load steps it back. In base mode the search box is hidden, the app name and content
 * layout are shown, and ads are never requested.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.NativeAdManager;
import com.rennotix.yuanmeng.journey.databinding.ActivityArticleHistoryBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutArticldeHistoryHeaderBinding;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewMultiEntity;
import com.rennotix.yuanmeng.journey.event.CloseZnlPageEvent;
import com.rennotix.yuanmeng.journey.module.home.SplashActivity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.StoryReviewActAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import callback.NativeAdCallback;

@Route(path = "/article/history")
public class ArticleHistoryActivity
        extends BaseActivity<StoryHomeViewModel, ActivityArticleHistoryBinding>
        implements View.OnClickListener {
    /**
     * Read from the "base_mode" Intent extra by the companion injector. It is forwarded to
     * StoryDetailActivity, so the detail screen opens in the same mode.
     */
    @Autowired(name = "base_mode")
    public boolean baseMode;

    /**
     * page is 1-based. pageSize also ends paging: a response with fewer than 20 items stops
     * load-more.
     */
    private int page = 1;
    private int pageSize = 20;

    /**
     * Holds the ads from the latest Tencent callback. adPosition is the adapter data index where a
     * second ad goes.
     */
    private List<NativeUnifiedADData> adList = new ArrayList<>();
    private final int adPosition = 7;
    private StoryReviewActAdapter storyAdapter;
    /**
     * dataLoaded limits the error page to a failure before anything has loaded. adRequested makes
     * the ad request happen once. adChecked limits the ad_c check to the first successful
     * response.
     */
    private boolean dataLoaded;
    private boolean adRequested;
    private boolean adChecked;
    private LayoutArticldeHistoryHeaderBinding headerBinding;
    private StoryReviewEntity.StoryList currentStory;
    /**
     * Inflated once and then reused, so the tip text given on the first call is the one kept.
     */
    private View emptyView;

    /**
     * 插入广告到指定位置 根据条目数动态调整位置
     */
    private void insertAds() {
        if (adList.size() > 0) {
            int position = 0;
            // 数据为0时，直接在最上面显示广告
            if (storyAdapter.getData().size() == 0) {
                position = 0;
            } else if (storyAdapter.getData().size() <= 2) {
                // 条目数小于等于2时，在第一个条目下面显示广告
                position = 1;
            } else {
                // 条目数大于2时，在第三个条目下面显示广告
                position = 3;
            }
            // 第一条广告
            storyAdapter.addData(position, new StoryReviewMultiEntity(adList.get(0), 1));
        }
        // The size check counts the first ad just inserted. With 5 stories the first ad makes 6
        // items, fewer than 7, so no second ad. With 6 stories it makes 7, and the second ad is
        // inserted at index 7, the end of the list.
        if (adList.size() > 1) {
            if (storyAdapter.getData().size() >= adPosition) {
                // 第二条广告
                storyAdapter.addData(adPosition, new StoryReviewMultiEntity(adList.get(1), 1));
            }
        }
    }

    /**
     * Puts the ads already held back into the current list; nothing happens until a Tencent
     * callback has filled adList.
     */
    private void refreshAds() {
        if (adList.size() > 0) {
            insertAds();
        }
    }

    /**
     * The view is created on the first call only; later calls return it unchanged.
     */
    private View getEmptyView(String tip) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_collect_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText(tip);
        }
        return emptyView;
    }

    /**
     * openPage travels as the "flower" extra: 0 from item and header image clicks, 1 from like
     * buttons.
     */
    private void startDetail(String articleId, int openPage) {
        Intent intent = new Intent(this, StoryDetailActivity.class);
        intent.putExtra("id", articleId);
        intent.putExtra("flower", openPage);
        intent.putExtra("base_mode", baseMode);
        startActivity(intent);
    }

    /**
     * Acts only when some view has focus; any exception is printed and swallowed so the search
     * still runs.
     */
    private void hideKeyboard() {
        try {
            if (getCurrentFocus() != null) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the Tencent callback acts on its result. Its ads replace adList and are inserted at
     * once, while the Baidu callback leaves the list as it is.
     */
    private void loadAds(int count) {
        NativeAdManager.getInstance().loadNativeAd(this, false, 1, new NativeAdCallback() {
            @Override
            public void onBaiduAdsLoaded(List<NativeResponse> ads) {
            }

            @Override
            public void onTencentAdsLoaded(List<NativeUnifiedADData> ads) {
                adList.clear();
                adList.addAll(ads);
                insertAds();
            }
        });
    }

    /**
     * The first call requests ads. Later calls only reinsert ads already loaded.
     */
    private void loadAdsIfNeeded(int count) {
        if (baseMode) {
            return;
        }
        if (!adRequested) {
            adRequested = true;
            loadAds(count);
        } else {
            refreshAds();
        }
    }

    /**
     * A blank or whitespace-only query reloads the unfiltered first page. Otherwise the keyboard
     * is hidden and page 1 of the keyword search is requested.
     */
    private void searchStories() {
        if (binding.searchEdit.getEditableText().toString().trim().length() == 0) {
            page = 1;
            initData();
        } else {
            hideKeyboard();
            page = 1;
            viewModel.loadReviewType(page, pageSize, null, "1"
                    , binding.searchEdit.getEditableText().toString().trim(), null);
        }
    }

    /**
     * A null value marks a failed request. Stepping page back makes the next load-more retry the
     * same page: if page 3 fails, page becomes 2, and load-more raises it to 3 again.
     */
    private void onReviewLoaded(StoryReviewEntity.StoryReview storyReview) {
        if (storyReview == null) {
            if (!dataLoaded) {
                showError();
                dataLoaded = true;
            }
            if (page > 1) {
                page--;
            }
            storyAdapter.getLoadMoreModule().loadMoreFail();
        } else {
            dataLoaded = true;
            showSuccess();

            // The size is taken before the header item is dropped. A full first page of 20 shows
            // 19 rows yet still allows more pages; a page of 13 ends paging.
            if (storyReview.getList().size() < pageSize) {
                storyAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                storyAdapter.getLoadMoreModule().loadMoreComplete();
            }
            // 移除头部
            List<StoryReviewMultiEntity> data = new ArrayList<>();
            // Item 0 of page 1 is left out of the list. It fills the header below.
            for (int i = page == 1 ? 1 : 0; i < storyReview.getList().size(); i++) {
                data.add(new StoryReviewMultiEntity(storyReview.getList().get(i), 0));
            }
            // Page 1 replaces the whole list, which also drops any ad rows inserted earlier.
            if (page == 1) {
                storyAdapter.setList(data);
                if (storyReview.getList().size() > 0) {
                    currentStory = storyReview.getList().get(0);
                    ImageLoader.load(this, currentStory.getCover(), headerBinding.icon);
                    headerBinding.actionButton.setText("第" + currentStory.getIssue() + "期");
                    headerBinding.subtitleText.setText(currentStory.getTitle());
                    headerBinding.timeText.setText(currentStory.getViews());
                    headerBinding.titleText.setText(currentStory.getLikes());
                }
            } else {
                storyAdapter.addData(data);
            }
            if (page == 1 && storyReview.getList().size() == 0) {
                storyAdapter.setEmptyView(getEmptyView("暂无文章"));
            }

            // Ads are considered once, on the first successful response, and only when its ad_c is
            // 0.
            if (!adChecked) {
                adChecked = true;
                if (storyReview.getAd_c() == 0) {
                    loadAdsIfNeeded(1);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_article_history;
    }

    @Override
    public int getLoadServiceViewId() {
        return R.id.rv_story;
    }

    @Override
    public void initData() {
        viewModel.loadReview(page, pageSize, "1", "2");
    }

    @Override
    public void initView() {
        setBarVisible(false);
        setEventBusEnabled(true);
        binding.setClickListener(this);
        if (baseMode) {
            binding.searchLayout.setVisibility(View.INVISIBLE);
            binding.appNameText.setVisibility(View.VISIBLE);
            binding.contentLayout.setVisibility(View.VISIBLE);
        }
        // Pushes the top image below the status bar: the top margin is the status bar height plus
        // the R.dimen.len_10dp dimension.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) binding.imageFilterView.getLayoutParams();
        layoutParams.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_10dp));
        binding.imageFilterView.setLayoutParams(layoutParams);
        binding.storyList.setLayoutManager(new LinearLayoutManager(this));
        headerBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_articlde_history_header, null, false);
        headerBinding.setClickListener(this);
        storyAdapter = new StoryReviewActAdapter(new ArrayList<>());
        storyAdapter.addHeaderView(headerBinding.getRoot());
        binding.storyList.setAdapter(storyAdapter);
        storyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Only type 0 rows, which are stories, open the detail; type 1 ad rows are ignored
                // here.
                if (storyAdapter.getData().get(position).getItemType() == 0) {
                    startDetail(storyAdapter.getData().get(position).getStoryList().getId(), 0);
                }
            }
        });

        storyAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page is raised before the request. The text currently in the search box decides
                // whether the plain list or the keyword search is paged.
                page++;
                String query = binding.searchEdit.getEditableText().toString().trim();
                if (query.length() == 0) {
                    viewModel.loadReview(page, pageSize, "1", "2");
                } else {
                    viewModel.loadReviewType(page, pageSize, null, "1", query, null);
                }
            }
        });
        storyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int position) {
                // Closing an ad row also empties adList, so a later refreshAds has nothing to
                // insert.
                if (view.getId() == R.id.iv_close) {
                    storyAdapter.removeAt(position);
                    adList.clear();
                } else if (view.getId() == R.id.tv_like) {
                    startDetail(storyAdapter.getData().get(position).getStoryList().getId(), 1);
                }
            }
        });

        binding.searchEdit.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Reacting only on key up of Enter makes one press run one search. Returning false
                // lets the edit box handle the key as well.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                    searchStories();
                }
                return false;
            }
        });
        // The observer is tied to this activity's lifecycle, so results arriving after it is
        // destroyed are not delivered.
        viewModel.getReviewOne().observe(this, storyReview -> {
            onReviewLoaded(storyReview);
        });
    }

    @Override
    public void onClick(View v) {
        // Serves clicks from both the main binding and the header binding, which share this
        // listener.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_big_image) {
            if (currentStory != null) {
                startDetail(currentStory.getId(), 0);
            }
        } else if (v.getId() == R.id.tv_like) {
            if (currentStory != null) {
                startDetail(currentStory.getId(), 1);
            }
        } else if (v.getId() == R.id.tv_close_base_mode) {
            // Leaving base mode restarts the app from SplashActivity and closes this screen.
            startActivity(new Intent(ArticleHistoryActivity.this, SplashActivity.class));
            finish();
        }
    }

    /**
     * Runs on the main thread and depends on the event bus being enabled in initView; any posted
     * CloseZnlPageEvent closes this screen.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCloseZnlPageEvent(CloseZnlPageEvent event) {
        finish();
    }
}
