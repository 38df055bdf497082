package com.rennotix.common.base;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.rennotix.common.utils.ViewModelClassFinder;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment base of the data-binding pages. It inflates getLayoutId() into binding, makes the
 * view model the subclass names, then calls initView and initData; loadData runs at once, or on
 * the first resume when lazy loading is on. Over the content it keeps one status line for the
 * loading, empty and error states; an error is tapped to load again. With getRecyclerViewId()
 * set, only that view is hidden behind the status, the rest of the page stays.
 */
public abstract class BaseFragmentNew<VM extends AndroidViewModel, VDB extends ViewDataBinding> extends Fragment {

    public VM viewModel;
    public VDB binding;

    private boolean showLoading = true;
    private boolean lazyLoadEnabled = false;
    private boolean eventBusEnabled = false;
    private boolean refreshEnabled = true;
    private boolean loadMoreEnabled = false;
    private boolean loaded = false;
    private TextView statusView;

    public abstract int getLayoutId();

    public void initView(@Nullable Bundle savedInstanceState) {
    }

    public void initData() {
    }

    public void loadData() {
    }

    /** Called to reload from the first page. */
    public void onRefresh() {
        loadData();
    }

    /** The view the empty and error states stand in for; 0 means the whole page. */
    public int getRecyclerViewId() {
        return 0;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        FrameLayout root = new FrameLayout(inflater.getContext());
        root.addView(binding.getRoot(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        statusView = new TextView(inflater.getContext());
        statusView.setGravity(Gravity.CENTER);
        statusView.setTextColor(Color.GRAY);
        statusView.setVisibility(View.GONE);
        root.addView(statusView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return root;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        Class cls = ViewModelClassFinder.getViewModelClass(this);
        if (cls != null) {
            viewModel = (VM) new ViewModelProvider(this).get(cls);
        }
        initView(savedInstanceState);
        if (eventBusEnabled && !EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        if (showLoading) {
            showStatus("加载中…", false);
        }
        initData();
        if (!lazyLoadEnabled) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            loadData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (eventBusEnabled && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        loaded = false;
        statusView = null;
        if (binding != null) {
            binding.unbind();
        }
    }

    public void setShowLoading(boolean showLoading) {
        this.showLoading = showLoading;
    }

    public void setLoadingEnabled(boolean enabled) {
        setShowLoading(enabled);
    }

    public void setLazyLoadEnabled(boolean enabled) {
        lazyLoadEnabled = enabled;
    }

    /** Subscribes this page to the event bus while its view exists. */
    public void setEventBusEnabled(boolean enabled) {
        eventBusEnabled = enabled;
        if (!enabled && EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    public void setRegisterEventBus(boolean register) {
        setEventBusEnabled(register);
    }

    public void setRefreshEnabled(boolean enabled) {
        refreshEnabled = enabled;
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
    }

    public boolean isLoadMoreEnabled() {
        return loadMoreEnabled;
    }

    /** This base adds no title bar of its own (pages lay out their own), so there is none to hide. */
    public void setToolbarVisible(boolean visible) {
    }

    public void setTitleBarVisible(boolean visible) {
        setToolbarVisible(visible);
    }

    public void showContent() {
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
            statusView.setOnClickListener(null);
        }
        View target = target();
        if (target != null) {
            target.setVisibility(View.VISIBLE);
        }
    }

    public void showContentView() {
        showContent();
    }

    public void showSuccess() {
        showContent();
    }

    public void dismissLoading() {
        showContent();
    }

    public void hideEmptyView() {
        showContent();
    }

    public void showEmpty(String message) {
        showStatus(message, false);
    }

    public void showEmptyView() {
        showEmpty("暂无数据");
    }

    public void showError() {
        showStatus("加载失败，点击重试", true);
    }

    /** Shows the message in the status line over the page until dismissLoading. */
    public void showLoadingWithTag(String message, long time, String tag) {
        showStatus(message, false);
    }

    public void showErrorView() {
        showError();
    }

    private void showStatus(String text, boolean retry) {
        if (statusView == null) {
            return;
        }
        View target = target();
        if (target != null) {
            target.setVisibility(View.INVISIBLE);
        }
        statusView.setText(text);
        statusView.setVisibility(View.VISIBLE);
        statusView.setOnClickListener(retry ? v -> {
            showStatus("加载中…", false);
            loadData();
        } : null);
        statusView.setClickable(retry);
    }

    private View target() {
        if (binding == null) {
            return null;
        }
        return getRecyclerViewId() != 0 ? binding.getRoot().findViewById(getRecyclerViewId()) : binding.getRoot();
    }
}
