/*
 * Shows a paged list of past stories and opens a story's detail screen when a row is tapped.
 * initView sets up the adapter over the storyList field and attaches the click and load-more
 * listeners. initData requests the first page from the view model and attaches a
 * StoryReviewObserver to the returned value. Each later page is requested through the same view
 * model call with an incremented page counter.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;

import databinding.ActivityReviewStoryBinding;

import observer.StoryReviewObserver;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.BaseQuickAdapter;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import com.chad.library.adapter.base.module.BaseLoadMoreModule;

import com.rennotix.yuanmeng.journey.module.home.story.adapter.StoryReviewAdapter;

import storymodel.StoryDetailViewModel;

/**
 * Desc: {往期回顾}
 */
public class ReviewStoryActivity extends BaseActivity<StoryDetailViewModel, ActivityReviewStoryBinding> implements View.OnClickListener {

    /**
     * page starts at 1 and is raised before each load-more request, so the first scroll-triggered
     * request asks for page 2 with pageSize 20.
     */
    public int page = 1, pageSize = 20;
    public static final int START_INDEX = 0;
    public StoryReviewAdapter storyAdapter;
    public List<StoryReviewEntity.StoryList> storyList = new ArrayList<>();

    @Override
    public void initView() {
        fullScreen(true);
        setTitle("往期推荐");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built over storyList, the list instance this activity holds.
        storyAdapter = new StoryReviewAdapter(storyList, this);
        binding.recyclerView.setAdapter(storyAdapter);
        storyAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position indexes the adapter's current data, and the id travels to
                // StoryDetailActivity under the "id" extra.
                String id = storyAdapter.getData().get(position).getId();
                Intent intent = new Intent(ReviewStoryActivity.this, StoryDetailActivity.class);
                intent.putExtra("id", id);
                startActivity(intent);
            }
        });
        BaseLoadMoreModule loadMoreModule = storyAdapter.getLoadMoreModule();
        loadMoreModule.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment stores and sends the same value, so page 1 becomes 2 for the
                // first extra page.
                int index = ++page;
                viewModel.loadReviewStories(index, pageSize);
            }
        });
        loadMoreModule.setEnableLoadMore(true);
    }

    @Override
    public void initData() {
        // Uses the page value current at the time of the call; on a fresh activity that is 1.
        viewModel.loadReviewStories(page, pageSize).observe(this, new StoryReviewObserver(this));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_review_story;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
