/*
 * Shows the user's collected items as a paged list. When the "type" argument is "1" it shows
 * articles in a single column; otherwise it shows videos in a two-column grid. initView attaches
 * only the matching adapter and listeners, and both loadData and load-more call
 * loadCollectArticles with the shared page counter, after which handleListResult fills the list. A
 * long press stores the row index, confirms in a popup and sends a cancel request, and the
 * collected result then removes that row. CancelFavEvent only flags a type as changed, and
 * onResume reloads page 1 for the flagged type.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.collect;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentMyCollectBinding;
import com.rennotix.yuanmeng.journey.entity.CollectArticleListEntity;
import com.rennotix.yuanmeng.journey.event.CancelFavEvent;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.CollectArticleAdapter;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.CollectViewModel;
import com.rennotix.yuanmeng.journey.module.home.story.StoryDetailActivity;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.VideoCollectAdapter;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import router.NavigationCallbackAdapter;

public class CollectFragment extends BaseFragmentNew<CollectViewModel, FragmentMyCollectBinding> {
    private CollectArticleAdapter articleAdapter;
    private VideoCollectAdapter videoAdapter;
    /**
     * Page number of the last request, starting at 1. Load-more increments it before the request,
     * a failed load steps it back, and onResume resets it so the next result replaces the list
     * instead of appending.
     */
    private int page = 1;
    private static final int PAGE_SIZE = 20;
    private String type;
    /**
     * Adapter index of the row whose cancel popup was opened. The collected observer removes the
     * row at this index, because the cancel result carries no index of its own.
     */
    private int position;
    /**
     * Empty-state view cached so it is inflated once per view hierarchy; onDestroyView clears it
     * so a recreated view inflates a fresh one.
     */
    private View emptyView;


    /**
     * 1 文章
     * 2 视频
     */
    private boolean articleChanged;
    /**
     * Set by onCancelFavEvent and cleared by onResume; together with articleChanged it defers a
     * reload until the page is shown again.
     */
    private boolean videoChanged;

    /**
     * Stores type under "type", where initView reads it. "1" selects articles, and any other
     * value, null included, selects videos.
     */
    public static CollectFragment newInstance(String type) {
        CollectFragment fragment = new CollectFragment();

        Bundle data = new Bundle();
        data.putString("type", type);
        fragment.setArguments(data);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        emptyView = null;
    }

    /**
     * Inflates without a parent, and the hint is applied only on first inflation. Later calls
     * return the cached view unchanged whatever hint they pass, which stays consistent because
     * each fragment keeps one type.
     */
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
        // Reloads only for the flag matching this fragment's type, so a video event leaves an
        // article list alone. Resetting page to 1 makes handleListResult call setList: after three
        // pages were loaded, the first 20 items replace the list rather than being appended.
        if ("1".equals(type) && articleChanged) {
            articleChanged = false;
            page = 1;
            viewModel.loadCollectArticles(page, PAGE_SIZE, type);
        } else if ("2".equals(type) && videoChanged) {
            videoChanged = false;
            page = 1;
            viewModel.loadCollectArticles(page, PAGE_SIZE, type);
        }
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setRefreshEnabled(false);
        // Relies on newInstance having set arguments; without them getArguments returns null and
        // this line throws.
        type = getArguments().getString("type");

        setLoadMoreEnabled(true);

        // Both adapters are created, but only the one matching type is attached below and given
        // listeners.
        articleAdapter = new CollectArticleAdapter(new ArrayList<>());
        videoAdapter = new VideoCollectAdapter(new ArrayList<>());

        if ("1".equals(type)) {
            binding.rvData.setLayoutManager(new LinearLayoutManager(getActivity()));
            binding.rvData.setAdapter(articleAdapter);
        } else {
            binding.rvData.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            binding.rvData.setAdapter(videoAdapter);
        }

        setupListeners();

        // These observers are bound to the fragment rather than its view, so they outlive a
        // destroyed view. Removing them first keeps a single observer when initView runs again for
        // a recreated view.
        viewModel.getCollectList().removeObservers(this);
        viewModel.getCollectList().observe(this, this::handleListResult);

        viewModel.getCollected().removeObservers(this);
        viewModel.getCollected().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean result) {
                dismissLoading();
                if (result != null && result) {
                    if ("1".equals(type)) {
                        // Removes the row recorded in position by the long-press listener. When
                        // that was the last row, the list is reset and the empty hint shown.
                        articleAdapter.removeAt(position);
                        if (articleAdapter.getData().size() == 0) {
                            articleAdapter.setList(new ArrayList<>());
                            articleAdapter.setEmptyView(inflateEmptyView("暂无文章"));
                        }
                    } else {
                        videoAdapter.removeAt(position);
                        if (videoAdapter.getData().size() == 0) {
                            videoAdapter.setList(new ArrayList<>());
                            videoAdapter.setEmptyView(inflateEmptyView("暂无视频"));
                        }
                    }
                }
            }
        });
    }

    private void handleListResult(CollectArticleListEntity.CollectList result) {
        if (result == null) {
            // A null result counts as a failed request. On a later page only the load-more footer
            // shows failure and loaded rows stay; on the first page the base empty view is shown.
            if (page != 1) {
                if ("1".equals(type)) {
                    articleAdapter.getLoadMoreModule().loadMoreFail();
                } else {
                    videoAdapter.getLoadMoreModule().loadMoreFail();
                }
            } else {
                showEmptyView();
            }
            // Steps the counter back so the next load-more asks for the same page again. For
            // example, page 3 fails, page becomes 2, and the next onLoadMore raises it back to 3.
            // The floor keeps it at 1 after a first-page failure.
            page = Math.max(1, page - 1);
            return;
        }

        if ("1".equals(type)) {
            // A short batch means no more pages: 7 items ends load-more. Exactly 20 leaves it
            // enabled, and the next page, returning 0, ends it.
            if (result.getContent().size() < PAGE_SIZE) {
                articleAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                articleAdapter.getLoadMoreModule().loadMoreComplete();
            }
        } else {
            if (result.getContent().size() < PAGE_SIZE) {
                videoAdapter.getLoadMoreModule().loadMoreEnd();
            } else {
                videoAdapter.getLoadMoreModule().loadMoreComplete();
            }
        }

        hideEmptyView();

        // An empty first page still clears old rows with setList before showing the empty hint.
        // Otherwise page 1 replaces the list and later pages append.
        if (page == 1 && result.getContent().size() == 0) {
            if ("1".equals(type)) {
                articleAdapter.setList(result.getContent());
                articleAdapter.setEmptyView(inflateEmptyView("暂无文章"));
            } else {
                videoAdapter.setList(result.getContent());
                videoAdapter.setEmptyView(inflateEmptyView("暂无视频"));
            }
        } else {
            if ("1".equals(type)) {
                if (page == 1) {
                    articleAdapter.setList(result.getContent());
                } else {
                    articleAdapter.addData(result.getContent());
                }
            } else {
                if (page == 1) {
                    videoAdapter.setList(result.getContent());
                } else {
                    videoAdapter.addData(result.getContent());
                }
            }
        }
    }

    private void setupListeners() {
//item的点击
        if ("1".equals(type)) {
            articleAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // A plain tap opens the story detail with flower 0; tapping the tv_like child
                    // opens the same screen with flower 1.
                    Intent intent = new Intent(getActivity(), StoryDetailActivity.class);
                    intent.putExtra("id", articleAdapter.getData().get(position).getArticle_id());
                    intent.putExtra("flower", 0);
                    startActivity(intent);
                }
            });
            articleAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                    if (v.getId() == R.id.tv_like) {
                        Intent intent = new Intent(getActivity(), StoryDetailActivity.class);
                        intent.putExtra("id", articleAdapter.getData().get(position).getArticle_id());
                        intent.putExtra("flower", 1);
                        startActivity(intent);
                    }
                }
            });
            articleAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    // Saved for the collected observer, which removes this row once the cancel
                    // succeeds.
                    CollectFragment.this.position = position;
                    showCancelFavDialog(articleAdapter.getData().get(position).getArticle_id());
                    return true;
                }
            });
            articleAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    // Pre-increment, so page already holds the requested number when
                    // handleListResult runs and the result is appended rather than replacing the
                    // list.
                    viewModel.loadCollectArticles(++page, PAGE_SIZE, type);
                }
            });
        } else {
            videoAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Videos open through the router path "/video/detail", passing the item's
                    // article id as video_id, with flower 0 here and 1 from the tv_like child
                    // below.
                    ARouter.getInstance().build("/video/detail")
                            .withInt("flower", 0)
                            .withString("video_id", videoAdapter.getData().get(position).getArticle_id())
                            .navigation(getActivity(), new NavigationCallbackAdapter());
                }
            });
            videoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View v, int position) {
                    if (v.getId() == R.id.tv_like) {
                        ARouter.getInstance().build("/video/detail")
                                .withInt("flower", 1)
                                .withString("video_id", videoAdapter.getData().get(position).getArticle_id())
                                .navigation(getActivity(), new NavigationCallbackAdapter());
                    }
                }
            });
            videoAdapter.setOnItemChildLongClickListener(new OnItemChildLongClickListener() {
                @Override
                public boolean onItemChildLongClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                    CollectFragment.this.position = position;
                    showCancelFavDialog(videoAdapter.getData().get(position).getArticle_id());
                    return true;
                }
            });
            videoAdapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore() {
                    viewModel.loadCollectArticles(++page, PAGE_SIZE, type);
                }
            });
        }
    }

    /**
     * The confirm button sends the cancel request for id with this fragment's type, shows a
     * loading indicator and closes the popup. The collected observer in initView dismisses that
     * loading. The cancel button gets no listener here.
     */
    private void showCancelFavDialog(String id) {
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
        popup.titleView.setText("1".equals(type) ? "确定要取消收藏该文章吗?" : "确定要取消收藏该视频吗?");
        popup.confirmView.setText("确定");
        popup.cancelView.setText("取消");
        popup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                viewModel.collectScenery(id, type, "2");
                showLoadingWithTag("正在加载", System.currentTimeMillis(), "c");
                popup.dismiss();
            }
        });
        popup.setPopupGravity(17)
                .showPopupWindow();
    }

    /**
     * Runs on the main thread and only records which type changed; the reload waits for onResume.
     * Event type 1 flags articles, 2 flags videos, and other values are ignored. The local int
     * type shadows the String field.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onCancelFavEvent(CancelFavEvent event) {
        int type = event.type;
        if (type == 1) {
            articleChanged = true;
        } else if (type == 2) {
            videoChanged = true;
        }
    }

    /**
     * Requests the current page, which is 1 until load-more or a failure changes it.
     */
    @Override
    public void loadData() {
        viewModel.loadCollectArticles(page, PAGE_SIZE, type);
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
