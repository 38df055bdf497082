/*
 * Shows the user's collected scenery spots as a paged single-column list. initView attaches the
 * adapter, wires listeners and observes two view model results. handleListResult fills pages from
 * loadSceneryCollects, and handleLikeResult removes a row after the cancel popup's request. A tap
 * opens the spot's detail, and the share icon opens a share popup with the download link kept from
 * the first page. A tv_like tap or a long press stores the row index before asking for
 * confirmation, and CollectLandMarkEvent sets needRefresh so that onResume reloads from page 1.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentMyCollectBinding;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectEntity;
import com.rennotix.yuanmeng.journey.entity.SceneryCollectResultEntity;
import com.rennotix.yuanmeng.journey.event.CollectLandMarkEvent;
import com.rennotix.yuanmeng.journey.module.home.find.scenery.SceneryDetailActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.CollectSceneryAdapter;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.CollectViewModel;
import com.rennotix.yuanmeng.journey.popup.ShareCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CollectSceneryFragment extends BaseFragmentNew<CollectViewModel, FragmentMyCollectBinding> {
    private CollectSceneryAdapter adapter;
    /**
     * Page of the last request, starting at 1. Load-more raises it first, a failure steps it back,
     * and onResume resets it.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;

    private boolean needRefresh;
    /**
     * Taken from the first non-empty page and passed to share popups; it stays null until such a
     * page arrives.
     */
    private String appDownloadUrl;
    /**
     * Index of the row whose cancel popup was opened, read by handleLikeResult to pick the row to
     * remove.
     */
    private int position;
    private View emptyView;

    /**
     * Gives the fragment an empty arguments bundle, since this screen reads no parameters.
     */
    public static CollectSceneryFragment newInstance() {
        CollectSceneryFragment fragment = new CollectSceneryFragment();

        fragment.setArguments(new Bundle());
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops the cached empty view so a recreated view inflates its own.
        emptyView = null;
    }

    private View inflateEmptyView(String hint) {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_collect_empty, null);
            TextView tvEmpty = emptyView.findViewById(R.id.tv_empty);
            tvEmpty.setText(hint);
        }
        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 so handleListResult replaces the list instead of appending to it.
        if (needRefresh) {
            needRefresh = false;
            page = 1;
            viewModel.loadSceneryCollects(page, PAGE_SIZE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCollectChangeEvent(CollectLandMarkEvent event) {
        needRefresh = true;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setRefreshEnabled(false);

        setLoadMoreEnabled(true);

        adapter = new CollectSceneryAdapter(new ArrayList<>());

        binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.rvData.setAdapter(adapter);

        setupListeners();

        // Observing with the view lifecycle owner detaches both observers when the view is
        // destroyed, so a recreated view does not gain duplicates.
        viewModel.getScenery().observe(getViewLifecycleOwner(), this::handleListResult);

        viewModel.getSceneryCollect().observe(getViewLifecycleOwner(), this::handleLikeResult);
    }

    private void handleListResult(SceneryCollectEntity.Scenery result) {
        // Null means the request failed. A later page marks load-more failed and keeps its rows,
        // while page 1 shows the base empty view. The counter then steps back, for example from 4
        // to 3, so the next load-more asks for 4 again.
        if (result == null) {
            if (page != 1) {
                adapter.getLoadMoreModule().loadMoreFail();
            } else {
                showEmptyView();
            }
            page = Math.max(1, page - 1);
            return;
        }

        // Fewer than 20 items ends load-more; a full page keeps it enabled for another request.
        if (result.getList().size() < PAGE_SIZE) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }

        hideEmptyView();

        // An empty first page clears the list before showing the empty hint, and appDownloadUrl is
        // not updated in that case.
        if (page == 1 && result.getList().size() == 0) {
            adapter.setList(result.getList());
            adapter.setEmptyView(inflateEmptyView("暂无景点"));
        } else {
            if (page == 1) {
                appDownloadUrl = result.getApp_download();
                adapter.setList(result.getList());
            } else {
                adapter.addData(result.getList());
            }
        }
    }

    private void setupListeners() {
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent(getActivity(), SceneryDetailActivity.class);
                intent.putExtra("id", adapter.getData().get(i).getId());
                startActivity(intent);
            }
        });
        adapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                if (view.getId() == R.id.iv_share) {
                    // Shares the spot's name, intro and avatar together with the download link
                    // kept from the first page.
                    new ShareCommonPopup(getActivity(), adapter.getItem(i).getLandmark_name(), appDownloadUrl, "", adapter.getItem(i).getLandmark_intro(), adapter.getItem(i).getLandmark_avatar(), false, false, new ShareCommonPopup.OnShareClickListener() {
                        @Override
                        public void onShareSelected(int position) {

                        }
                    })
                            .setPopupGravity(Gravity.BOTTOM)
                            .showPopupWindow();
                } else if (view.getId() == R.id.tv_like) {
                    position = i;
                    showCancelDialog(adapter.getData().get(i).getId());
                }
            }
        });
        adapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
            @Override
            public boolean onItemChildLongClick(@NonNull BaseQuickAdapter baseQuickAdapter, @NonNull View view, int i) {
                position = i;
                showCancelDialog(adapter.getData().get(i).getId());
                return true;
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Pre-increment, so page holds the new number when the result arrives and
                // handleListResult appends.
                viewModel.loadSceneryCollects(++page, PAGE_SIZE);
            }
        });
    }

    /**
     * Dismisses the loading from showCancelDialog, then acts only when is_like is 0. The event is
     * built from getItem(position) before removeAt, because afterwards that index points at
     * another row or past the end. If this fragment is registered on the default bus, its own post
     * also sets needRefresh.
     */
    private void handleLikeResult(SceneryCollectResultEntity.SceneryCollect result) {
        dismissLoading();
        if (result != null) {
            if (result.getIs_like() == 0) {
                EventBus.getDefault().post(new CollectLandMarkEvent(adapter.getItem(position).getId(), 0));
                adapter.removeAt(position);
                if (adapter.getData().size() == 0) {
                    adapter.setList(new ArrayList<>());
                    adapter.setEmptyView(inflateEmptyView("暂无景点"));
                }
            }
        }
    }

    /**
     * Confirm sends loadSceneryCollect for the id, shows loading and closes the popup, and
     * handleLikeResult later dismisses the loading. The cancel button gets no listener here.
     */
    private void showCancelDialog(String id) {
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
        popup.titleView.setText("确定要取消收藏该景点吗?");
        popup.confirmView.setText("确定");
        popup.cancelView.setText("取消");
        popup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.loadSceneryCollect(id);
                showLoadingWithTag("正在加载", System.currentTimeMillis(), "c");
                popup.dismiss();
            }
        });
        popup.setPopupGravity(17)
                .showPopupWindow();
    }

    @Override
    public void loadData() {
        // Requests the current page, which is 1 on the first load.
        viewModel.loadSceneryCollects(page, PAGE_SIZE);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_collect;
    }

    @Override
    public int getRecyclerViewId() {
        return R.id.rv_data;
    }
}
