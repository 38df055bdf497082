/*
 * Shows one page-based ranking list, requested from RankViewModel with type "3" and 20 entries per
 * page, and passes each response to showRankList. The first page puts its top three entries into
 * header views and the rest into RankAdapter. Each later page is requested by the adapter's
 * load-more callback after page is incremented, and is appended whole. page is the shared cursor:
 * onLoadMore and refresh change it before the request, and a null response steps it back. Each
 * non-null response also sends my rank and today's first entry to the hosting RankActivity.
 */
package com.rennotix.yuanmeng.journey.module.home.index.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentRankTeamBinding;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.RankAdapter;
import com.rennotix.yuanmeng.journey.module.home.index.vm.RankViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class RankTeamFragment extends BaseFragmentNew<RankViewModel, FragmentRankTeamBinding> implements View.OnClickListener {

    private View emptyView;

    private RankAdapter adapter;
    /**
     * Page of the request in flight or last answered; it starts at 1, and the value 1 selects the
     * header-and-replace branch in showRankList.
     */
    private int page = 1;
    private int pageSize = 20;
    private String todayFirst;
    /**
     * Set on the first onResume so that later resumes do not request the list again.
     */
    private boolean dataRequested;

    /**
     * Inflated once and cached until onDestroyView clears it, with the icon hidden so only the
     * text shows.
     */
    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            View ivEmpty = emptyView.findViewById(R.id.iv_empty);
            ivEmpty.setVisibility(View.GONE);
            tvEmpty.setText("暂无数据～");
        }
        return emptyView;
    }

    public static RankTeamFragment newInstance() {
        Bundle args = new Bundle();
        RankTeamFragment fragment = new RankTeamFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private void showRankList(RankListEntity rankListEntity) {
        if (rankListEntity == null) {
            if (page == 1) {
                showError();
            }
            // Undoes the increment from onLoadMore so a retry asks for the same page; e.g. a
            // failing page 3 drops back to 2, while page 1 stays 1 because of the max.
            page = Math.max(1, --page);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        // The host must be RankActivity, or this cast throws.
        RankActivity activity = (RankActivity) getActivity();
        todayFirst = rankListEntity.getToday_frist();
        activity.updateRankHeader(rankListEntity.getMy_rank(), todayFirst, "");
        // An empty first page swaps in the empty view and returns before any load-more state is
        // set.
        if (page == 1 && rankListEntity.getData().size() == 0) {
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(getEmptyView());
            showEmpty("暂无数据");
            return;
        }
        showSuccess();
        if (page == 1) {
            if (rankListEntity.getData().size() > 0) {
                // The header slots are crossed by view name: entry 0 fills civAvatarOne,
                // tvCountTwo and tvCountOne; entry 1 fills civAvatarThree, tvRankThree and
                // tvRankTwo; entry 2 fills civAvatarTwo, tvRankOne and tvCountThree.
                ImageLoader.loadAvatar(getActivity(), rankListEntity.getData().get(0).getAvatar(), binding.civAvatarOne);
                binding.tvCountTwo.setText(rankListEntity.getData().get(0).getName());
                binding.tvCountOne.setText(rankListEntity.getData().get(0).getTotal_milage() + "里");
            }
            if (rankListEntity.getData().size() > 1) {
                ImageLoader.loadAvatar(getActivity(), rankListEntity.getData().get(1).getAvatar(), binding.civAvatarThree);
                binding.tvRankThree.setText(rankListEntity.getData().get(1).getName());
                binding.tvRankTwo.setText(rankListEntity.getData().get(1).getTotal_milage() + "里");
            }
            if (rankListEntity.getData().size() > 2) {
                ImageLoader.loadAvatar(getActivity(), rankListEntity.getData().get(2).getAvatar(), binding.civAvatarTwo);
                binding.tvRankOne.setText(rankListEntity.getData().get(2).getName());
                binding.tvCountThree.setText(rankListEntity.getData().get(2).getTotal_milage() + "里");
            }
        }
        // A short page ends paging: with pageSize 20, a page of 7 calls loadMoreEnd, while a full
        // page of 20 lets the next scroll request more.
        if (rankListEntity.getData().size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        if (page == 1) {
            if (rankListEntity.getData().size() > 3) {
                // Entries 0 to 2 already sit in the header, so the list starts at index 3; a first
                // page of 25 entries shows 22 rows.
                List<RankListEntity.RankList> list = new ArrayList(rankListEntity.getData().subList(3, rankListEntity.getData().size()));
                adapter.setList(list);
            } else {
                adapter.setList(new ArrayList<>());
            }
        } else {
            adapter.addData(rankListEntity.getData());
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        viewModel.loadRankList("3", page, pageSize);
    }

    public String getTodayFirst() {
        return todayFirst;
    }

    /**
     * Back to the first page, so the response replaces the header and list instead of appending.
     */
    public void refresh() {
        page = 1;
        viewModel.loadRankList("3", page, pageSize);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyView = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!dataRequested) {
            dataRequested = true;
            viewModel.loadRankList("3", page, pageSize);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_team;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_data;
    }

    //初始化视图
    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setRefreshEnabled(false);
        binding.rvTeamMembers.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RankAdapter(new ArrayList<>(), "3");
        binding.rvTeamMembers.setAdapter(adapter);
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increments page so it already names the requested page when showRankList
                // handles the response.
                RankTeamFragment.this.viewModel.loadRankList("3", ++RankTeamFragment.this.page, RankTeamFragment.this.pageSize);
            }
        });
        // Observed with the fragment as lifecycle owner, so responses reach showRankList only
        // while the fragment is active.
        viewModel.getRankList().observe(this, rankListResp -> {
            showRankList(rankListResp);
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {

    }
}
