/*
 * Hosts the home screen: a bottom tab bar of three route-based pages, plus a bound step-counting
 * service whose counts feed the map fragment at tab 0. initData sets up the login gate on tab
 * clicks, the optional grayscale theme and the step service, which is bound directly or, on
 * Android 10 and later, by a task posted one second later. It also fires up to three startup
 * requests. initView then rebuilds the tab and fragment lists from scratch, and relies on initData
 * having created tabContainer and tabRegistry first. EventBus subscribers switch tabs and reset or
 * refresh the map fragment, and onDestroy undoes the service binding.
 */
package com.rennotix.yuanmeng.journey.module.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import api.ApiService;

import apierror.TokenErrorEvent;

import app.binding.TabContainerBinding;
import app.common.AppPreferences;
import app.common.MapDataManager;
import app.journey.home.WalkMapFragment;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.FromBackgroundEvent;
import com.rennotix.yuanmeng.journey.event.GoToMainEvent;
import com.rennotix.yuanmeng.journey.event.LoginEvent;
import com.rennotix.yuanmeng.journey.event.LogoutEvent;
import com.rennotix.yuanmeng.journey.event.ResetStepCountEvent;
import com.rennotix.yuanmeng.journey.step.service.StepService;
import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.TabContainer;
import com.rennotix.yuanmeng.journey.widget.home_tab.tab_container.TabFragmentManager;

import home.BaseEntityConsumer;
import home.FallbackErrorConsumer;
import home.MainErrorConsumer;
import home.StartupErrorConsumer;
import home.StepPermissionTask;
import home.ThemeConfigConsumer;
import home.UpdateVersionConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import network.RetrofitClient;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.alibaba.android.arouter.launcher.ARouter;

import steplistener.StepUpdateListener;

import tabitem.TabItem;

import tabregistry.TabRegistry;

import tabspec.TabDefinition;
import tabspec.TabItemCallback;
import tabspec.TabPageItem;
import tabspec.TabSpec;

import toast.ToastUtils;

import ui.dialogs.UpdateDialog;

import utils.FileUtil;
import util.TimeUtils;

