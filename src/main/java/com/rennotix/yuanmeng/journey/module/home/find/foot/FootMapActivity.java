/*
 * Shows the user's visited-landmark summary: province, city and landmark counts, a China map with
 * visited provinces highlighted, and a list of landmark posters loaded page by page. initView sets
 * up the list and observes the view model's foot-mark data, and initData requests page 1. Every
 * response goes through showFootMark, which on page 1 fills the header and map, builds the footer
 * and seeds the list with the latest and most-visited cards, and on later pages appends poster
 * cards. Clicks from the activity layout and from the footer both land in onClick, which drives
 * share, navigation and the paging state held in page and loadingMore.
 */
package com.rennotix.yuanmeng.journey.module.home.find.foot;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityFootMapBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutFootMarkLoadMoreBinding;
import com.rennotix.yuanmeng.journey.entity.RedFootMarkEntity;
import com.rennotix.yuanmeng.journey.entity.RedFootMarkMutiEntity;
import com.rennotix.yuanmeng.journey.module.home.find.foot.adapter.FootListAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.foot.vm.FootViewModel;
import com.rennotix.yuanmeng.journey.module.home.find.scenery.SceneryDetailActivity;
import com.rennotix.yuanmeng.journey.popup.ShareImageCommonPopup;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.wxy.chinamapview.view.ChinaMapView;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import chinamap.ChinaMapModel;
import chinamap.MapRegion;

import router.NavigationCallbackAdapter;

/**
 * Registered with ARouter under this path, so other screens can open it by route instead of by
 * class.
 */
@Route(path = "/foot/map")
public class FootMapActivity extends BaseActivity<FootViewModel, ActivityFootMapBinding> implements View.OnClickListener {

    private static final String TAG = "FootMapActivity";

    /**
     * Last successful response. A page-1 response is what the first load-more tap reads its poster
     * list from, and the tap only acts once this is non-null.
     */
    private RedFootMarkEntity.RedFootMark footMark;

    /**
     * One-based page number. It is only raised in onClick just before a request and lowered again
     * when that request's response comes back null.
     */
    private int page = 1;

    private int pageSize = 20;

    /**
     * First poster of the page-1 response. It stays null while the poster list is empty or not yet
     * loaded, which is why the share click checks it.
     */
    private RedFootMarkEntity.AllLandmarkData currentLandmark;

    private FootListAdapter adapter;

    /**
     * Footer binding, created at most once by a non-empty page-1 response. The later-page branch
     * and the load-more tap dereference it, so they rely on that having happened.
     */
    private LayoutFootMarkLoadMoreBinding loadMoreBinding;

    private View emptyView;

    private View errorView;

    /**
     * Stays false until the first load-more tap. After that, each tap requests the next page.
     */
    private boolean loadingMore;

