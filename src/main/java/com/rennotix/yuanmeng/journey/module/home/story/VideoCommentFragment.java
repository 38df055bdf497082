/*
 * Shows one video's comments as a list that loads page by page. newInstance puts the video id into
 * the arguments, and initView reads it back, builds the adapter with its load-more hook and
 * observes the view model's comment LiveData. Requests go out from loadData, loadNextPage and
 * reloadComments, and every result comes back through showComments. The page field is shared by
 * both sides, so it must always hold the page of the request whose result arrives next.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentVideoCommentBinding;
import com.rennotix.yuanmeng.journey.entity.CommentList;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.CommentListAdapter;
import com.rennotix.yuanmeng.journey.module.home.story.vm.StoryHomeViewModel;

import java.util.ArrayList;
import java.util.List;

public class VideoCommentFragment extends BaseFragmentNew<StoryHomeViewModel, FragmentVideoCommentBinding> implements View.OnClickListener {
    private static final int PAGE_SIZE = 20;
    private String videoId;
    private CommentListAdapter adapter;
    private int page = 1;
    private View emptyView;

    /**
     * A null list is treated as a failed request. Otherwise page 1 replaces the list and later
     * pages are appended to it.
     */
    private void showComments(List<CommentList.CommentSubList> subLists) {
        if (subLists == null) {
            // Steps page back so the next load-more asks for the same page again, e.g. 3 becomes 2
            // and then 3 is requested again. From page 1 the value would drop to 0, and Math.max
            // brings it back to 1.
            page = Math.max(1, --page);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // A short page, for example 7 of 20, ends load-more. A full page of exactly 20 keeps it
        // open, so one more request may return an empty page, and adding that page changes
        // nothing.
        if (subLists.size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // An empty first page clears any earlier rows before the empty view is shown.
        if (page == 1 && subLists.size() == 0) {
            adapter.setList(subLists);
            adapter.setEmptyView(createEmptyView());
            return;
        }
        if (page == 1) {
            adapter.setList(subLists);
        } else {
            adapter.addData(subLists);
        }
    }

    /**
     * The empty view is inflated once with no parent and cached. onDestroyView clears the cache,
     * so a new view hierarchy inflates a fresh one.
     */
    private View createEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
            ((TextView) emptyView.findViewById(R.id.tv_empty)).setText("暂无评论～");
        }
        return emptyView;
    }

    /**
     * The page is incremented before the request so that showComments, reading page when the
     * result arrives, appends instead of replacing.
     */
    private void loadNextPage() {
        viewModel.loadComments(videoId, ++page, PAGE_SIZE);
    }


    public static VideoCommentFragment newInstance(String videoId) {
        VideoCommentFragment fragment = new VideoCommentFragment();
        Bundle bundle = new Bundle();
        bundle.putString("video_id", videoId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Called by the detail activity after a comment is posted. Resetting page to 1 makes the
     * result replace the whole list.
     */
    public void reloadComments() {
        page = 1;/** 重新载入 **/
        viewModel.loadComments(videoId, page, PAGE_SIZE);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyView = null;
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        if (getArguments() != null) {
            videoId = getArguments().getString("video_id");
        }

        /** 处理列表数据 **/
        adapter = new CommentListAdapter(new ArrayList<>());
        // Scrolling to the end of the list triggers loadNextPage through the adapter's load-more
        // module.
        adapter.getLoadMoreModule().setOnLoadMoreListener(this::loadNextPage);
        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvData.setAdapter(adapter);
        // The observer is tied to the view's lifecycle, so it stops once the view is destroyed,
        // while the fragment may live on in the pager.
        viewModel.getComments().observe(getViewLifecycleOwner(), this::showComments);
    }

    @Override
    public void loadData() {
        viewModel.loadComments(videoId, page, PAGE_SIZE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_video_comment;
    }
}
