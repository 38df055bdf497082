/*
 * Base for screens that pair an AndroidViewModel with a data-bound layout, placed inside a shared
 * frame that holds a custom action bar. onCreate fixes the order of setup. ARouter first fills the
 * @Autowired fields, then the final setContentView inflates the frame, the bar binding and the
 * subclass layout from getLayoutResId. After that the view model is created, the back view is
 * wired and an optional LoadSir service is attached, and initData runs before initView. The bar
 * setters and the loading helpers act on what onCreate set up, and onDestroy unbinds both bindings
 * and undoes the EventBus registration.
 */
package com.rennotix.common.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.LayoutRes;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.service.AutowiredService;
import com.amap.api.col._3l.t2_2;
import com.rennotix.common.R;

import app.base.BackPressListener;
import app.common.ViewUtils;
import com.gyf.immersionbar.ImmersionBar;

import dialog.LoadingDialog;

import config.AdTypeConfig;

import org.greenrobot.eventbus.EventBus;

import com.alibaba.android.arouter.launcher.ARouter;

import binding.ActionBarRootBinding;

import com.kingja.loadsir.core.LoadService;
import com.kingja.loadsir.core.LoadSir;
import com.rennotix.common.loadsir.ErrorCallback;

public abstract class BaseActivity<VM extends AndroidViewModel, VDB extends ViewDataBinding>
        extends AppCompatActivity {

    /**
     * Stays null when AdTypeConfig.getViewModelClass returns null.
     */
    public VM viewModel;
    public VDB binding;
    public ActionBarRootBinding actionBarBinding;
    public LoadingDialog loadingDialog;
    public t2_2 disposables;
    /**
     * Set by setEventBusEnabled and read by onDestroy to decide whether to unregister.
     */
    public boolean registered = false;

    public void setEventBusEnabled(boolean register) {
        registered = register;
        // Passing true registers without checking isRegistered, so two calls with true and no
        // false between them hand EventBus the same subscriber twice.
        if (register) {
            EventBus.getDefault().register(this);
        } else if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inject @Autowired fields
        AutowiredService autowiredService = (AutowiredService) ARouter.getInstance()
                .build("/arouter/service/autowired").navigation();
        if (autowiredService != null) {
            autowiredService.autowire(this);
        }
        disposables = new t2_2(3);
        // Must run before the back-view line below, which dereferences actionBarBinding, and
        // setContentView is what assigns it.
        setContentView(getLayoutResId());
        Class clazz = AdTypeConfig.getViewModelClass(this);
        if (clazz != null) {
            viewModel = (VM) new ViewModelProvider(this).get(clazz);
        }
        actionBarBinding.backView.setOnClickListener(new BackPressListener(this));
        if (getLoadServiceViewId() != 0) {
            // A tap on the error state registered here runs initData again, so initData has to
            // tolerate repeated calls.
            loadService = LoadSir.getDefault().register(findViewById(getLoadServiceViewId()), v -> initData());
        }
        initData();
        initView();
    }


    @Override
    public final void setContentView(@LayoutRes int layoutResId) {
        // All three views are inflated with a null parent, so layout params are set by hand before
        // each is added to its FrameLayout: the bar is full width with its own height, and the
        // content fills its container.
        View contentView = LayoutInflater.from(this).inflate(R.layout.activity_base_content_view,
                null);
        actionBarBinding = DataBindingUtil.inflate(LayoutInflater.from(this),
                R.layout.activity_action_bar_root, null, false);
        binding = DataBindingUtil.inflate(LayoutInflater.from(this), layoutResId,
                null, false);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT);
        actionBarBinding.getRoot().setLayoutParams(params);
        ((FrameLayout) contentView.findViewById(R.id.navBar)).addView(actionBarBinding.getRoot());

        FrameLayout.LayoutParams fragmentParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT);
        binding.getRoot().setLayoutParams(fragmentParams);
        ((FrameLayout) contentView.findViewById(com.rennotix.yuanmeng.journey.R.id.content_container)).addView(binding.getRoot());

        // Goes to the Window directly rather than through super.setContentView.
        getWindow().setContentView(contentView);
        ViewUtils.fitStatusBar(actionBarBinding.getRoot());
        ImmersionBar.with(this).statusBarDarkFont(true, 0.2f).init();
    }

    public abstract int getLayoutResId();

    public abstract void initView();

    public abstract void initData();

    @Override
    public void setTitle(CharSequence title) {
        // A null title is shown as an empty string.
        actionBarBinding.titleView.setText(null == title ? "" : title);
    }

    public void setNavIcon(int iconRes) {
        actionBarBinding.navIconView.setImageResource(iconRes);
    }

    public void setTitleColor(int titleColor) {
        actionBarBinding.titleView.setTextColor(titleColor);
    }

    public void setBarBackground(int resId) {
        actionBarBinding.barLayout.setBackgroundResource(resId);
    }

    /** Lets the content reach under the navigation bar (ImmersionBar's full screen). */
    public void fullScreen(boolean full) {
        ImmersionBar.with(this).fullScreen(full).init();
    }

    public void setBarVisible(boolean visible) {
        actionBarBinding.barLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    private LoadService loadService;
    private String loadingTag;

    /** The view that the loading service's error state covers (a tap on it calls initData again); 0 for none. */
    public int getLoadServiceViewId() {
        return 0;
    }

    public LoadService getLoadService() {
        return loadService;
    }

    public void showSuccess() {
        if (loadService != null) {
            loadService.showSuccess();
        }
    }

    public void showError() {
        if (loadService != null) {
            loadService.showCallback(ErrorCallback.class);
        }
    }

    public void showLoadingWithTag(String message, long time, String tag) {
        loadingTag = tag;
        // Only the latest tag is kept, so dismissLoadingDialog closes the dialog from the most
        // recent call.
        new LoadingDialog().setMessage(message).show(getFragmentManager(), tag);
    }

    public void dismissLoadingDialog() {
        // Uses the platform fragment manager, the same one that show used. The instanceof test
        // also covers a null result when no fragment has that tag.
        android.app.Fragment dialog = getFragmentManager().findFragmentByTag(loadingTag);
        if (dialog instanceof LoadingDialog) {
            ((LoadingDialog) dialog).dismiss();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Each release is guarded so that onDestroy does not fail when a field was never set.
        if (actionBarBinding != null) {
            actionBarBinding.unbind();
        }
        if (binding != null) {
            binding.unbind();
        }
        if (disposables != null) {
            disposables.d();
        }
        if (registered) {
            EventBus.getDefault().unregister(this);
        }
    }
}