    /**
     * The view and its text are created only on the first call. Later calls return the cached view
     * with the first text, whatever str is passed.
     */
    private View createEmptyView(String str) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_custom_empty_top, null);
            ((TextView)emptyView.findViewById(R.id.iv_empty_txt)).setText(str);
        }
        return emptyView;
    }

    /**
     * The map is display-only: touch is off and zoom is bounded between 1x and 3x.
     */
    private void setupChinaMap() {
        binding.chinaMapView.setEnableTouch(false);
        binding.chinaMapView.setScaleMin(1);
        binding.chinaMapView.setScaleMax(3);
    }

    /**
     * Clearing the list first lets the adapter show the empty view. The retry re-requests the
     * current page, which is 1 here because this runs only when page is not above 1.
     */
    private void showErrorView() {
        adapter.setList(new ArrayList<>());
        if (errorView == null) {
            errorView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_error_top, null);
            errorView.findViewById(R.id.ll_error).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    viewModel.loadFootMark(page, pageSize);
                }
            });
        }
        adapter.setEmptyView(errorView);
    }

    /**
     * Builds the poster share popup from currentLandmark, so callers must ensure it is non-null.
     */
    private void showShareDialog() {
        new ShareImageCommonPopup(this, currentLandmark.getSign_text(), currentLandmark.getLandmark_name(), currentLandmark.getId(), currentLandmark.getLandmark_poster(), true, true, new ShareImageCommonPopup.OnPosterShareListener() {
            @Override
            public void onShareSelected(int channel) {

            }
        })
                .setPopupGravity(Gravity.BOTTOM)
                .showPopupWindow();
    }

    private void showFootMark(RedFootMarkEntity.RedFootMark footMark) {
        if (footMark == null) {
            // Request failed: roll back the page, or show the error view on the first page
            if (page > 1) {
                page--;
            } else {
                showErrorView();
            }
        } else {
            this.footMark = footMark;
            List<RedFootMarkMutiEntity> all = new ArrayList<>();
            if (page > 1) {
                // A page shorter than pageSize (20) is taken as the last one, so the footer's
                // load-more button is hidden.
                if (footMark.getPosterLandmark().getAllLandmarkData().size() < pageSize) {
                    loadMoreBinding.footActionButton.setVisibility(View.GONE);
                }
                for (RedFootMarkEntity.AllLandmarkData landmark : footMark.getPosterLandmark().getAllLandmarkData()) {
                    all.add(new RedFootMarkMutiEntity(landmark, 2));
                }
                adapter.addData(all);
            } else {
                ImageLoader.loadImage(this, footMark.getAvatar(), binding.ivAvatar);
                // Each count gets a one-character unit suffix, and the span below resizes only
                // that last character. For example, a province count of 12 gives a three-character
                // string, so indexes 2 to 3 are set to 12dp.
                String province = footMark.getAllLandmark().getProvinceCount() + "个";
                String city = footMark.getAllLandmark().getCityCount() + "座";
                String landmarkCount = footMark.getAllLandmark().getLandmarkCount() + "处";
                binding.tvProvinceCount.setText(
                        new SpanUtils.Builder(province)
                                .setTextSize((int)getResources().getDimension(R.dimen.len_12dp))
                                .setSizeStart(province.length() - 1)
                                .setSizeEnd(province.length())
                                .build()
                );
                binding.tvCityCount.setText(
                        new SpanUtils.Builder(city)
                                .setTextSize((int)getResources().getDimension(R.dimen.len_12dp))
                                .setSizeStart(city.length() - 1)
                                .setSizeEnd(city.length())
                                .build()
                );
                binding.tvLandmarkCount.setText(
                        new SpanUtils.Builder(landmarkCount)
                                .setTextSize((int)getResources().getDimension(R.dimen.len_12dp))
                                .setSizeStart(landmarkCount.length() - 1)
                                .setSizeEnd(landmarkCount.length())
                                .build()
                );

                // With no posters, the empty view is shown and the method returns before the
                // footer, map colors, currentLandmark and list cards are set up. Sharing therefore
                // stays unavailable.
                if (footMark.getPosterLandmark().getAllLandmarkData().size() == 0) {
                    adapter.setEmptyView(createEmptyView("暂无内容"));
                    return;
                }

                // Guards against adding a second footer when page 1 is loaded again, for example
                // through the error view's retry.
                if (!adapter.hasFooterLayout()) {
                    loadMoreBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_foot_mark_load_more, null, false);
                    loadMoreBinding.setOnClickListener(this);
                    adapter.addFooterView(loadMoreBinding.getRoot());
                }

                ChinaMapModel chinaMapModel = binding.chinaMapView.getChinaMapModel();
                chinaMapModel.setHighlightEnabled(true);

                // Copies the visited province names into an array so each map region can be tested
                // against all of them.
                int provinceCount = footMark.getAllLandmark().getAllProvince().size();
                String[] provinceList = new String[provinceCount];
                boolean match = false;
                if (footMark.getAllLandmark().getAllProvince().size() > 0) {
                    for (int i = 0; i < footMark.getAllLandmark().getAllProvince().size(); i++) {
                        provinceList[i] = footMark.getAllLandmark().getAllProvince().get(i).getProvince();
                    }
                }
                // Highlight the regions whose name matches a visited province
                for (MapRegion e : chinaMapModel.getRegions()) {
                    // Every region gets the same line and fill colors. Only regions whose name is
                    // a prefix of a visited province name get the darker highlight, so a listed
                    // name such as "Xprovince" matches a region named "X".
                    e.setLineColor(0xFFF16A61);
                    e.setSelectedLineColor(0xFFF04323);
                    String name = e.getName();
                    match = false;
                    for (int i = 0; i < provinceCount; i++) {
                        if (provinceList[i].startsWith(name)) {
                            match = true;
                            break;
                        }
                    }
                    e.setFillColor(0xFFF16A61);
                    if (match) {
                        e.setHighlightColor(0xFFC04420);
                    }
                }
                binding.chinaMapView.l();

                // Safe to take index 0 because the empty poster list returned earlier. This poster
                // feeds the footer and the share popup.
                currentLandmark = footMark.getPosterLandmark().getAllLandmarkData().get(0);
                ImageLoader.loadImage(this, currentLandmark.getLandmark_poster(), loadMoreBinding.ivLandmarkPoster);
                String tip = "您已累计获得" + footMark.getAllLandmark().getLandmarkCount() + "张纪念海报";
                // The count is colored right after the word it follows. That word starts at index
                // 4 of the six-character prefix, so startIndex is 6, and a count of "15" is
                // colored over indexes 6 to 8.
                int startIndex = tip.indexOf("获得") + 2;
                loadMoreBinding.tvPosterTitle.setText(new SpanUtils.Builder(tip)
                        .setColors(0xFFE32416)
                        .setColorStarts(startIndex)
                        .setColorEnds(startIndex + footMark.getAllLandmark().getLandmarkCount().length())
                        .build()
                );
                loadMoreBinding.tvFootDesc.setText(currentLandmark.getSign_text());
                loadMoreBinding.tvPostLandmarkName.setText("-- " + currentLandmark.getLandmark_name());
                // Needs non-empty latest and most-visited lists. Type 0 and type 1 cards head the
                // list, and setList replaces any rows already shown, so page-1 posters appear only
                // once load more is tapped.
                all.add(new RedFootMarkMutiEntity(footMark.getLateLandmark().getLandmarkLate().get(0), 0));
                all.add(new RedFootMarkMutiEntity(footMark.getMaxLandmark().getMaxLandmarkData().get(0), footMark.getMaxLandmark().getLandmarkCityCount(), 1));

                adapter.setList(all);
            }
        }
    }

    /**
     * The landmark id goes to the detail screen under the "id" extra.
     */
    private void startSceneryDetail(String id) {
        Intent intent = new Intent(this, SceneryDetailActivity.class);
        intent.putExtra("id", id);
        startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_foot_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void initData() {
        // First request for page 1. Its result reaches showFootMark through the LiveData observed
        // in initView.
        viewModel.loadFootMark(page, pageSize);

        binding.chinaMapView.setOnProvinceClickLisener(new ChinaMapView.d_2() {
            @Override
            public void a(String str) {

            }
        });
    }

    @Override
    public void initView() {
        setBarVisible(false);
        binding.setOnClickListener(this);

        // The bar is hidden, so the title is pushed down by the status-bar height plus 6dp to stay
        // clear of the status bar.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams)binding.titleLayout.getLayoutParams();
        params.topMargin = (int) (StatusBarUtils.getStatusBarHeight(this) + getResources().getDimension(R.dimen.len_6dp));
        binding.titleLayout.setLayoutParams(params);

        setupChinaMap();

        binding.rvFoot.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FootListAdapter(new ArrayList<>());
        binding.rvFoot.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Only list rows reach this listener, and each row is opened by its landmark's id.
                startSceneryDetail(adapter.getItem(i).getData().getId());
            }
        });

        // Every emission goes to showFootMark, where null stands for a failed request.
        viewModel.getFootMark().observe(this, res -> {
            showFootMark(res);
        });
    }

    @Override
    public void onClick(View v) {
        // Handles clicks from both the activity binding and the footer binding, which are both
        // wired to this listener.
        switch (v.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_share:
                if (currentLandmark != null) {
                    showShareDialog();
                }
                break;
            case R.id.tv_more:
                // Opens the honor screen with pos set to 2.
                ARouter.getInstance().build("/my/honor")
                        .withInt("pos", 2)
                        .navigation(this, new NavigationCallbackAdapter());
                break;
            case R.id.tv_load_more:
                if (footMark != null) {
                    // First tap shows the posters already loaded with page 1, later taps request the next page
                    if (!loadingMore) {
                        loadingMore = true;
                        List<RedFootMarkMutiEntity> all = new ArrayList<>();
                        for (RedFootMarkEntity.AllLandmarkData landmark : footMark.getPosterLandmark().getAllLandmarkData()) {
                            all.add(new RedFootMarkMutiEntity(landmark, 2));
                        }
                        adapter.addData(all);
                        if (all.size() < pageSize) {
                            loadMoreBinding.footActionButton.setVisibility(View.GONE);
                        }
                    } else {
                        // The pre-increment sets page to the requested number before the call. If
                        // the request fails, showFootMark lowers page again so the next tap
                        // retries the same page.
                        viewModel.loadFootMark(++page, pageSize);
                    }
                }
                break;
        }
    }
}
