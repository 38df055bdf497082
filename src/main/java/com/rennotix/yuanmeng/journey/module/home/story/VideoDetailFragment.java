/*
 * Shows the header for one video story, passed in the arguments under "data", above a paged list
 * of related entries loaded through StoryHomeViewModel. initView builds the header (title, view
 * count, time, tags and the flower-giver summary from bindDetail) and attaches it as the adapter's
 * header view. loadData asks for page 1, and load-more increments page before asking for the next
 * one. Replies arrive through the getReviewTwo LiveData, and showReviews uses page to choose
 * between replacing and appending. Clicks on entries, tags, the like button and the header's
 * complain and help views open other screens or a popup.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentVideoDetailBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutHeaderVideoDetailBinding;
import com.rennotix.yuanmeng.journey.entity.StoryDetailEntity;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.SendFlowerHeadAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.VideoDetailAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.VideoDetailTagAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;
import com.rennotix.yuanmeng.journey.popup.TaskListPopup;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.rennotix.yuanmeng.journey.utils.TimeUtils;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;

import java.util.ArrayList;

import router.NavigationCallbackAdapter;

public class VideoDetailFragment extends BaseFragmentNew<StoryHomeViewModel, FragmentVideoDetailBinding> implements View.OnClickListener {

    public interface RefreshListener {
        void refresh();
    }

    private RefreshListener refreshListener;
    /**
     * Read from the arguments in initView. When it is null, no header and no adapter are built,
     * and loadData sends no request.
     */
    private StoryDetailEntity.StoryDetail detail;
    private LayoutHeaderVideoDetailBinding headerBinding;
    private VideoDetailAdapter adapter;
    /**
     * One-based number of the page last requested. It is raised before each load-more request and
     * lowered again in showReviews when that request fails.
     */
    private int page = 1;
    /**
     * Also the end-of-list threshold: a reply shorter than this tells the load-more module there
     * are no more pages.
     */
    private static final int PAGE_SIZE = 20;
    public void setRefreshListener(RefreshListener refreshListener) {
        this.refreshListener = refreshListener;
    }

    @Override
    public void onClick(View v) {
        // This listener is set on the header binding, so the ids checked here are views in the
        // header layout.
        if (v.getId() == R.id.ll_complain) {
            startComplainActivity();
        } else if (v.getId() == R.id.ic_help) {
            showTaskList();
        }
    }

    private void startComplainActivity() {
        Intent intent = new Intent(getActivity(), ComplainReasonActivity.class);
        // The complaint screen receives the story id under "article_id". This path is only
        // reachable through the header, which exists only when detail is non-null.
        intent.putExtra("article_id", detail.getId());
        startActivity(intent);
    }

    public static VideoDetailFragment newInstance(StoryDetailEntity.StoryDetail story) {
        VideoDetailFragment fragmentFirst = new VideoDetailFragment();
        Bundle args = new Bundle();
        // Uses the same "data" key that initView reads. Fragment arguments are restored when
        // Android recreates the fragment, so the story survives that.
        args.putParcelable("data", story);
        fragmentFirst.setArguments(args);
        return fragmentFirst;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_detail;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setLoadingEnabled(false);
        if (getArguments() != null) {
            detail = getArguments().getParcelable("data");
        }
        if (detail != null) {
            headerBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(getActivity()),
                    R.layout.layout_header_video_detail,
                    null,
                    false);
            headerBinding.tvTitle.setText(detail.getTitle());
            headerBinding.tvView.setText("学习次数:" + detail.getViews()+"次");
            headerBinding.setOnClickListener(this);
            bindDetail(detail);
            // An empty create_time leaves tvTime unset. A non-numeric value would throw
            // NumberFormatException from Long.parseLong.
            if (!TextUtils.isEmpty(detail.getCreate_time()))
                headerBinding.tvTime.setText(TimeUtils.formatTime(Long.parseLong(detail.getCreate_time())));
            // The tag row is shown only for a non-null, non-empty tag list; otherwise it is
            // removed from layout with GONE.
            if (detail.getTags() != null && detail.getTags().size() != 0) {
                headerBinding.llTag.setVisibility(View.VISIBLE);
                headerBinding.rvTag.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
                VideoDetailTagAdapter tagAdapter = new VideoDetailTagAdapter(detail.getTags());
                // The tag adapter is passed along so that onTagClick can read the TagBean at the
                // clicked position from it.
                tagAdapter.setOnItemClickListener((adapter, view, position1) -> onTagClick(tagAdapter, adapter, view, position1));
                headerBinding.rvTag.setAdapter(tagAdapter);
            } else {
                headerBinding.llTag.setVisibility(View.GONE);
            }

            adapter = new VideoDetailAdapter(new ArrayList<>());
            adapter.addHeaderView(headerBinding.getRoot());
            // Fired when the user scrolls near the end; the module then waits for loadMoreEnd,
            // loadMoreComplete or loadMoreFail in showReviews.
            adapter.getLoadMoreModule().setOnLoadMoreListener(() -> loadNextPage());
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
            adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                    // The like button opens the same detail route as a plain row tap, but with
                    // flower set to 1 instead of 0. Inside this anonymous class, adapter refers to
                    // the fragment field.
                    if (view.getId() == R.id.tv_like) {
                        ARouter
                                .getInstance()
                                .build("/video/detail")
                                .withInt("flower", 1)
                                .withString("video_id", adapter.getData().get(i).getId())
                                .navigation(getActivity(), new NavigationCallbackAdapter());
                    }
                }
            });
        }
        // The fragment is the lifecycle owner, so replies stop being delivered once it is
        // destroyed.
        viewModel.getReviewTwo().observe(this, review -> showReviews(review));
    }

    private void showTaskList() {
        TaskListPopup popup = new TaskListPopup(getActivity(), new TaskListPopup.TaskActionListener() {
            @Override
            public void onTaskCompleted() {
                // The fragment may already be detached when the popup calls back, and
                // getActivity() then returns null.
                if (getActivity()!=null){
                    getActivity().finish();
                }
            }

            @Override
            public void onAnswerRequested() {

            }
        });
        popup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }

    private void onTagClick(VideoDetailTagAdapter adapter, BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ARouter
                .getInstance()
                .build("/video/label")
                .withString("id", ((StoryDetailEntity.TagBean) adapter.getData().get(position)).getLabel_id())
                .withString("name", ((StoryDetailEntity.TagBean) adapter.getData().get(position)).getName())
                .navigation(getActivity(), new NavigationCallbackAdapter());
    }

    private void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
        ARouter
                .getInstance()
                .build("/video/detail")
                .withInt("flower", 0)
                .withString("video_id", adapter.getData().get(position).getId())
                .navigation(getActivity(), new NavigationCallbackAdapter());
    }

    /**
     * Type "2" is also passed by loadNextPage, so the first page and later pages come from the
     * same query.
     */
    @Override
    public void loadData() {
        if (detail != null) {
            viewModel.loadReviewType(page, PAGE_SIZE, detail.getId(), "2",null,null);
        }
    }

    private void loadNextPage() {
        // Incremented before the request so that showReviews sees a value above 1 and appends
        // instead of replacing.
        page++;
        viewModel.loadReviewType(page, PAGE_SIZE, detail.getId(), "2",null,null);
    }

    private void showReviews(StoryReviewEntity.StoryReview review) {
        if (review == null || review.getList() == null) {
            // Decrements, then floors at 1. If page 3 fails, page drops back to 2, so the next
            // load-more asks for 3 again; if page 1 fails, page stays 1.
            page = Math.max(1, --page);
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            // For example, 20 items mark the load as complete, which allows another request even
            // if that next page turns out to be empty; 19 items end paging.
            if (review.getList().size() < PAGE_SIZE) {
                adapter.getLoadMoreModule().loadMoreEnd();
            } else {
                adapter.getLoadMoreModule().loadMoreComplete();
            }
            if (page == 1) {
                adapter.setList(review.getList());
            } else {
                adapter.addData(review.getList());
            }
        }
    }

    /**
     * Needs headerBinding, so it can only run after initView has built the header. It also calls
     * size() on top_user without a null check.
     */
    public void bindDetail(StoryDetailEntity.StoryDetail detail) {
        // With people = 12 the text is "共收到 12 人赠送鲜花". Index 4 is the '1' and the first "人" is at
        // index 7, so the colored span covers "12 ".
        String full = "共收到 " + detail.getPeople() + " 人赠送鲜花";
        // highlight the number of people
        headerBinding.tvUserCount.setText(new SpanUtils.Builder(full)
                .foregroundColor(0xffdb201a)
                .start(4)
                .end(full.indexOf("人"))
                .build());
        headerBinding.tvFlowerCount.setText(detail.getLikes());
        if (detail.getTop_user().size() > 0) {
            headerBinding.rvUser.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            headerBinding.rvUser.setAdapter(new SendFlowerHeadAdapter(getActivity(), detail.getTop_user(), 5));
            // Auto-scroll starts only with more than five givers, the same number passed to
            // SendFlowerHeadAdapter.
            if (detail.getTop_user().size() > 5) {
                headerBinding.rvUser.startAutoScroll();
            }
        }
    }
}
