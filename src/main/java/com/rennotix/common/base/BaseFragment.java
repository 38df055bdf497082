/*
 * Supplies a base fragment that wraps each subclass's content layout in a shared frame with a
 * toolbar, resolves a view model and schedules data loading. onCreateView inflates the frame, adds
 * the toolbar from getToolbarLayoutId and inflates getContentLayoutId into it. onActivityCreated
 * then resolves the view model and calls initData, then runs loadLazyData followed by onPageInTop
 * unless lazy loading defers that pair until setUserVisibleHint(true). The view helpers look ids
 * up through findViewSafely, so they only act once the view exists. A LifecycleHelper made for
 * each view creation and optional EventBus registration are released in onDestroy.
 */
package com.rennotix.common.base;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import helper.LifecycleHelper;

import com.loading.dialog.b;
import com.rennotix.common.R;
import com.rennotix.common.utils.ViewModelClassFinder;
import com.rennotix.common.utils.ViewPaddingUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类，对于视图的隐藏、显示的事件可以搜索Log中的关键字
 */

public abstract class BaseFragment<VM extends AndroidViewModel> extends Fragment {
    /**
     * Set true in onActivityCreated and cleared by dispatchLazyInit, so loadLazyData runs at most
     * once per onActivityCreated however often the page becomes visible.
     */
    private boolean pendingLazyInit = false;//等待进行懒加载
    /**
     * Starts true, so a lazy fragment whose visibility hint is never set still loads in
     * onActivityCreated; setUserVisibleHint overwrites it.
     */
    private boolean userVisible = true;//用户可见(或者不可见)fragment
    /**
     * Stays null when ViewModelClassFinder returns no class.
     */
    public VM viewModel;