import viewmodel.ResetStepViewModel;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<ResetStepViewModel, TabContainerBinding> implements View.OnClickListener {
    public static final int INITIAL_INDEX = 0;
    /**
     * Owns the tab bar view, the TabItem list and fragment switching; it is created in initData
     * and filled in initView.
     */
    public TabFragmentManager tabContainer;
    /**
     * Holds the TabItemCallback list that initView turns into fragments and tab views.
     */
    public TabRegistry tabRegistry;

    /**
     * Tag of the tab to reopen; initView matches it against TabItem.tag.
     */
    public String homePosition;
    /**
     * Time in ms of the last back press that showed the exit hint; 0 until the first press.
     */
    public long lastBackPressTime;
    public int currentPosition;
    /**
     * Fragment at index 0 when it is a WalkMapFragment, else null; every user here checks it for
     * null first.
     */
    public WalkMapFragment homeFragment;
    public UpdateDialog updateDialog;


    /**
     * Set when the service connects and null until then, so each handler checks it before use.
     */
    public StepService stepService;

    /**
     * True only when bindService reported success; onDestroy unbinds only in that case.
     */
    public boolean isServiceBound = false;

    @Override
    public void initData() {
        setBarVisible(false);
        setEventBusEnabled(true);
        tabRegistry = new TabRegistry();
        tabContainer = new TabFragmentManager(this, binding.tabContainer);
        tabContainer.itemClickListener = new TabContainer.ItemClickListener() {
            @Override
            public boolean onItemClick(final int index, View view) {
                // Stored before the login check, so a refused click still updates currentPosition.
                currentPosition = index;
                // 未登录时不能进入需要登录的标签
                if (!MapDataManager.getInstance().hasToken() && tabContainer.getItemCallback(index).getType() == 1) {
                    // A tab whose callback type is 1 needs a token; without one, the login route
                    // opens and returning false tells the tab bar not to switch.
                    ARouter.getInstance().build("/login/login").navigation();
                    return false;
                }
                selectTab(currentPosition, null);
                return true;
            }
        };

        Integer theme = AppPreferences.getInstance().getInteger("app_theme_color");
        // A stored theme of 1 draws the whole window in grayscale: the decor view is rendered
        // through a layer whose paint has saturation 0, so every child view is desaturated.
        if (theme == 1) {
            try {
                Paint paint = new Paint();
                ColorMatrix colorMatrix = new ColorMatrix();
                colorMatrix.setSaturation(0);
                ColorMatrixColorFilter f = new ColorMatrixColorFilter(colorMatrix);
                //将灰度值设置到画笔
                paint.setColorFilter(f);
                //创建硬件加速的离屏缓冲区，并将画笔传递过去
                getWindow().getDecorView().setLayerType(View.LAYER_TYPE_HARDWARE, paint);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }



        // From Android 10 (Q) on, the service is bound only by StepPermissionTask one second
        // later; older versions bind at once. Calling startService as well as binding keeps the
        // service running after it is unbound.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            new Handler().postDelayed(new StepPermissionTask(this),1000);
        } else {
            Intent intent = new Intent(this, StepService.class);
            isServiceBound = bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
            startService(intent);
        }


        // User info is requested only when a token is stored; results and errors reach their
        // consumers on the main thread.
        if (MapDataManager.getInstance().hasToken()) {
            RetrofitClient.getInstance().baseUrl("http://203.0.113.192:9085/").create(ApiService.class).getUserInfo().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new BaseEntityConsumer(this), new MainErrorConsumer(this));
        }

        // The theme config and the update check run on every launch, logged in or not, each with
        // its own consumer pair.
        RetrofitClient.getInstance().baseUrl("http://203.0.113.192:9085/").create(ApiService.class).getThemeConfig().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ThemeConfigConsumer(this), new FallbackErrorConsumer(this));
        RetrofitClient.getInstance().baseUrl("http://203.0.113.191:9085/").create(ApiService.class).checkUpdate("YOUR_UNI_APP_ID", TimeUtils.getDeviceId(this), "android").subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new UpdateVersionConsumer(this), new StartupErrorConsumer(this));

    }


    public final void selectTab(int index, Bundle arguments) {
        // Negative indices, and calls made before initData, are ignored.
        if (index >= 0 && tabContainer != null) {
            tabContainer.selectTab(index, arguments);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
    }

    @Override
    public void initView() {
        new ArrayList<>();

        // 列表
        List<TabSpec> tabList = Arrays.asList(
                FileUtil.createTab(new TabDefinition("长征路", "/home/page/index", 0, 0)),
                FileUtil.createTab(new TabDefinition("答题", "/home/page/category", 1, 0)),
                FileUtil.createTab(new TabDefinition("我的", "/home/page/mine", 1, 0))
          );
        // 清空已有的标签和Fragment
        tabContainer.tabContainer.clearTabs();
        // Old tab items and every fragment the manager still holds are removed first, so a repeat
        // call does not leave stale fragments under the new ones.
        tabContainer.tabItems.clear();
        FragmentManager fragmentManager = tabContainer.activity.getSupportFragmentManager();
        List<Fragment> fragments = fragmentManager.getFragments();
        if ((fragments != null ? fragments.size() : 0) != 0) {
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            for (Fragment added : fragments) {
                if (added != null && added.isAdded()) {
                    transaction.remove(added);
                }
            }
            // commitAllowingStateLoss avoids the exception a plain commit throws once state has
            // been saved.
            transaction.commitAllowingStateLoss();
        }
        if (tabList != null) {
            tabRegistry.tabs.clear();
            for (TabSpec spec : tabList) {
                // Each TabSpec is wrapped in a TabPageItem bound to this activity.
                tabRegistry.tabs.add(new TabPageItem(this, spec));
            }
        }
        ArrayList<TabItemCallback> items = new ArrayList<>(tabRegistry.tabs);
        for (TabItemCallback item : items) {
            Fragment tabFragment = item.createFragment();
            // A tab whose fragment is null gets no TabItem and no tab view, so positions in
            // tabItems and in the tab bar stay aligned.
            if (tabFragment != null) {
                tabContainer.tabItems.add(new TabItem(item.getTag(), tabFragment, item));
                tabContainer.tabContainer.addTab(item.getTabView());
            }
        }
        String position = homePosition;
        if (tabContainer != null) {
            int index = -1;
            // index stays -1 when homePosition is empty or null or matches no tag; for example, ""
            // on first creation gives -1. The call below goes straight to TabFragmentManager
            // rather than through the guarded selectTab of this class.
            if (!TextUtils.isEmpty(position)) {
                List<TabItem> tabItems = tabContainer.tabItems;
                if (tabItems != null && position != null) {
                    for (int i = 0; i < tabItems.size(); i++) {
                        if (position.equals(tabItems.get(i).tag)) {
                            index = i;
                            break;
                        }
                    }
                }
            }
            tabContainer.selectTab(index, null);
        }
        // Only index 0 is checked; if that fragment is not a WalkMapFragment, homeFragment stays
        // null.
        Fragment fragment = tabContainer.getFragment(0);
        if (fragment instanceof WalkMapFragment) {
            homeFragment = (WalkMapFragment) fragment;
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_main;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Empty on first creation; after recreation it holds whatever the bundle has under
        // "HOME_POSITION", possibly null, which initView treats like empty.
        homePosition = savedInstanceState == null ? "" : savedInstanceState.getString("HOME_POSITION");
    }


    @Override
    public void onSaveInstanceState(Bundle outState) {
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

        // The listener is cleared so the service stops calling into this activity's fragment once
        // the activity is gone.
        if (stepService != null) {
            stepService.stepUpdateListener = null;
        }
        if (isServiceBound) {
            unbindService(serviceConnection);
        }
    }







    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onFromBackgroundThread(FromBackgroundEvent event) {
        System.out.println("从后台往回应用");
        // Reopens the splash screen with "from" set to true; SplashActivity then closes without
        // starting a second MainActivity.
        Intent intent = new Intent(this, SplashActivity.class);
        intent.putExtra("from", true);
        startActivity(intent);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginEvent(LoginEvent event) {
        // Index 2 is the third tab built in initView; the map data is then reloaded for the
        // logged-in user.
        selectTab(2, null);
        if (homeFragment != null) {
            homeFragment.viewModel.refresh();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logoutEvent(LogoutEvent event) {
        // Goes back to tab 0 and clears the map overlays and view-model data of the previous user.
        selectTab(0, null);
        if (homeFragment != null) {
            homeFragment.aMap.clear();
            homeFragment.viewModel.clearData();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void tokenErrorEvent(TokenErrorEvent event) {
        // Drops the in-memory login state and the stored token; no navigation happens here.
        MapDataManager.getInstance().state = "";
        AppPreferences.getInstance().putValue("token", "");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goToMainEvent(GoToMainEvent event) {
        selectTab(event.getPosition(), null);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetStepCountEvent(ResetStepCountEvent event) {
        if (stepService != null) {
            // The zero is saved through the service so it persists, and the fragment offset is
            // reset to match.
            stepService.stepCount = (int) 0;
            stepService.saveStepCount();
        }
        if (homeFragment != null) {
            homeFragment.setAutoWalkOffset(0);
        }
    }

    // 计步服务连接
    public ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The cast works only when the service returns its LocalBinder, which means it runs in
            // this process.
            StepService.LocalBinder binder = (StepService.LocalBinder) service;
            stepService = binder.getService();
            if (homeFragment != null) {
                // The current count is pushed once on connect, then each later update arrives
                // through the listener; both skip when homeFragment is null.
                homeFragment.setAutoWalkOffset(stepService.stepCount);
            }
            stepService.stepUpdateListener = new StepUpdateListener() {
                @Override
                public void updateStepProgress(int steps) {
                    if (homeFragment != null) {
                        homeFragment.setAutoWalkOffset(steps);
                    }
                }
            };
        }
        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    /**
     * Runs the same bind-and-start sequence as the pre-Q branch of initData for a caller that
     * holds the activity.
     */
    public static void bindStepService(MainActivity activity) {
        Intent intent = new Intent(activity, StepService.class);
        activity.isServiceBound = activity.bindService(intent, activity.serviceConnection, Context.BIND_AUTO_CREATE);
        activity.startService(intent);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 判断按键是否是返回键
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
            long currentTime = System.currentTimeMillis ();
            //如果当前时间减去第一次按下返回键的时间不超过两秒，则退出，否则重新记下第一次按下返回键的时间
            if (currentTime - lastBackPressTime > 2000) {
                ToastUtils.show ("再按一次退出");
                lastBackPressTime = System.currentTimeMillis ();
            } else {
                finish ();
            }
            //返回true表明这个触摸事件已经处理好了,分发结束(即不再让其他函数处理该事件)
            return true;
        }
        return false;
    }


}
