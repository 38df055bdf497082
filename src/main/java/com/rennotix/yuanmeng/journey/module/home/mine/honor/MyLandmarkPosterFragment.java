/*
 * Loads landmark posters page by page through MyHonorViewModel and shows them in a two-column
 * grid. initView builds the adapter, the load-more hook and the LiveData observer. initData
 * requests page 1, and each load-more raises page and requests the next page. Every response
 * arrives in onPosterLoaded, which uses the shared page field to choose between replacing the
 * list, appending to it, showing an empty view or showing an error. A null response counts as a
 * failure. Tapping any poster opens a bottom share popup for it.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.honor;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.listener.OnLoadMoreListener;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentMyLandmarkPosterBinding;
import com.rennotix.yuanmeng.journey.entity.LandMarkPosterEntity.LandMarkPoster;
import com.rennotix.yuanmeng.journey.entity.LandMarkPosterEntity.LandMarkPosterList;
import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MyLandmarkAdapter;
import com.rennotix.yuanmeng.journey.module.home.mine.vm.MyHonorViewModel;
import com.rennotix.yuanmeng.journey.popup.ShareImageCommonPopup;

import java.util.ArrayList;

public class MyLandmarkPosterFragment extends BaseFragmentNew<MyHonorViewModel, FragmentMyLandmarkPosterBinding> implements View.OnClickListener {

    private MyLandmarkAdapter adapter;
    private View emptyView;
    /**
     * Holds the page number of the latest request, so onPosterLoaded reads it as the page of the
     * response it is handling.
     */
    private int page = 1;
    /**
     * Also the threshold for the last page: a response with fewer items than this ends load-more.
     */
    private int pageSize = 20;

    public static MyLandmarkPosterFragment newInstance() {
        return new MyLandmarkPosterFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_landmark_poster;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setLoadingEnabled(false);
        adapter = new MyLandmarkAdapter(new ArrayList<>());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        binding.recyclerView.setAdapter(adapter);
        TextView textView = new TextView(getActivity());
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.len_20dp)));
        adapter.addFooterView(textView);
        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseAdapter, @NonNull View view, int position) {
                // Every item opens the share popup; there is no status check here.
                showLandmarkShare(adapter.getData().get(position));
            }
        });
        adapter.getLoadMoreModule().setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page is raised before the request, so the response handler sees the number
                // that was requested.
                viewModel.loadLandMarkPoster(++page, pageSize);
            }
        });
        // Observing with the view's lifecycle owner ties the observer to the fragment's view and
        // stops delivery after that view is destroyed.
        viewModel.getLandMarkPoster().observe(getViewLifecycleOwner(), landMarkPoster -> {
            onPosterLoaded(landMarkPoster);
        });
    }

    @Override
    public void initData() {
        // Starts with page 1; the result arrives through the observer registered in initView.
        viewModel.loadLandMarkPoster(page, pageSize);
    }

    @Override
    public void onClick(View v) {

    }

    private View getEmptyView(String emptyText) {
        // The view is inflated only once, so the text from the first call stays; later calls with
        // other text return the same view unchanged.
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_collect_empty, null);
            TextView textView = emptyView.findViewById(R.id.tv_empty);
            textView.setText(emptyText);
        }
        return emptyView;
    }

    private void onPosterLoaded(LandMarkPoster poster) {
        if (poster == null) {
            // Only a failed first page replaces the screen with the error state; failures on later
            // pages keep the items already shown.
            if (page == 1) {
                showError();
            }
            // 加载失败时回退页码
            page = Math.max(1, --page);
            adapter.getLoadMoreModule().loadMoreFail();
            return;
        }
        showContent();
        // An empty or missing first page clears the list and shows the cached empty view, and
        // leaves the load-more state unchanged.
        if (page == 1 && (poster.getList() == null || poster.getList().size() == 0)) {
            adapter.setList(new ArrayList<>());
            adapter.setEmptyView(getEmptyView("暂无数据"));
            return;
        }
        // A missing list on a later page is treated as the end of the data.
        if (poster.getList() == null) {
            adapter.getLoadMoreModule().loadMoreEnd();
            return;
        }
        // For example, 13 items means this was the last page. Exactly 20 items allows another
        // request; if that request returns 0 items, load-more ends and nothing is appended.
        if (poster.getList().size() < pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
        // Page 1 replaces the list, which also covers a fresh first load; later pages are appended
        // after the current items.
        if (page == 1) {
            adapter.setList(poster.getList());
        } else {
            adapter.addData(poster.getList());
        }
    }

    private void showLandmarkShare(LandMarkPosterList item) {
        // The popup is built from the item's sign text, landmark name, id and poster image. Its
        // share-selected callback does nothing here.
        ShareImageCommonPopup shareImageCommonPopup = new ShareImageCommonPopup(
                getActivity(), item.getSign_text(), item.getLandmark_name(),
                item.getId(), item.getLandmark_poster(), true, true, new ShareImageCommonPopup.OnPosterShareListener() {

            @Override
            public void onShareSelected(int position) {
            }
        });
        shareImageCommonPopup.setPopupGravity(Gravity.BOTTOM).showPopupWindow();
    }
}
