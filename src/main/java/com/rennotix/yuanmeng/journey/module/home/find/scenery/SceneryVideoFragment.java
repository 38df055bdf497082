/*
 * Lists a landmark's videos. On the first onResume it asks FindViewModel for detail type "4", and
 * the observer passes each result to bindVideos, which fills SceneryVideoAdapter or shows the
 * empty view. A tap on an item opens the "/video/play" route through ARouter, passing that item's
 * video URL and cover.
 */
package com.rennotix.yuanmeng.journey.module.home.find.scenery;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentSceneryPhotoBinding;
import com.rennotix.yuanmeng.journey.databinding.LayoutFindDetailVideoHeaderBinding;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.module.home.find.adapter.SceneryVideoAdapter;
import com.rennotix.yuanmeng.journey.module.home.find.vm.FindViewModel;

import java.util.ArrayList;
import java.util.List;

public class SceneryVideoFragment extends BaseFragmentNew<FindViewModel, FragmentSceneryPhotoBinding>
        implements View.OnClickListener {

    private View emptyView;
    private SceneryVideoAdapter videoAdapter;
    private String landmarkId;
    /**
     * Limits the detail request to the first onResume of this fragment instance.
     */
    private boolean hasReported;

    public static SceneryVideoFragment newInstance(String id) {
        Bundle args = new Bundle();
        SceneryVideoFragment fragment = new SceneryVideoFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
        }
        return emptyView;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setShowLoading(false);
        if (getArguments() != null) {
            landmarkId = getArguments().getString("id");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Starts with an empty list; items arrive only through the observer below.
        videoAdapter = new SceneryVideoAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(videoAdapter);

        videoAdapter.setOnItemClickListener((adapter, view, position) -> onVideoClick(adapter, view, position));

        // Bound to the view lifecycle, so the observer is dropped with the view and registered
        // again on the next initView.
        viewModel.getFindDetail().observe(getViewLifecycleOwner(), find -> bindVideos(find));
    }

    private void bindVideos(FindDetailEntity.Find find) {
        if (find == null) {
            return;
        }
        // With no data_type or no video list, the adapter shows the empty view and keeps any items
        // it already has. An empty list clears the items first.
        if (find.getData_type() == null || find.getData_type().getContent_video() == null) {
            videoAdapter.setEmptyView(getEmptyView());
            return;
        }
        List<FindDetailEntity.Video> videos = find.getData_type().getContent_video();
        if (videos.size() == 0) {
            videoAdapter.setList(new ArrayList<>());
            videoAdapter.setEmptyView(getEmptyView());
        } else {
            // The header is added only once, so a later emission of the same detail does not stack
            // a second header above the list.
            if (!videoAdapter.hasHeaderLayout()) {
                LayoutFindDetailVideoHeaderBinding headerBinding = DataBindingUtil.inflate(getLayoutInflater(),
                        R.layout.layout_find_detail_video_header, null, false);
                videoAdapter.addHeaderView(headerBinding.getRoot());
            }
            videoAdapter.setList(videos);
        }
    }

    //视频item
    private void onVideoClick(BaseQuickAdapter adapter, View view, int position) {
        // The video URL and cover are read from the adapter's data at the clicked position and
        // passed as string extras.
        ARouter.getInstance().build("/video/play").withString("videoUrl", videoAdapter.getData().get(position).getVideo())
                .withString("videoCover", videoAdapter.getData().get(position).getAvatar())
                .navigation();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scenery_photo;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared with the view so that a later getEmptyView inflates a fresh view.
        emptyView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasReported) {
            hasReported = true;
            viewModel.loadFindDetail("4", landmarkId);
        }
    }
}
