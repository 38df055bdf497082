/*
 * Shows one paged leaderboard list for the type passed in its arguments and drives the host
 * RankActivity's header. The first page loads once on first resume, and again through loadData or
 * refresh. Results arrive through the ViewModel's LiveData. Each result caches todayFirst and
 * firstMileage for the activity's tab callback, updates the header, and then replaces or appends
 * the list. Type "1" registers no load-more listener, so only its first page is shown; other types
 * page in steps of pageSize.
 */
package com.rennotix.yuanmeng.journey.module.home.index.rank;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentRankNewBinding;
import com.rennotix.yuanmeng.journey.entity.RankListEntity;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.RankAdapter;
import com.rennotix.yuanmeng.journey.module.home.index.vm.RankViewModel;

import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

/**
 * 排行榜-全国/个人公用
 */
public class RankFragment extends BaseFragmentNew<RankViewModel, FragmentRankNewBinding> implements
        View.OnClickListener {

    private RankAdapter adapter;
    /**
     * Page numbers start at 1. The page is incremented before each load-more request and stepped
     * back when a request fails.
     */
    private int page = 1;
    private int pageSize = 20;
    private String type;         // 榜单类型: 1-全国榜, 2-个人榜
    private String todayFirst;   //今日最强用户
    private String firstMileage; //最强用户的里程数

    @Override
    public void onClick(View v) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_rank_new;
    }

    /**
     * Guards onResume so the resume-triggered first load runs only once per fragment instance.
     */
    private boolean loaded;

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            viewModel.loadRankList(type, page, pageSize);
        }
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_data;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setRefreshEnabled(false);
        // The type comes from the arguments set by newInstance, so the fragment should be created
        // through that factory.
        type = getArguments().getString("type");

        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new RankAdapter(new ArrayList<>(), type);
        binding.rvData.setAdapter(adapter);
        // Only boards other than type "1" can load further pages.
        if (!"1".equals(type)) {
            adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Pre-increment makes the request ask for the next page before the response
                    // arrives.
                    viewModel.loadRankList(type, ++page, pageSize);
                }
            });
        }
        viewModel.getRankList().observe(this, new Observer<RankListEntity>() {
            @Override
            public void onChanged(RankListEntity rankListEntity) {
                // A null result means the load failed. The full error view appears only for the
                // first page, and the page is stepped back, never below 1, so the next load-more
                // retries the same page. Example: page 3 fails, page drops to 2, and the next
                // load-more asks for 3 again.
                if (rankListEntity == null) {
                    if (page == 1) {
                        showError();
                    }
                    page = Math.max(1, --page);
                    adapter.getLoadMoreModule().loadMoreFail();
                    return;
                }
                // The fragment assumes its host is RankActivity, because the header lives there.
                RankActivity activity = (RankActivity) getActivity();
                todayFirst = rankListEntity.getToday_frist();
                // Mileage is only read for type "2". Other types leave it null, and
                // updateRankHeader turns null into "".
                if ("2".equals(type)) {
                    firstMileage = rankListEntity.getFrist_milage();
                }
                activity.updateRankHeader(rankListEntity.getMy_rank(), todayFirst, firstMileage);
                // Only an empty first page shows the empty state; an empty later page falls
                // through and is handled as a short page.
                if (page == 1 && rankListEntity.getData().size() == 0) {
                    adapter.setEmptyView(getEmptyView());
                    showEmpty("暂无数据");
                } else {
                    showContent();
                    if (!"1".equals(type)) {
                        // A page shorter than pageSize, for example 7 of 20 rows, ends paging; a
                        // full page allows another request.
                        if (rankListEntity.getData().size() < pageSize) {
                            adapter.getLoadMoreModule().loadMoreEnd();
                        } else {
                            adapter.getLoadMoreModule().loadMoreComplete();
                        }
                    }
                    // The first page, including a refresh, replaces the list; later pages append.
                    if (page == 1) {
                        adapter.setList(rankListEntity.getData());
                    } else {
                        adapter.addData(rankListEntity.getData());
                    }
                }
            }
        });
    }

    private View emptyView;

    /**
     * Inflated lazily and reused; onDestroyView clears it so a new one is built for the next view.
     */
    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_empty, null);
            TextView tvEmpty = (TextView) emptyView.findViewById(R.id.tv_empty);
            emptyView.findViewById(R.id.iv_empty).setVisibility(View.GONE);
            tvEmpty.setText("暂无数据～");
        }
        return emptyView;
    }

    public String getFirstMileage() {
        return firstMileage;
    }

    public String getTodayFirst() {
        return todayFirst;
    }

    public static RankFragment newInstance(String type) {
        Bundle args = new Bundle();
        args.putString("type", type);
        RankFragment fragment = new RankFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        emptyView = null;
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        super.loadData();
        viewModel.loadRankList(type, page, pageSize);
    }

    public void refresh() {
        // Resetting to page 1 makes the next result replace the list through setList instead of
        // appending.
        page = 1;
        viewModel.loadRankList(type, page, pageSize);
    }
}