    public LifecycleHelper helper;
    /**
     * Built on first show and reused until dismissLoadingDialog clears it, so a cached instance
     * keeps the message it was built with.
     */
    private b loadingDialog;
    /**
     * Read only through isLazyLoad, which subclasses may override instead of setting this field.
     */
    public boolean lazyLoad = false;
    /**
     * Mirrors the last setEventBusEnabled call so onDestroy knows whether to unregister.
     */
    private boolean eventBusEnabled = false;

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view can be created again for the same fragment instance, for example after
        // returning from the back stack, so the helper from the earlier view is released before a
        // new one replaces it.
        if (null != helper) helper.release();
        helper = new LifecycleHelper();
    }

    private void dispatchLazyInit() {
        if (pendingLazyInit) {
            pendingLazyInit = false;
            // Clearing the flag before loading keeps a repeated visibility hint from loading
            // twice; onPageInTop follows the load.
            loadLazyData();
            onPageInTop();
        }
    }

    private void initViewModel() {
        Class cls = ViewModelClassFinder.getViewModelClass(this);
        if (cls != null) {
            // A provider on this fragment scopes the model to the fragment, so the same instance
            // comes back while the fragment's view model store lives.
            viewModel = (VM) new ViewModelProvider(this).get(cls);
        }
    }

    /**
     * 设置RootActionBar里左Action的数据和事件
     */
    public void setLeftAction(boolean visible, @DrawableRes int iconResId, View.OnClickListener onClickListener) {
        setViewVisible(R.id.iv_left_action, visible);
        setViewOnClick(R.id.iv_left_action, onClickListener);
        // Unlike the visibility and click steps, this result is used without a null check, so the
        // toolbar layout must already be in the view.
        ImageView leftBtn = findView(R.id.iv_left_action);
        leftBtn.setImageResource(iconResId);
    }

    /**
     * 设置RootActionBar里右Action的数据和事件
     */
    public void setRightAction(boolean visible, @DrawableRes int iconResId, View.OnClickListener onClickListener) {
        setViewVisible(R.id.iv_right_action, visible);
        setViewOnClick(R.id.iv_right_action, onClickListener);
        ImageView rightBtn = findView(R.id.iv_right_action);
        rightBtn.setImageResource(iconResId);
    }

    /**
     * 设置RootActionBar里右Action是否可见
     * <p/>
     * {@link View#setVisibility(int)}
     */
    public void setRightActionVisible(boolean visible) {
        setViewVisible(R.id.iv_right_action, visible);
    }

    /**
     * 设置RootActionBar里Title的数据
     */
    public void setTitle(CharSequence title) {
        setViewText(R.id.action_title, title);
    }

    /**
     * 设置RootActionBar里Title的数据和颜色
     */
    public void setTitleWithColor(CharSequence title, int color) {
        setViewText(R.id.action_title, title);
        TextView titleView = findView(R.id.action_title);
        titleView.setTextColor(color);
    }

    public void setTitleGravity(int gravity) {
        TextView titleView = findView(R.id.action_title);
        titleView.setGravity(gravity);
    }

    /** 设置RootActionBar里Title是否可见
     *
     * {@link View#setVisibility(int)}
     */
    public void setTitleVisible(boolean visible) {
        setViewVisible(R.id.action_title, visible);
    }

    /**
     * 设置单个Toolbar背景图
     */
    public void setToolbarBackground(@DrawableRes int backgroundResId) {
        View toolbar = findView(R.id.toolbar);
        toolbar.setBackgroundResource(backgroundResId);
    }

    /**
     * 设置Toolbar是否可见
     * <p/>
     * {@link View#setVisibility(int)}
     */
    public void setToolbarVisible(boolean visible) {
        setViewVisible(R.id.toolbar, visible);
    }

    /**
     * 显示
     */
    public void showDefaultLoading() {
        showLoading("正在加载");
    }

    /**
     * 显示
     *
     * @param msg
     */
    public void showLoading(String msg) {
        try {
            if (null == loadingDialog) {
                // The instance is built only when absent; when it already exists, msg is not
                // applied and the earlier text stays.
                loadingDialog = new b()
                        .b(false);
                loadingDialog.a(msg);
            }
            // Uses the activity's platform fragment manager; a missing activity or a failing show
            // throws here and is only printed by the catch.
            loadingDialog.show(getActivity().getFragmentManager(), "iosLoadingDialog");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示
     *
     * @param msg
     */
    public void showLoadingWithTag(String msg, long userCouponId) {
        try {
            if (null == loadingDialog) {
                loadingDialog = new b()
                        .b(false);
                loadingDialog.a(msg);
            }
            // The tag carries the id, so a userCouponId of 42 gives the tag "loading42".
            loadingDialog.show(getActivity().getFragmentManager(), "loading" + userCouponId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置View是否可用
     *
     * {@link View#setEnabled(boolean)}
     */
    public <T extends View> T setViewEnabled(@IdRes int id, boolean enabled) {
        View v = findView(id);
        if (v != null) {
            v.setEnabled(enabled);
        }
        return (T) v;
    }

    /**
     * 设置TextView（或者其子类）的字符串内容
     *
     * {@link TextView#setText(CharSequence)}
     */
    public <T extends View> T setViewText(@IdRes int id, CharSequence str) {
        View view = findView(id);
        // Ids that resolve to other view types are left unchanged but still returned; null text
        // becomes an empty string.
        if (view instanceof TextView) {
            ((TextView) view).setText(str == null ? "" : str);
        }
        return (T) view;
    }

    /**
     * 设置TextView（或者其子类）的字符串颜色
     *
     * {@link TextView#setTextColor(int)}
     */
    public <T extends View> T setViewTextColor(@IdRes int id, int color) {
        View view = findView(id);
        if (view instanceof TextView) {
            ((TextView) view).setTextColor(color);
        }
        return (T) view;
    }

    /**
     * 根据resourceId获取View
     *
     * {@link View#findViewById(int)}
     */
    public <T extends View> T findView(@IdRes int id) {
        return (T) findViewSafely(id);
    }

    /**
     * 设置点击事件
     *
     * {@link View#setOnClickListener(View.OnClickListener)}
     */
    public <T extends View> T setViewOnClick(@IdRes int id, View.OnClickListener onClickListener) {
        View view = findView(id);
        if (view != null) {
            view.setOnClickListener(onClickListener);
        }
        return (T) view;
    }

    /**
     * 设置View是否可见
     *
     * {@link View#setVisibility(int)}
     */
    public <T extends View> T setViewVisible(@IdRes int id, boolean visible) {
        View view = findView(id);
        if (view != null) {
            // GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
        return (T) view;
    }

    /**
     * 不显示
     */
    public void dismissLoadingDialog() {
        try {
            if (null != loadingDialog) {
                loadingDialog.dismiss();
            }
            // Cleared even when nothing was shown, so the next showLoading builds a new instance
            // with its own message.
            loadingDialog = null;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewModel();
        initData(savedInstanceState);
        // Armed only after initData. For example, with lazyLoad true and an earlier hint of false,
        // the flag stays pending here until setUserVisibleHint(true) dispatches it.
        pendingLazyInit = true;
        // 非懒加载或当前可见时立即加载
        if (!isLazyLoad() || userVisible)
            dispatchLazyInit();
    }

    public abstract void initData(@Nullable Bundle savedInstanceState);

    /**
     * 返回创建的 view + 工具栏的布局
     */
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // When the fragment already has a view it is reused and the frame and toolbar inflation is
        // skipped; otherwise the base frame is inflated unattached and the toolbar added.
        View layout = getView();
        if (layout == null) {
            layout = inflater.inflate(R.layout.fragment_base_content, container, false);
            addToolbar(inflater, layout);
        }
        View containerView = layout;
        ViewGroup contentContainer = (ViewGroup) containerView.findViewById(R.id.content_container);
        // Passing the container as root attaches the content layout to it, so the subclass layout
        // ends up inside the shared frame.
        View.inflate(getActivity(), getContentLayoutId(), contentContainer);
        return layout;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only while the flag is on; setEventBusEnabled(false) has already
        // unregistered otherwise.
        if (eventBusEnabled) {
            EventBus.getDefault().unregister(this);
        }
        if (null != helper) helper.release();//释放
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Only a reveal notifies; hiding through the fragment manager triggers nothing here.
        if (!hidden) onPageInTop();
    }

    /**
     * findViewById(@IdRes int id)
     *
     * @param id
     * @return
     */
    public final View findViewSafely(@IdRes int id) {
        // Returns null before onCreateView has produced a view and after the view is destroyed,
        // which the find and set helpers rely on.
        if (getView() == null) {
            return null;
        }
        return getView().findViewById(id);
    }

    @LayoutRes
    public int getToolbarLayoutId() {
        // Default toolbar layout; override to change what addToolbar inflates.
        return R.layout.layout_center_toolbar;
    }

    public abstract int getContentLayoutId();

    public boolean isLazyLoad() {
        return lazyLoad;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // Stored before the lazy check so onActivityCreated sees the latest hint when it runs
        // later.
        userVisible = isVisibleToUser;
        super.setUserVisibleHint(isVisibleToUser);
        // On a lazy fragment the pending flag decides: a hint arriving before onActivityCreated
        // finds it false and does nothing. Non-lazy fragments have already dispatched in
        // onActivityCreated.
        if (isLazyLoad() && isVisibleToUser) dispatchLazyInit();
    }

    public abstract void loadLazyData();

    public void onPageInTop() {
        Log.i("BaseFragment", getClass().getSimpleName() + " onPageInTop");
    }

    public View addToolbar(LayoutInflater inflater, View containerView) {
        FrameLayout actionBarContainer = (FrameLayout) containerView.findViewById(R.id.action_bar_container);
        actionBarContainer.setVisibility(View.VISIBLE);
        // Inflated with attachToRoot false so it takes layout params from the container, then
        // added explicitly.
        View toolbarView = inflater.inflate(getToolbarLayoutId(), actionBarContainer, false);
        actionBarContainer.addView(toolbarView);
        ViewPaddingUtils.applyPadding(toolbarView);
        return containerView;
    }

    public void setEventBusEnabled(boolean enabled) {
        eventBusEnabled = enabled;
        if (eventBusEnabled) {
            EventBus.getDefault().register(this);
        } else if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
