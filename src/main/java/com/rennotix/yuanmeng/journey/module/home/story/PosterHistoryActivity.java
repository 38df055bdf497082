/*
 * Shows poster history as a paged two-column grid, optionally filtered by a chosen date. initData
 * asks StoryHomeViewModel.loadReviewWithTag for the current page with tag "3". The reviewThree
 * observer replaces the list on page 1 and appends on later pages. The load-more listener bumps
 * page before requesting, so the observer reads page to choose between replacing and appending.
 * Reset and date selection put page back to 1 and reload, so the next result replaces the list;
 * tapping a cell opens "/poster/detail" with that cell's id.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityPosterHistoryBinding;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.StoryPosterHistoryAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import router.NavigationCallbackAdapter;

import o.b;

import q.g_2;

/**
 * RedStoryFragment opens this screen through this route when tv_poster_more is tapped.
 */
@Route(path = "/poster/history")
public class PosterHistoryActivity extends BaseActivity<StoryHomeViewModel, ActivityPosterHistoryBinding>
        implements View.OnClickListener {
    /**
     * One-based index of the page last requested; the observer reads it, so it must be set before
     * each request.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Date filter passed with every request; null means unfiltered, otherwise it holds a
     * yyyy-MM-dd string from the picker callback.
     */
    private String date;
    private StoryPosterHistoryAdapter adapter;
    private View emptyView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_poster_history;
    }

    @Override
    public void initView() {
        setBarVisible(true);
        this.setTitle("往期推荐");
        actionBarBinding.barLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.white));
        this.setTitleColor(ContextCompat.getColor(this, R.color.black));
        this.setNavIcon(R.mipmap.ic_new_black_back);
        binding.setLifecycleOwner(this);
        binding.storyList.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new StoryPosterHistoryAdapter(new ArrayList<>());
        binding.storyList.setAdapter(adapter);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, which holds every page appended so
                // far.
                StoryReviewEntity.StoryList storyInfo = adapter.getData().get(position);
                ARouter.getInstance().build("/poster/detail")
                        .withString("id", storyInfo.getId())
                        .navigation(PosterHistoryActivity.this, new NavigationCallbackAdapter());
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                page++;
                viewModel.loadReviewWithTag(page, pageSize, "3", "2", date);
            }
        });
        viewModel.getReviewThree().observe(this, new Observer<StoryReviewEntity.StoryReview>() {
            @Override
            public void onChanged(StoryReviewEntity.StoryReview storyReview) {
                if (storyReview == null) {
                    // Undoes the increment made by the load-more listener so the same page is
                    // asked for again: a failed request for page 3 leaves page at 2, and the next
                    // load-more asks for 3 again. Page 1 is never taken below 1.
                    if (page > 1) page--;
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // A short page means there is no more data. With pageSize 20, a page of 13 items
                // ends load-more, while exactly 20 keeps it open and the following request
                // decides.
                if (storyReview.getList().size() < pageSize)
                    adapter.getLoadMoreModule().loadMoreEnd();
                else
                    adapter.getLoadMoreModule().loadMoreComplete();
                if (page == 1) {
                    adapter.setList(storyReview.getList());
                } else {
                    adapter.addData(storyReview.getList());
                }
                // The empty view is set only when the first page itself is empty; an empty later
                // page just ends load-more.
                if (page == 1 && storyReview.getList().size() == 0) {
                    adapter.setEmptyView(createEmptyView());
                }
            }
        });
    }

    private View createEmptyView() {
        // Inflated once and cached, so repeated empty first pages reuse the same view.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(this).inflate(R.layout.layout_loadsir_empty, null);
            TextView emptyText = emptyView.findViewById(R.id.tv_empty);
            ImageView img = emptyView.findViewById(R.id.iv_empty);
            img.setBackgroundResource(R.mipmap.bg_empty_img);
            emptyText.setText("暂无海报~");
        }
        return emptyView;
    }

    @Override
    public void initData() {
        viewModel.loadReviewWithTag(page, pageSize, "3", "2", date);
    }

    @Override
    public void onClick(View view) {
        if (R.id.tv_reset == view.getId()) {
            binding.titleText.setText("筛选日期");
            // Clearing date and resetting page makes the reload unfiltered and lets the observer
            // replace the list rather than append to it.
            page = 1;
            date = null;
            initData();
        } else if (R.id.cl_select_date == view.getId()) {
            showDatePicker();
        }
    }

    private void showDatePicker() {
        // earliest selectable date: 2020-01-01
        Calendar startDate = Calendar.getInstance();
        startDate.set(Calendar.YEAR, 2020);
        // Calendar months count from zero, so 0 is January.
        startDate.set(Calendar.MONTH, 0);
        startDate.set(Calendar.DAY_OF_MONTH, 1);
        b datePicker = new b(this, new g_2() {
            @Override
            public void a(Date date1, View v) {
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                // Formats the chosen day, so 5 March 2021 becomes "2021-03-05". That string is
                // both shown as the title and sent as the filter.
                date = format.format(date1);
                binding.titleText.setText(date);
                binding.dateText.setVisibility(View.VISIBLE);
                // Back to page 1 so the filtered result replaces the grid instead of being
                // appended to the unfiltered one.
                page = 1;
                initData();
            }
        });
        datePicker
                .z(ContextCompat.getColor(this, R.color.c_F04323))
                .i(ContextCompat.getColor(this, R.color.c_F04323))
                .G(ContextCompat.getColor(this, R.color.color_333333))
                .I("请选择日期")
                .H(15)
                .l(Calendar.getInstance())
                .x(startDate, Calendar.getInstance())
                .b()
                .x();
    }
}
