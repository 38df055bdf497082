/*
 * Hosts three home pages in a ViewPager2 below a one-row tab strip, and keeps one walk count that
 * it pushes into all three pages. The count is extraWalkCount, set from outside through
 * setBaseWalkCount, plus autoWalkCount, a daily grant persisted in SpUtils under
 * "auto_walk_count2". Each page calls back through its own HomeTabCallback to grant, read or reset
 * that count, or to switch pages. The date stored under "auto_walk_date2" decides whether the
 * grant still counts: restoreAutoWalkState and checkNewDay drop it when that date is zero, before
 * today's start or later than now. initTabs must run before initPages, because the page-change
 * callback drives indicatorAdapter and tabRecycler.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import com.rennotix.yuanmeng.journey.app.BasePagerAdapter;
import com.rennotix.yuanmeng.journey.entity.ActivePopResp;
import com.rennotix.yuanmeng.journey.entity.HomeWalkIndicatorBean;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.WalkHomeIndicatorAdapter;
import com.rennotix.yuanmeng.journey.module.home.index.v3.HomeV3Fragment;
import com.rennotix.yuanmeng.journey.module.home.index.vm.HomeViewModel;
import com.rennotix.yuanmeng.journey.popup.GetAutoWalkPopup;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import listener.HomeTabCallback;

import java.util.ArrayList;
import java.util.List;

public class HomeFragment extends BaseFragment<HomeViewModel> implements View.OnClickListener {

    private RecyclerView tabRecycler;
    private ViewPager2 viewPager;
    //当前hover的索引
    private int lastPosition = 0;
    //索引列表的适配器
    private WalkHomeIndicatorAdapter indicatorAdapter;
    /**
     * Pages in adding order; the index here is the ViewPager2 position and matches the tab
     * position in initTabs, 0 to 2.
     */
    private List<BaseFragment> fragments = new ArrayList<>();
    /**
     * Base step count from setBaseWalkCount, zeroed by resetWalkCounts. getTotalWalkCount and
     * checkNewDay clamp it at zero, while startAutoWalk and syncWalkCountToFragments add it as it
     * is.
     */
    private int extraWalkCount;
    private HomeV1Fragment v1Fragment;
    private HomeV2Fragment v2Fragment;
    private HomeV3Fragment v3Fragment;
    //自动使用的步数
    private int autoWalkCount;
    /**
     * Epoch millis read from "auto_walk_date2"; every check treats 0 as no stored date.
     */
    private long walkDate;
    //每天最多自动使用步数
    private final int maxAutoWalkCount = 5000;
    //获得自动步数的弹窗
    private GetAutoWalkPopup autoWalkPopup;
    //页面是否初始化
    private boolean pageInitialized;
    /**
     * Lets the first onResume pass without a checkNewDay, so the check runs only on later resumes.
     */
    private boolean resumedOnce;

    public HomeFragment() {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        float statusBarHeight = StatusBarUtils.getStatusBarHeight(getActivity());
        float defaultHeight = getResources().getDimension(R.dimen.len_47dp);
        // The cast truncates the sum to whole pixels; for example, a 72px status bar plus 47dp at
        // density 3 (141px) gives 213px.
        int toolbarHeight = (int) (statusBarHeight + defaultHeight);
        viewPager = (ViewPager2) findView(R.id.vp2);
        initTabs();
        ConstraintLayout clToolBar = (ConstraintLayout) findView(R.id.cl_toolbar);
        // The cast only works if cl_toolbar's parent is a LinearLayout; any other parent makes it
        // throw ClassCastException.
        LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) clToolBar.getLayoutParams();
        param.height = toolbarHeight;
        clToolBar.setLayoutParams(param);
        initPages();
    }

    @Override
    public void loadLazyData() {

    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

    }


    /**
     * Grants the full daily amount, persists it and pushes the new total into every page that
     * exists. For example, an extraWalkCount of 1200 gives a total of 6200. It then shows the
     * grant popup and marks the auto-walk state on one page: v2's icon when page 0 is showing,
     * otherwise v1's hint.
     */
    private void startAutoWalk() {
        //自动使用的步数
        autoWalkCount = maxAutoWalkCount;
        SpUtils.getInstance().putInt("auto_walk_count2", autoWalkCount);
        int totalCount = extraWalkCount + autoWalkCount;
        if (v1Fragment != null) {
            v1Fragment.showCanExchange(totalCount);
        }

        if (v2Fragment != null) {
            v2Fragment.updateWalkStatus(totalCount);
        }

        if (v3Fragment != null) {
            v3Fragment.updateSteps(totalCount);
        }

        // The button listener dismisses the popup through the field, which is assigned before any
        // click can arrive.
        autoWalkPopup = new GetAutoWalkPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                autoWalkPopup.dismiss();
            }
        });

        autoWalkPopup.setPopupGravity(Gravity.CENTER)
                .showPopupWindow();

        if (viewPager.getCurrentItem() == 0) {
            if (v2Fragment != null) {
                v2Fragment.updateAutoWalkIcon(true);
            }
        } else {
            if (v1Fragment != null) {
                v1Fragment.setAutoWalkHint(true);
            }
        }
    }

    /**
     * Re-reads the stored date and count and tells each page whether today's grant is still
     * active. When the grant has expired, it zeroes the count and writes it back. Otherwise it
     * pushes the restored total to the pages. For example, a date stored yesterday at 23:00 is
     * below today's start, so it counts as expired.
     */
    private void restoreAutoWalkState() {
        walkDate = SpUtils.getInstance().getLong("auto_walk_date2");
        autoWalkCount = SpUtils.getInstance().getInt("auto_walk_count2", 0);
        // 自动步数只在当天有效
        if (walkDate == 0 || walkDate < AdTimeUtils.getTodayStartMillis() || walkDate > System.currentTimeMillis()) {
            if (v1Fragment != null) {
                v1Fragment.updateAutoWalkState(false, walkDate);
            }

            if (v2Fragment != null) {
                v2Fragment.setAutoWalk(false, walkDate);
            }

            if (v3Fragment != null) {
                v3Fragment.startAutoWalk(false, walkDate);
            }

            autoWalkCount = 0;
            SpUtils.getInstance().putInt("auto_walk_count2", autoWalkCount);
        } else {
            if (v1Fragment != null) {
                v1Fragment.updateAutoWalkState(true, walkDate);
            }

            if (v2Fragment != null) {
                v2Fragment.setAutoWalk(true, walkDate);
            }

            if (v3Fragment != null) {
                v3Fragment.startAutoWalk(true, walkDate);
            }
            syncWalkCountToFragments();
        }
    }

    /**
     * Runs the same expiry test as restoreAutoWalkState, but acts only when the test finds the day
     * has changed. It calls all three pages without null checks, so it needs initPages to have
     * run. For example, an extraWalkCount of -5 gives a base of 0 and a total of 0.
     */
    private void checkNewDay() {
        System.out.println("查询是否是新的一天");
        walkDate = SpUtils.getInstance().getLong("auto_walk_date2");
        if (walkDate == 0 || walkDate < AdTimeUtils.getTodayStartMillis() || walkDate > System.currentTimeMillis()) {
            System.out.println("查询是否是新的一天:yes");
            autoWalkCount = 0;
            SpUtils.getInstance().putInt("auto_walk_count2", autoWalkCount);
            int baseCount = Math.max(extraWalkCount, 0);
            int total = baseCount + autoWalkCount;

            v1Fragment.onNewDay(walkDate);
            v1Fragment.updateWalkCounts(baseCount, total);

            v2Fragment.onNewDay(walkDate);
            v2Fragment.updateSteps(baseCount, total);

            v3Fragment.onNewDay(walkDate);
            v3Fragment.updateStepCounts(baseCount, total);
        } else {
            System.out.println("查询是否是新的一天:no");
        }
    }

    /**
     * Total reported to the pages through getTotalWalks; for example, a base of -3 and an auto
     * count of 5000 give 5000.
     */
    private int getTotalWalkCount() {
        int baseCount = Math.max(extraWalkCount, 0);
        return baseCount + autoWalkCount;
    }

    /**
     * Shows a centred WeatherPopup only while the fragment is attached. The cast assumes the host
     * activity is MainActivity.
     */
    private void showMainNavigation() {
        MainActivity activity = (MainActivity) getActivity();
        if (activity != null) {
            new com.rennotix.yuanmeng.journey.popup.WeatherPopup(activity, null, null, null).setPopupGravity(Gravity.CENTER).showPopupWindow();
        }
    }



    /**
     * Pushes base plus auto count into each existing page, using the same calls as startAutoWalk
     * but without the popup.
     */
    private void syncWalkCountToFragments() {
        int totalCount = extraWalkCount + autoWalkCount;
        if (v1Fragment != null) {
            v1Fragment.showCanExchange(totalCount);
        }

        if (v2Fragment != null) {
            v2Fragment.updateWalkStatus(totalCount);
        }

        if (v3Fragment != null) {
            v3Fragment.updateSteps(totalCount);
        }
    }

    /**
     * 初始化索引列表
     */
    private void initTabs() {
        tabRecycler = (RecyclerView) findView(R.id.rv_tab);
        // Three columns fit the three tabs into a single row.
        tabRecycler.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        List<HomeWalkIndicatorBean> tabs = new ArrayList<>();
        tabs.add(new HomeWalkIndicatorBean(R.mipmap.ic_home_title_v1_normal, R.mipmap.ic_home_title_v1_select));
        tabs.add(new HomeWalkIndicatorBean(R.mipmap.ic_home_title_v2_normal, R.mipmap.ic_home_title_v2_select));
        tabs.add(new HomeWalkIndicatorBean(R.mipmap.ic_home_title_v3_normal, R.mipmap.ic_home_title_v3_select));
        indicatorAdapter = new WalkHomeIndicatorAdapter(tabs);
        tabRecycler.setAdapter(indicatorAdapter);
        indicatorAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tab 0 is always open. Tabs 1 and 2 need a login; without one, the login route
                // opens and the early return leaves both the page and the highlight unchanged.
                if (position == 0) {
                    viewPager.setCurrentItem(0, true);
                } else if (position == 1) {
                    if (!UserManager.getInstance().isLogin()) {
                        ARouter.getInstance().build("/login/login").navigation();
                        return;
                    }
                    viewPager.setCurrentItem(1, true);
                } else if (position == 2) {
                    if (!UserManager.getInstance().isLogin()) {
                        ARouter.getInstance().build("/login/login").navigation();
                        return;
                    }
                    viewPager.setCurrentItem(2, true);
                }

                // The highlight is set here and again by notifyPageChanged once the page is
                // selected; both set the same position.
                indicatorAdapter.setSelectedPosition(position);
                indicatorAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * 初始化fragment
     */
    private void initPages() {
        // Each page gets its own callback, so its navigation and stage actions differ. From v1,
        // onGoToV2 jumps to page 1 without animation.
        v1Fragment = new HomeV1Fragment(new HomeTabCallback() {
            @Override
            public void onAutoWalk() {
                startAutoWalk();
            }

            @Override
            public int getTotalWalks() {
                return getTotalWalkCount();
            }

            @Override
            public void onResetWalks() {
                resetWalkCounts();
            }

            @Override
            public void onGoToV2() {
                viewPager.setCurrentItem(1);
            }

            @Override
            public void onGoToV3() {

            }

            @Override
            public void onShowNavigation() {
                showMainNavigation();
            }

            @Override
            public void onStageChanged() {

            }
        });
        fragments.add(v1Fragment);

        v2Fragment = new HomeV2Fragment(new HomeTabCallback() {
            @Override
            public void onAutoWalk() {
                startAutoWalk();
            }

            @Override
            public int getTotalWalks() {
                return getTotalWalkCount();
            }

            @Override
            public void onResetWalks() {
                resetWalkCounts();
            }

            @Override
            public void onGoToV2() {
            }

            @Override
            public void onGoToV3() {
                viewPager.setCurrentItem(2);
            }

            @Override
            public void onStageChanged() {
                // When the stored stage is 2, the page slides to position 1 after a 500ms delay.
                // The Handler posts on the looper of the calling thread.
                if (SpUtils.getInstance().getInteger("stage_level_status") == 2) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(1, true);
                        }
                    }, 500);
                }
            }

            @Override
            public void onShowNavigation() {
                showMainNavigation();
            }
        });
        fragments.add(v2Fragment);

        v3Fragment = new HomeV3Fragment(new HomeTabCallback() {
            @Override
            public void onAutoWalk() {
                startAutoWalk();
            }

            @Override
            public int getTotalWalks() {
                return getTotalWalkCount();
            }

            @Override
            public void onResetWalks() {
                resetWalkCounts();
            }

            @Override
            public void onGoToV2() {
            }

            @Override
            public void onGoToV3() {

            }

            @Override
            public void onStageChanged() {
                // The auto-walk state is restored before the stage check, so all three pages get
                // the current grant even when no page switch follows.
                restoreAutoWalkState();
                if (SpUtils.getInstance().getInteger("stage_level_status") == 3) {
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewPager.setCurrentItem(2, true);
                        }
                    }, 500);
                }
            }

            @Override
            public void onShowNavigation() {
                showMainNavigation();
            }
        });
        fragments.add(v3Fragment);

        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // ViewPager2 does not save or restore its own position, so after recreation it starts
        // again from page 0.
        viewPager.setSaveEnabled(false);
        BasePagerAdapter adapter = new BasePagerAdapter(getActivity(), fragments);
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three pages alive, so the v1, v2 and v3 references stay backed by
        // live fragments.
        viewPager.setOffscreenPageLimit(3);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            /**
             * 当页面已经被选中时会回调此方法
             */
            @Override
            public void onPageSelected(int position) {
                // The first selection of any page only sets pageInitialized. After that, returning
                // to page 0 loads its data and ad. Pages 1 and 2 refresh and load their ad on
                // every selection.
                super.onPageSelected(position);
                notifyPageChanged(position);
                if (position == 0) {
                    if (!pageInitialized) {
                        pageInitialized = true;
                        System.out.println("v1 page init");
                    } else {
                        if (v1Fragment != null) {
                            v1Fragment.loadDataIfNeeded();
                            v1Fragment.loadAd(false);
                        }
                    }
                } else if (position == 1) {
                    if (!pageInitialized) {
                        pageInitialized = true;
                    }
                    if (v2Fragment != null) {
                        v2Fragment.refreshPreview();
                        v2Fragment.loadAdIfNeeded(false);
                    }
                } else if (position == 2) {
                    if (!pageInitialized) {
                        pageInitialized = true;
                    }
                    if (v3Fragment != null) {
                        v3Fragment.refreshPreview();
                        v3Fragment.loadNativeAd(false);
                    }
                }
            }
        });
        // Swiping is off, so pages change only through the tabs, the callbacks, resetStage and
        // startAutoWalk's caller paths.
        viewPager.setUserInputEnabled(false);
    }

    /**
     * Highlights the selected tab, then scrolls the strip two tabs past it in the direction of
     * travel, clamped to the list. For example, moving from 0 to 2 gives 4, which is clamped to 2.
     * Moving from 2 to 1 gives -1, which becomes 0. When the position is unchanged, the difference
     * is 0, so the backward branch is used.
     */
    private void notifyPageChanged(int position) {
        indicatorAdapter.setSelectedPosition(position);
        indicatorAdapter.notifyDataSetChanged();
        int smoothPosition;
        int fetureIndex = position - lastPosition;
        if (fetureIndex > 0) {
            smoothPosition = position + 2;
            if (smoothPosition >= indicatorAdapter.getData().size()) {
                smoothPosition = indicatorAdapter.getData().size() - 1;
            }
        } else {
            smoothPosition = position - 2;
            if (smoothPosition <= 0) {
                smoothPosition = 0;
            }
        }
        tabRecycler.smoothScrollToPosition(smoothPosition);
        lastPosition = position;
    }


    /**
     * Zeroes both counts and persists the auto count, then clears each page's step text. The
     * stored date is left untouched.
     */
    public void resetWalkCounts() {
        extraWalkCount = 0;
        autoWalkCount = 0;
        SpUtils.getInstance().putInt("auto_walk_count2", autoWalkCount);

        if (v1Fragment != null) {
            v1Fragment.resetCounts();
        }

        if (v2Fragment != null) {
            v2Fragment.resetScoreTexts();
        }

        if (v3Fragment != null) {
            v3Fragment.resetStepTexts();
        }
    }

    /**
     * Clears the loaded flag first, so that loadDataIfNeeded fetches again instead of skipping.
     */
    public void refreshV1Page() {
        if (v1Fragment != null) {
            v1Fragment.clearDataLoaded();
            v1Fragment.loadDataIfNeeded();
        }
    }

    /**
     * Stores stage 0 and jumps to page 0 without animation, then resets each page's map or tabs.
     */
    public void resetStage() {
        SpUtils.getInstance().putInt("stage_level_status", 0);
        viewPager.setCurrentItem(0);

        if (v1Fragment != null) {
            v1Fragment.clearDataLoaded();
            v1Fragment.resetMap();
        }

        if (v2Fragment != null) {
            v2Fragment.resetMap();
        }

        if (v3Fragment != null) {
            v3Fragment.resetTabs();
        }
    }

    /**
     * Stores the new base and passes both base and total to each page; for example, 3000 plus an
     * auto count of 5000 gives 8000.
     */
    public void setBaseWalkCount(int baseWalkCount) {
        extraWalkCount = baseWalkCount;
        int totalCount = baseWalkCount + autoWalkCount;
        if (v1Fragment != null) {
            v1Fragment.updateWalkCounts(baseWalkCount, totalCount);
        }

        if (v2Fragment != null) {
            v2Fragment.updateSteps(baseWalkCount, totalCount);
        }

        if (v3Fragment != null) {
            v3Fragment.updateStepCounts(baseWalkCount, totalCount);
        }
    }

    public void showActivePop(ActivePopResp body) {
        if (v1Fragment != null) {
            v1Fragment.showActiveEntry(body);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, the day check runs first, then only the current page
        // refreshes. The day check runs only if that page's fragment exists.
        if (!hidden) {
            // Fragment 重新显示时刷新当前页的数据
            if (viewPager.getCurrentItem() == 0) {
                if (v1Fragment != null) {
                    System.out.println("刷新v1数据");
                    checkNewDay();
                    v1Fragment.refreshIfLoggedIn();
                }
            } else if (viewPager.getCurrentItem() == 1) {
                if (v2Fragment != null) {
                    System.out.println("刷新v2数据");
                    checkNewDay();
                    v2Fragment.refreshChapterData();
                }
            } else if (viewPager.getCurrentItem() == 2) {
                if (v3Fragment != null) {
                    System.out.println("刷新v3数据");
                    checkNewDay();
                    v3Fragment.refreshOnResume();
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume follows initData directly, so only later resumes check for a new day.
        if (!resumedOnce) {
            resumedOnce = true;
        } else {
            checkNewDay();
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

}
