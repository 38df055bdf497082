/*
 * Runs the third-stage home screen: it finds its views, puts a data-bound header and a footer into
 * an otherwise empty list, and redraws the step counters, the light-up button, the place strip and
 * the event card each time HomeViewModel emits walk home data. Lighting, doubled exchange and auto
 * walk first play a reward ad through AdLoader, then call the view model. Results come back
 * through observers registered in loadLazyData, and those observers usually trigger another
 * reload. walkHomeData, placeList and currentIndex are shared by the binders and the click
 * handlers; until the first data arrives, several handlers reload instead of acting. The host
 * pushes step totals, day changes and tab resets through the public methods.
 */
package com.rennotix.yuanmeng.journey.module.home.index.v3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.Intent;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.nativead.api.ATNativeAdView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.lxj.xpopup.XPopup;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.DensityUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdLoader;
import com.rennotix.yuanmeng.journey.ad.AdManager;
import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.databinding.LayoutWalkV3HeaderBinding;
import com.rennotix.yuanmeng.journey.entity.ExchangeWalkEntity;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.entity.WalkProcessV3Wrap;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.WalkEmptyAdapter;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.WalkProcessV3Adapter;
import com.rennotix.yuanmeng.journey.module.home.index.vm.HomeViewModel;
import com.rennotix.yuanmeng.journey.popup.AllEventBottomPopup;
import com.rennotix.yuanmeng.journey.popup.ChapterThreeIntroPopup;
import com.rennotix.yuanmeng.journey.popup.OpenAutoWalkPopup;
import com.rennotix.yuanmeng.journey.popup.PickPointPopup;
import com.rennotix.yuanmeng.journey.popup.SignRewardYmPointPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.utils.ChapterProgress;
import com.rennotix.yuanmeng.journey.widget.CircularProgressBar;

import java.util.ArrayList;
import java.util.List;

import listener.HomeTabCallback;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import pl.droidsonroids.gif.GifImageView;

import router.NavigationCallbackAdapter;

/**
 * A single onClick serves every clickable view. initData registers this fragment as the listener
 * on views in the content layout and on the header binding, and onClick then dispatches on the
 * view id.
 */
public class HomeV3Fragment extends BaseFragment<HomeViewModel> implements View.OnClickListener {

    public static final String TAB_TYPE_ALL = "2";
    private static final int ANIMATION_DELAY_MS = 180;
    //有没有到最大步数!
    public boolean maxStepsReached;
    private TextView autoWalkText;
    /**
     * Epoch millis at which auto walk was switched on. Auto walk counts as active only when this
     * value lies between the start of today and now. It is persisted under "auto_walk_date2" and
     * reloaded from there in updateSteps.
     */
    private long autoWalkDate;
    /**
     * Set before the load call, so a second loadNativeAd without force returns early whatever the
     * outcome of the first load was.
     */
    private boolean adLoaded;
    /**
     * Makes only the first switch to the second tab scroll the place strip to the current place.
     */
    private boolean lightAnimPlayed;
    /**
     * Position of the previous selection; scrollToPosition compares against it to decide whether
     * the user moved forward or back.
     */
    private int lastPosition;
    private ImageView cardImage;
    private String arrivalCity;
    private String arrivalCityId;
    private View footerView;
    private ImageView eventCover;
    private TextView eventName;
    private TextView eventDateTitle;
    private ImageView shareView;
    private ImageView eventTitleLeft;
    /**
     * Filled when an exchange result carries an id. The next bindWalkHome plays the intro
     * animation for it and then clears the field, so the animation runs once per exchange.
     */
    private String pendingEventId;
    private int defaultStepLimit = 5000;
    /**
     * Holds the same list object as walkHomeData.getPlace_list(). The cover and share actions
     * index it with currentIndex.
     */
    private List<WalkHomeDataV3Entity.WalkPlaceData> placeList;
    private LottieAnimationView lottieLight;
    private ConstraintLayout exchangeLayout;
    private LinearLayout linearLayoutUnused;
    private ImageView goImage;
    private GifImageView goAnimView;
    private String startCity;
    private BottomSheetBehavior<ConstraintLayout> bottomSheet;
    private ConstraintLayout lightingLayout;
    private ConstraintLayout walkingLayout;
    private ConstraintLayout finishLayout;
    private ConstraintLayout lightLayout;
    private ConstraintLayout finishedLayout;
    private PickPointPopup pickPointPopup;
    private MainActivity mainActivity;
    private RecyclerView mainRecycler;
    private WalkEmptyAdapter emptyAdapter;
    private List<String> tabTitles = new ArrayList<>();
    private CommonNavigator commonNavigator;
    private MagicIndicator magicIndicator;
    private TextView exchangeRateText;
    private CircularProgressBar progressBar;
    private TextView todaySteps;
    private TextView stepsText;
    private TextView publicStepsText;
    /**
     * Latest home data, or null until the first emission. The light, pick and all-events handlers
     * reload or refresh instead of acting while it is null.
     */
    private WalkHomeDataV3Entity.WalkHomeData walkHomeData;

    private TextView lightText;//点亮/明日再来，倒计时时文字为空
    private ImageView lightIcon;
    private CountdownView countdownView;

    private TextView lightDateText;
    private TextView boxCountText;
    /**
     * Supplied by the host; it stays null when the system recreates the fragment through the
     * no-arg constructor. Every use in this class checks it for null first.
     */
    private HomeTabCallback walkListener;
    private WalkProcessV3Adapter processAdapter;
    private TextView receiveButton;
    private LinearLayout autoWalkLayout;
    private RecyclerView placeRecycler;
    /**
     * Index into both placeList and the strip adapter's data, which share the same order. It is
     * set from the arrival city during a bind, from a strip item click, or from the all-events
     * selection.
     */
    private int currentIndex;
    private LayoutWalkV3HeaderBinding headerBinding;
    private ImageView lightDateLeft;
    private ConstraintLayout headerLayout;
    private TextView canPickText;
    private ATNativeAdView adNativeView;
    private TextView collectScoreText;

    private TextView lightHintText;

    private LinearLayout indicatorLayout;

    private ShapeableImageView shapeableImage;

    private ChapterThreeIntroPopup chapterThreeIntroPopup;

    private OpenAutoWalkPopup autoWalkPopup;
    private TextView stepsTextAlt;
    private float upperRatio = 5.8F;
    private float lowerRatio = 5.0F;

    /**
     * For the system, which recreates the fragment without a callback.
     */
    public HomeV3Fragment() {
    }

    /**
     * Constructor used by the host to receive step totals and to be told about stage changes, auto
     * walk and step resets.
     */
    public HomeV3Fragment(HomeTabCallback homeTabCallback) {
        walkListener = homeTabCallback;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        viewModel.stopCountdown();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        // The cast throws ClassCastException if the fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = (MainActivity) getActivity();
        System.out.println("v3 initview.....................");
        lightLayout = findView(R.id.cl_light);
        lightText = findView(R.id.tv_light);
        lightDateLeft = findView(R.id.iv_light_date_left);
        lightDateText = findView(R.id.tv_light_date);
        countdownView = findView(R.id.cv_countdown);
        autoWalkLayout = findView(R.id.ll_auto_walk);
        autoWalkLayout.setOnClickListener(this);
        autoWalkText = findView(R.id.tv_auto_walk);
        exchangeLayout = findView(R.id.cl_go_exchange);
        magicIndicator = findView(R.id.magicIndicator);
        mainRecycler = findView(R.id.rv_main);

        lightHintText = findView(R.id.tv_light_hint);

        canPickText = findView(R.id.tv_can_pick);
        lottieLight = findView(R.id.lottie_light);
        lightIcon = findView(R.id.iv_light_icon);
        indicatorLayout = findView(R.id.ll_magicIndicator);

        cardImage = findView(R.id.iv_card);
        eventCover = findView(R.id.iv_event_cover);
        eventCover.setOnClickListener(this);
        eventName = findView(R.id.tv_event_name);
        eventDateTitle = findView(R.id.tv_event_date_title);
        shareView = findView(R.id.iv_share);
        shareView.setOnClickListener(this);
        eventTitleLeft = findView(R.id.iv_event_title_left);
        goImage = findView(R.id.iv_go);
        goAnimView = findView(R.id.iv_go_anim);


        setViewOnClick(R.id.view_preview_bg, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // The button tells the user to finish chapter two first; refreshPreview shows it only
        // while the current chapter is below 3.
        setViewOnClick(R.id.iv_preview_btn, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                com.hjq.toast.ToastUtils.show("请先完成第二章");
            }
        });



        // The header is inflated with no parent because the adapter adopts it. All visible list
        // content lives in the header and the footer; the adapter's own item list starts empty.
        headerBinding = (LayoutWalkV3HeaderBinding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_walk_v3_header, null, false);
        headerBinding.setOnClickListener(this);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_walk_v2_footer, null);
        collectScoreText = headerBinding.tvTotalPoint;
        headerLayout = headerBinding.clPickPoint;
        headerLayout.setOnClickListener(this);


        placeRecycler = headerBinding.rvProcess;
        placeRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        placeRecycler.setNestedScrollingEnabled(false);
        processAdapter = new WalkProcessV3Adapter(new ArrayList<>());
        placeRecycler.setAdapter(processAdapter);
        // Picking a strip item makes it current, shows its event card and scrolls so that a
        // neighbouring item comes into view in the direction of travel.
        processAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                currentIndex = position;
                WalkHomeDataV3Entity.WalkPlaceData data = (WalkHomeDataV3Entity.WalkPlaceData) processAdapter.getData().get(position).getData();
                bindEventCard(data);
                scrollToPosition(currentIndex, processAdapter.getData().size(), placeRecycler);
            }
        });
        emptyAdapter = new WalkEmptyAdapter(new ArrayList<>());
        mainRecycler.setAdapter(emptyAdapter);
        // Both views are added as headers, in this order, so the footer with the native ad
        // container renders directly below the header.
        emptyAdapter.addHeaderView(headerBinding.getRoot());
        emptyAdapter.addHeaderView(footerView);
        adNativeView = footerView.findViewById(R.id.ad_native_express);
        receiveButton = headerBinding.checkList;
        receiveButton.setOnClickListener(this);
        publicStepsText = headerBinding.autoWalkCount;
        stepsText = headerBinding.canExchangeNum;
        stepsTextAlt = headerBinding.todaySelfWalkCount;
        boxCountText = headerBinding.tvPoint;
        exchangeLayout.setOnClickListener(this);
        lightLayout.setOnClickListener(this);
        exchangeRateText = headerBinding.exchangeRatio;

        progressBar = headerBinding.circularProgressBar;
        mainRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        todaySteps = headerBinding.todayExchangeNum;

        finishLayout = headerBinding.clFinishHint;
        finishLayout.setOnClickListener(this);


        walkingLayout = headerBinding.clWalkBody;
        lightingLayout = headerBinding.clProcessBody;
        finishedLayout = headerBinding.clPointBody;


        initTabs();

        bottomSheet = BottomSheetBehavior.from(findView(R.id.ll_bottom_sheet));

        // The bottom sheet's state is changed 300 ms later through the finished layout's message
        // queue, not synchronously inside initData.
        finishedLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                bottomSheet.setState(3);
            }
        }, 300);


        // Only the home data observer is registered here. The exchange, pick and light observers
        // are added in loadLazyData.
        observeWalkData();

        // Tells the host that this stage's screen has been built.
        if (walkListener != null) {
            walkListener.onStageChanged();
        }
        initLottie();
    }

    @Override
    public void loadLazyData() {
        System.out.println("v3 loadData");
        // Each of the three results here comes back after an action started from a click, directly
        // or through a reward ad.
        viewModel.getExchangeWalk().observe(this, this::handleExchangeResult);
        viewModel.getFinishTreasure().observe(this, this::showPickResult);
        viewModel.getLightWalk().observe(this, new Observer<LightWalkEntity.LightWalk>() {
            @Override
            public void onChanged(LightWalkEntity.LightWalk lightWalk) {
                // A null emission is ignored. Otherwise the score is shown, home data is reloaded
                // 500 ms later to pick up the new light state, and a reward popup appears when
                // dream_type is positive.
                if (lightWalk != null) {
                    com.hjq.toast.ToastUtils.show("本次点亮增加积分" + lightWalk.getScore());
                    //刷新下数据
                    exchangeRateText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.loadWalkHomeDataV3();
                        }
                    }, 500);
                    if (lightWalk.getDream_type() > 0) {
                        new SignRewardYmPointPopup(getActivity(), String.valueOf(lightWalk.getDream_type())).setPopupGravity(17).showPopupWindow();
                    }
                }
            }
        });
    }


    /**
     * Called by the host. Nothing loads before chapter 3, and with force false only the first call
     * loads. Width is the screen width in dp and height is passed as 0.
     */
    public void loadNativeAd(boolean force) {
        System.out.println("pre 加载v3广告");

        //客户端判断
        if (ChapterProgress.getCurrentChapter() < 3) {
            System.out.println("未进入第三阶段 不加载v3广告!");
            return;
        }

        //已加载过且不是强制加载时跳过
        if (adLoaded && !force) {
            return;
        }
        adLoaded = true;
        System.out.println("正式加载v3广告");
        float widthDp = ScreenUtils.getScreenWidthDp(getActivity());
        int height = 0;
        AdManager.getInstance().loadNativeAd(
                getActivity(),
                widthDp,
                height,
                adNativeView
        );
    }

    @Override
    public void onClick(View v) {
        // Lighting needs a login and loaded data; without data the tap only reloads. It is refused
        // while a countdown remains (time_des > 0) or once box_today_count has reached
        // max_today_count. Otherwise a confirm popup leads to requestLightAd.
        if (v.getId() == R.id.cl_light) {
            if (checkLogin()) {
                if (walkHomeData == null) {
                    viewModel.loadWalkHomeDataV3();
                } else {
                    if (walkHomeData.getTime_des() > 0) {
                        com.hjq.toast.ToastUtils.show("下次点亮时间还未到~");
                        return;
                    }
                    if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
                        com.hjq.toast.ToastUtils.show("今日点亮征程次数已上限~");
                        return;
                    }
                    SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
                    popup.titleView.setText("观看公益视频点亮征程");
                    popup.cancelView.setText("取消");
                    popup.confirmView.setText("确定");
                    popup.confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            requestLightAd();
                            popup.dismiss();
                        }
                    });

                    popup.cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            popup.dismiss();
                        }
                    });
                    popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }
        } else if (v.getId() == R.id.check_list) {
            ARouter.getInstance().build("/rank/list").navigation(getActivity(), new NavigationCallbackAdapter());
        }
        else if (v.getId() == R.id.cl_go_exchange) {
            if (!checkLogin() || getActivity() == null) {
                return;
            }
            if (walkListener != null) {
                int currentStep = walkListener.getTotalWalks();

                if (walkHomeData != null && currentStep < walkHomeData.getMin_limit()) {
                    com.hjq.toast.ToastUtils.show("步数不足" + walkHomeData.getMin_limit() + "，请继续积累");
                    return;
                }
                showExchangeDialog(currentStep);
            } else {
                com.hjq.toast.ToastUtils.show("C0001");
            }
        } else if (v.getId() == R.id.cl_pick_point) {

            if (walkHomeData != null) {
                if (walkHomeData.getCollect_score() < walkHomeData.getLimit_box()) {
                    com.hjq.toast.ToastUtils.show("积分不足" + walkHomeData.getLimit_box() + "，暂时无法领取，请继续努力！");
                    return;
                }
            } else {
                refreshPreview();
                return;
            }


            // The loading dialog opened here is closed in showPickResult when the finish-treasure
            // result arrives.
            showLoadingWithTag("正在领取", System.currentTimeMillis());
            viewModel.loadFinishTreasure();
        } else if (v.getId() == R.id.ll_auto_walk) {
            if (autoWalkDate == 0 || autoWalkDate < AdTimeUtils.getTodayStartMillis() || autoWalkDate > System.currentTimeMillis()) {
                //未开启 打开挂机弹窗
                showAutoWalkPopup();
            }
        } else if (v.getId() == R.id.tv_all_event) {
            showAllEvents();
        } else if (v.getId() == R.id.iv_event_cover) {
            // The detail route receives the id of the place at currentIndex; the try block keeps
            // an out-of-range index from crashing the click.
            if (placeList != null && placeList.size() > 0) {
                try {
                    ARouter.getInstance().build("/event/detail").withString("id", placeList.get(currentIndex).getId()).navigation(getActivity(), new NavigationCallbackAdapter());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (v.getId() == R.id.iv_share) {
            if (placeList != null && placeList.size() > 0) {
                shareEvent();
            }
        } else if (v.getId() == R.id.cl_start_v3) {
            com.hjq.toast.ToastUtils.show("未完待续~");
        }
    }

    private void shareEvent() {
        try {
            // The place object itself is passed as the "data" extra, together with fromDetail set
            // to false.
            Intent intent = new Intent(getActivity(), ShareEventActivity.class);
            intent.putExtra("data", placeList.get(currentIndex));
            intent.putExtra("fromDetail", false);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * time_des is in seconds, while CountdownView works in milliseconds. When the countdown ends,
     * the button returns to its ready label. Without data, a reload redraws the button; with data,
     * the animation plays and time_des is zeroed so the light click check stops refusing.
     */
    private void startCountdown(long seconds) {
        countdownView.start(seconds * 1000L);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                countdownView.setVisibility(View.GONE);
                lightText.setText("点亮征程");
                lightText.setVisibility(View.VISIBLE);
                setLightState(1);
                if (walkHomeData == null) {
                    viewModel.loadWalkHomeDataV3();
                } else {
                    playLightAnimation();
                    walkHomeData.setTime_des(0);
                }
            }
        });
    }

    /**
     * Progress 1 leaves the process light animation resting on its final frame until
     * playLightIntro plays it from the start.
     */
    private void initLottie() {
        headerBinding.lottieProcessLight.setImageAssetsFolder("lottie/");
        headerBinding.lottieProcessLight.setAnimation("lottie/lottie_light_v3.json");
        headerBinding.lottieProcessLight.setProgress(1);
    }

    /**
     * Three titles map by index to the walking, process and reward panels in setBottomSheetPanel;
     * the indicator is not attached to a pager.
     */
    private void initTabs() {
        tabTitles.add("行走");
        tabTitles.add("进程");
        tabTitles.add("积分奖励");

        commonNavigator = new CommonNavigator(getActivity());
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtils.dp2px(8));
                indicator.setLineWidth(DensityUtils.dp2px(8));
                indicator.setLineHeight(DensityUtils.dp2px(2));
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.c_E32416));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                CommonPagerTitleView titleView = new CommonPagerTitleView(context);
                View v = LayoutInflater.from(context).inflate(R.layout.layout_chapter_two_page_title, null);
                TextView titleText = v.findViewById(R.id.pager_title_view);
                titleText.setText(tabTitles.get(index));
                titleView.setContentView(v);
                // With no pager, a title click moves the indicator selection by hand and then
                // swaps the visible panel.
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 切换到对应面板
                        magicIndicator.onPageSelected(index);
                        magicIndicator.onPageScrolled(index, 0.0f, 0);
                        setBottomSheetPanel(index);
                    }
                });
                // Selected titles are larger, bold and red; deselected titles return to 13-size
                // grey normal text. The enter and leave callbacks are not used.
                titleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int i, int i1) {
                        titleText.setTextColor(getResources().getColor(R.color.color_333333));
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_13));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onSelected(int i, int i1) {
                        titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_15));
                        titleText.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_E32416));
                        titleText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onEnter(int i, int i1, float v, boolean b) {

                    }

                    @Override
                    public void onLeave(int i, int i1, float v, boolean b) {

                    }
                });
                return titleView;
            }
        });
        magicIndicator.setNavigator(commonNavigator);
    }

    /**
     * Relies on walkHomeData being set, which bindWalkHome does before it calls this.
     */
    private void refreshCollectScore() {
        collectScoreText.setText(walkHomeData.getCollect_score() + "");
    }

    /**
     * chapterTwo is true from chapter 3 on. Without it, the distance views turn INVISIBLE, so they
     * keep their space, and the title explains that chapter two is unfinished.
     */
    private void renderPlaces(boolean chapterTwo) {

        if (chapterTwo) {
            headerBinding.tvProcessTitle.setText("距离下一站：");
            headerBinding.tvCurDistance.setVisibility(View.VISIBLE);
            headerBinding.tvAllDistance.setVisibility(View.VISIBLE);
            headerBinding.tvDistanceMiddle.setVisibility(View.VISIBLE);


            headerBinding.tvCurDistance.setText(walkHomeData.getDistance());
            headerBinding.tvAllDistance.setText(walkHomeData.getDistance_all());
        } else {
            headerBinding.tvProcessTitle.setText("距离下一站：尚未完成第二章");
            headerBinding.tvCurDistance.setText("");
            headerBinding.tvAllDistance.setText("");
            headerBinding.tvDistanceMiddle.setVisibility(View.INVISIBLE);
            headerBinding.tvCurDistance.setVisibility(View.INVISIBLE);
            headerBinding.tvAllDistance.setVisibility(View.INVISIBLE);
        }

        // Each place is wrapped with a type that alternates by index parity: indexes 0, 2 and 4
        // get 0, and 1, 3 and 5 get 1.
        List<WalkProcessV3Wrap> list = new ArrayList<>();
        for (int i = 0; i < walkHomeData.getPlace_list().size(); i++) {
            if (i % 2 == 0) {
                list.add(new WalkProcessV3Wrap(walkHomeData.getPlace_list().get(i), 0));
            } else {
                list.add(new WalkProcessV3Wrap(walkHomeData.getPlace_list().get(i), 1));
            }
        }
        processAdapter.setList(list);
        scrollToCurrent();
    }

    private void observeWalkData() {
        viewModel.getWalkHomeDataV3().observe(this, this::bindWalkHome);
    }

    /**
     * This is the doubled exchange. After the reward ad succeeds it shows loading and calls
     * exchangeWalk with mode 2; the plain path in showExchangeDialog passes 1. Both results land
     * in handleExchangeResult.
     */
    private void exchangeWalk(int step) {
        AdLoader.loadRewardAd(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String result, boolean success) {
                if (success) {
                    showLoadingWithTag(getString(R.string.text_dialog_default_loading), System.currentTimeMillis());
                    viewModel.exchangeWalk(step, 2, true);
                }
            }

            @Override
            public void onError(String message) {
                AdLoader.logError("onError");
            }
        });
    }

    /**
     * A successful ad stamps now as the auto walk date, switches the icon, persists the date and a
     * count of 1, and notifies the host. The persisted date is what updateSteps later reads to
     * show public steps.
     */
    private void autoWalkAd() {
        AdLoader.loadRewardAd(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String result, boolean success) {
                if (success) {
                    autoWalkDate = System.currentTimeMillis();
                    startAutoWalk(true, autoWalkDate);
                    SpUtils.getInstance().put("auto_walk_date2", autoWalkDate);
                    SpUtils.getInstance().put("auto_walk_count2", 1);
                    if (walkListener != null) {
                        walkListener.onAutoWalk();
                    }
                }
            }

            @Override
            public void onError(String message) {
                AdLoader.logError("onError");
            }
        });
    }

    /**
     * The lighting request is sent only after the reward ad reports success; its result reaches
     * the light observer set up in loadLazyData.
     */
    private void requestLightAd() {
        AdLoader.loadRewardAd(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String result, boolean success) {
                if (success) {
                    viewModel.loadLightWalk();
                }
            }

            @Override
            public void onError(String message) {
                AdLoader.logError("onError");
            }
        });
    }


    /**
     * The flag is stored so that refreshEventTip can restore the hint after each data bind; 1
     * shows the hint and any other value hides it.
     */
    private void setEventTipVisible(int visible) {
        SpUtils.getInstance().put("active_event_tip", visible);
        if (visible == 1) {
            lightHintText.setVisibility(View.VISIBLE);
        } else {
            lightHintText.setVisibility(View.GONE);
        }
    }


    private void setLightState(int status) {

    }

    /**
     * The animated go view stands for "can exchange", the static image for "cannot". The isShown
     * checks skip redundant visibility changes, and reaching the daily maximum forces the static
     * image.
     */
    private void updateGoButton(boolean canExchange) {
        if (!maxStepsReached) {
            if (canExchange) {
                if (!goAnimView.isShown()) {
                    goAnimView.setVisibility(View.VISIBLE);
                    goImage.setVisibility(View.INVISIBLE);
                }
            } else {
                if (!goImage.isShown()) {
                    goImage.setVisibility(View.VISIBLE);
                    goAnimView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            if (!goImage.isShown()) {
                goImage.setVisibility(View.VISIBLE);
                goAnimView.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Closes the loading dialog from either exchange path. On a non-null result it reloads data,
     * tells the host and the event bus that steps are reset, and switches the go button off. An id
     * in the result queues the intro animation and shows the event tip.
     */
    private void handleExchangeResult(ExchangeWalkEntity.ExchangeWalk result) {
        dismissLoadingDialog();
        if (result == null) {
            return;
        }
        try {
            //刷新下数据
            viewModel.loadWalkHomeDataV3();
            if (getActivity() == null) {
                return;
            }

            if (walkListener != null) {
                walkListener.onResetWalks();
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.rennotix.yuanmeng.journey.event.ResetStepCountEvent());
            updateGoButton(false);
            if (!TextUtils.isEmpty(result.getId())) {
                pendingEventId = result.getId();
                setEventTipVisible(1);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reloads only for a logged-in user, since the light and pick actions also require a login.
     */
    public void refreshOnResume() {
        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.loadWalkHomeDataV3();
        }
    }

    /**
     * The viewModel check lets callers invoke this before the fragment is set up. Below chapter 3
     * the preview overlay is shown; data is reloaded in every case once the view model exists.
     */
    public void refreshPreview() {
        if (viewModel != null) {
            if (ChapterProgress.getCurrentChapter() < 3) {
                setViewVisible(R.id.nv_preview, true);
                setViewVisible(R.id.view_preview_bg, true);
                setViewVisible(R.id.iv_preview_btn, true);
                ImageView iv = (ImageView) findView(R.id.iv_preview);
                iv.setBackgroundResource(R.mipmap.bg_chapter_three_preview);
            } else {
                setViewVisible(R.id.nv_preview, false);
                setViewVisible(R.id.view_preview_bg, false);
                setViewVisible(R.id.iv_preview_btn, false);
            }
            viewModel.loadWalkHomeDataV3();
        }
    }

    /**
     * Scrolls the place strip to currentIndex 300 ms later.
     */
    private void scrollToCurrent() {
        placeRecycler.postDelayed(new Runnable() {
            @Override
            public void run() {
                placeRecycler.smoothScrollToPosition(currentIndex);
            }
        }, 300);
    }

    /**
     * Moving forward targets the next item, or total near the end; moving back or staying targets
     * the previous item, or 0 near the start. For example, from 2 to 5 of 10 it targets 6, 9 of 10
     * targets 10, 5 back to 3 targets 2, and 2 targets 0.
     */
    private void scrollToPosition(int position, int total, RecyclerView recyclerView) {
        int scrollTo = 0;
        // 判断需要定位到的位置
        if (position - lastPosition > 0) {
            if (position + 2 < total) {
                scrollTo = position + 1;
            } else {
                scrollTo = total;
            }
        } else {
            if (position - 2 > 0) {
                scrollTo = position - 1;
            } else {
                scrollTo = 0;
            }
        }
        recyclerView.smoothScrollToPosition(scrollTo);
        lastPosition = position;
    }

    private void refreshEventTip() {
        if (SpUtils.getInstance().getInteger("active_event_tip") == 1) {
            lightHintText.setVisibility(View.VISIBLE);
        } else {
            lightHintText.setVisibility(View.GONE);
        }
    }

    /**
     * Shows exactly one of the three panels for index 0, 1 or 2. Opening the process panel clears
     * the event tip, and a collapsed sheet is expanded so the chosen panel can be seen.
     */
    private void setBottomSheetPanel(int index) {
        int state = bottomSheet.getState();
        if (index == 0) {
            walkingLayout.setVisibility(View.VISIBLE);
            lightingLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.GONE);

        } else if (index == 1) {
            walkingLayout.setVisibility(View.GONE);
            lightingLayout.setVisibility(View.VISIBLE);
            finishedLayout.setVisibility(View.GONE);

            if (!lightAnimPlayed) {
                lightAnimPlayed = true;
                scrollToCurrent();
            }
            setEventTipVisible(0);

        } else if (index == 2) {
            walkingLayout.setVisibility(View.GONE);
            lightingLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.VISIBLE);
        }
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    /**
     * A user who is not logged in is sent to the login route, and the caller aborts.
     */
    private boolean checkLogin() {
        if (!UserManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        }
        return true;
    }

    /**
     * Called by the host to return to the walking tab; any exception during the reset is caught
     * and printed.
     */
    public void resetTabs() {
        try {
            magicIndicator.onPageSelected(0);
            magicIndicator.onPageScrolled(0, 0.0f, 0);
            setBottomSheetPanel(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Public steps restart at 0, and the given date becomes the auto walk date with the icon set
     * to its non-auto state.
     */
    public void onNewDay(long date) {
        System.out.println("new day refresh.~~~~~~~~~~~~");
        publicStepsText.setText("公益步数：0");//新的一天显示0
        startAutoWalk(false, date);
    }

    /**
     * Below min_limit, or below 200 before any data has loaded, the go button goes static; for
     * example, 150 steps with no data stays static. Public steps show 5000 only while the
     * persisted auto walk date falls within today.
     */
    public void updateSteps(int steps) {

        stepsText.setText(steps + "");
        if (steps >= (walkHomeData != null ? walkHomeData.getMin_limit() : 200)) {
            updateGoButton(true);
        } else {
            updateGoButton(false);
        }
        long lastDate = SpUtils.getInstance().getLong("auto_walk_date2");
        autoWalkDate = lastDate;
        if (autoWalkDate == 0 || autoWalkDate < AdTimeUtils.getTodayStartMillis() || autoWalkDate > System.currentTimeMillis()) {
            publicStepsText.setText("公益步数：0");
        } else {
            publicStepsText.setText("公益步数：5000");
        }
    }

    /**
     * true selects ic_home_auto_walk_v2_disable and false the plain ic_home_auto_walk_v2.
     */
    public void updateAutoWalkIcon(boolean enable) {
        Drawable drawable;
        if (enable) {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_home_auto_walk_v2_disable);
        } else {
            drawable = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_home_auto_walk_v2);
        }
        autoWalkText.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    public void startAutoWalk(boolean autoWalk, long date) {
        autoWalkDate = date;
        updateAutoWalkIcon(autoWalk);
    }

    /**
     * A null emission leaves the screen as it was. Otherwise the data is stored first, because
     * refreshCollectScore and later clicks read the field.
     */
    private void bindWalkHome(WalkHomeDataV3Entity.WalkHomeData data) {

        System.out.println("v3333333信息");
        if (data == null) {
            return;
        }
        walkHomeData = data;
        placeList = data.getPlace_list();
        // chapterThreeIntro copies this flag and controls the light area, the exchange button, the
        // point hint and the place strip mode.
        boolean chapterTwo = ChapterProgress.getCurrentChapter() >= 3;//第三章

        boolean chapterThreeIntro = chapterTwo;

        if (chapterThreeIntro) {
            setViewVisible(R.id.ll_light, true);
        } else {
            setViewVisible(R.id.ll_light, false);
        }

        // The finish hint is hidden by default and appears only when is_end is 1 and is_second is
        // 2, which also hides all three panels. Any other ended state keeps the panels but hides
        // the action buttons and tabs.
        finishLayout.setVisibility(View.GONE);
        if (data.getIs_end() == 1) {
            lightLayout.setVisibility(View.GONE);
            autoWalkLayout.setVisibility(View.GONE);
            exchangeLayout.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.INVISIBLE);
            setEventTipVisible(0);

            if (data.getIs_second() == 2) {
                finishLayout.setVisibility(View.VISIBLE);
                walkingLayout.setVisibility(View.GONE);
                lightingLayout.setVisibility(View.GONE);
                finishedLayout.setVisibility(View.GONE);
            }

        } else {
            lightLayout.setVisibility(View.VISIBLE);
            autoWalkLayout.setVisibility(View.VISIBLE);
            if (chapterThreeIntro) {
                exchangeLayout.setVisibility(View.VISIBLE);
            } else {
                exchangeLayout.setVisibility(View.GONE);
            }

            indicatorLayout.setVisibility(View.VISIBLE);
        }


        arrivalCityId = data.getArrival_city_id();
        arrivalCity = data.getArrival_city();

        // Finds the arrival city's index. If no id matches, currentIndex keeps its previous value
        // and the card is not rebound here.
        for (int i = 0; i < data.getPlace_list().size(); i++) {
            if (data.getPlace_list().get(i).getId().equals(arrivalCityId)) {
                currentIndex = i;
                bindEventCard(data.getPlace_list().get(i));
                break;
            }
        }
        // Before chapter 3 the first place is always current, whatever the arrival city.
        if (!chapterThreeIntro) {
            currentIndex = 0;
            bindEventCard(data.getPlace_list().get(currentIndex));
        }

        // An id queued by an exchange plays the process light animation, whose end opens the share
        // screen.
        if (!TextUtils.isEmpty(pendingEventId)) {
            playLightIntro();
            pendingEventId = null;
        }
        refreshEventTip();

        if (walkHomeData.getCollect_score() >= walkHomeData.getLimit_box()) {
            canPickText.setVisibility(View.VISIBLE);
        } else {
            canPickText.setVisibility(View.GONE);
        }
        if (walkListener != null) {
            updateGoButton(walkListener.getTotalWalks() >= walkHomeData.getMin_limit());
        }
        exchangeRateText.setText("兑换比例：" + data.getSteps_to_mileage() + "步=1里");

        if (data.getToday_steps() >= data.getMax_steps()) {
            maxStepsReached = true;
        } else {
            maxStepsReached = false;
        }

        // Percent of the daily maximum, truncated; for example, 3000 of 8000 steps gives 37.5 and
        // shows 37.
        int step_progress = (int) ((float) data.getToday_steps() / (float) data.getMax_steps() * 100);

        progressBar.setProgress(step_progress);

        // The light animation is hidden at the start of every bind and reappears only through
        // playLightAnimation in the ready branch.
        lottieLight.setVisibility(View.GONE);//默认不显示

        // Three button states: the daily cap is reached ("come back tomorrow"), a countdown
        // remains (the label is blank while the timer shows), or the button is ready (the
        // animation plays).
        if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
            setViewVisible(R.id.tv_ym_point_hint, false);
            lightText.setVisibility(View.VISIBLE);
            lightText.setText("明日再来");
            countdownView.setVisibility(View.GONE);
            setLightState(0);
            lottieLight.cancelAnimation();
            lightIcon.setVisibility(View.VISIBLE);
            lightText.setVisibility(View.VISIBLE);
        } else {
            if (data.getIs_end() == 0 && chapterThreeIntro) {
                setViewVisible(R.id.tv_ym_point_hint, true);
            } else {
                setViewVisible(R.id.tv_ym_point_hint, false);
            }

            if (data.getTime_des() > 0) {
                setLightState(0);
                lightText.setText("");
                countdownView.setVisibility(View.VISIBLE);
                startCountdown(data.getTime_des());
                lottieLight.cancelAnimation();
                lightIcon.setVisibility(View.VISIBLE);
                lightText.setVisibility(View.VISIBLE);

            } else {
                setLightState(1);
                lightText.setVisibility(View.VISIBLE);
                lightText.setText("点亮征程");
                countdownView.setVisibility(View.GONE);
                playLightAnimation();
            }
        }

        // Shown as today's count over the cap, for example "2/5".
        boxCountText.setText(data.getBox_today_count() + "/" + data.getMax_today_count());
        todaySteps.setText(data.getToday_steps() + "");

        renderPlaces(chapterThreeIntro);
        refreshCollectScore();

        //第一次进入v3页面时打开分享页
        if (SpUtils.getInstance().getBoolean("first_into_v3")) {
            SpUtils.getInstance().put("first_into_v3", false);
            shareEvent();
        }
    }

    /**
     * With no data yet, this refreshes instead of opening the list. A selected city id is matched
     * against the strip adapter, falling back to index 0 when nothing matches, and then handled
     * like a strip item click.
     */
    private void showAllEvents() {
        if (walkHomeData == null) {
            refreshPreview();
            return;
        }
        new XPopup.Builder(getActivity())
                .S(true)
                .f0(true)
                .Z(true)
                .asCustom(new AllEventBottomPopup(getActivity(), placeList, new AllEventBottomPopup.OnEventSelectListener() {
                    @Override
                    public void onCityIdSelected(String cityId) {
                        int index = 0;
                        for (int i = 0; i < processAdapter.getData().size(); i++) {
                            if (processAdapter.getData().get(i).getData().getId().equals(cityId)) {
                                index = i;
                                break;
                            }
                        }
                        currentIndex = index;
                        WalkHomeDataV3Entity.WalkPlaceData data = (WalkHomeDataV3Entity.WalkPlaceData) processAdapter.getData().get(currentIndex).getData();
                        bindEventCard(data);
                        scrollToPosition(currentIndex, processAdapter.getData().size(), placeRecycler);
                    }
                })).K();
    }

    /**
     * is_light drives both the cover saturation and the card variant. A lit place shows its light
     * date, the share button and the lit backgrounds; any other value hides the date and share and
     * uses the unlit backgrounds.
     */
    private void bindEventCard(WalkHomeDataV3Entity.WalkPlaceData placeData) {
        ImageLoader.loadImage(getActivity(), placeData.getShow_img_min(), eventCover);
        eventName.setText(placeData.getTitle());
        eventDateTitle.setText(placeData.getCreat_date());
        ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(placeData.getIs_light()); // 0=黑白, 1=原色
        ColorMatrixColorFilter filter = new ColorMatrixColorFilter(cm);
        eventCover.setColorFilter(filter);

        if (placeData.getIs_light() == 1) {
            lightDateText.setText(placeData.getLightDate() + "点亮");
            lightDateLeft.setVisibility(View.VISIBLE);
            lightDateText.setVisibility(View.VISIBLE);
            shareView.setVisibility(View.VISIBLE);
            cardImage.setBackgroundResource(R.mipmap.bg_history_event_light);
            eventTitleLeft.setBackgroundResource(R.mipmap.ic_v3_event_title_light);
        } else {
            lightDateText.setVisibility(View.GONE);
            lightDateLeft.setVisibility(View.GONE);
            shareView.setVisibility(View.GONE);
            cardImage.setBackgroundResource(R.mipmap.bg_history_event_unlight);
            eventTitleLeft.setBackgroundResource(R.mipmap.ic_v3_event_title_unlight);
        }
    }

    /**
     * The popup's confirm callback starts the auto walk reward ad and closes the popup; the null
     * check guards the field the callback reads.
     */
    private void showAutoWalkPopup() {
        autoWalkPopup = new OpenAutoWalkPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (autoWalkPopup != null) {
                    autoWalkAd();
                    autoWalkPopup.dismiss();
                }
            }
        });
        autoWalkPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * The confirm button leads to the doubled exchange behind a reward ad. Cancel closes the popup
     * and exchanges the same step count directly with mode 1, with no ad and no loading dialog.
     */
    private void showExchangeDialog(int step) {
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
        popup.titleView.setText("当前可兑步数" + step + "步,观看公益视频获得1.2倍加速");
        popup.cancelView.setText("普通兑换");
        popup.confirmView.setText("翻倍兑换");
        popup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchangeWalk(step);
                popup.dismiss();
            }
        });
        popup.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                viewModel.exchangeWalk(step, 1, true);
            }
        });

        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Closes the loading dialog opened by the pick click. On success the score display is reset to
     * 0 and the can-pick hint is hidden locally, without a reload.
     */
    private void showPickResult(FinishTreasureEntity.FinishTreasure result) {
        dismissLoadingDialog();
        if (result == null) {
            return;
        }

        pickPointPopup = new PickPointPopup(getActivity(), result.getIntegral(), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPointPopup.dismiss();
            }
        });
        pickPointPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
        collectScoreText.setText("0");
        canPickText.setVisibility(View.GONE);
    }

    /**
     * The icon and label become INVISIBLE rather than GONE, so the button keeps its size while the
     * animation plays over it.
     */
    private void playLightAnimation() {
        lightIcon.setVisibility(View.INVISIBLE);
        lightText.setVisibility(View.INVISIBLE);
        lottieLight.setVisibility(View.VISIBLE);
        lottieLight.setImageAssetsFolder("lottie/");
        lottieLight.setAnimation("lottie/light_lottie.json");
        lottieLight.playAnimation();
    }

    /**
     * Existing listeners are removed before one is added, so repeated intros open the share screen
     * once per animation end rather than once per call.
     */
    private void playLightIntro() {
        headerBinding.lottieProcessLight.setImageAssetsFolder("lottie/");
        headerBinding.lottieProcessLight.setAnimation("lottie/lottie_light_v3.json");
        headerBinding.lottieProcessLight.playAnimation();
        headerBinding.lottieProcessLight.removeAllAnimatorListeners();
        headerBinding.lottieProcessLight.addAnimatorListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                shareEvent();
            }
        });
    }

    /**
     * Updates only after initData has bound the header views. The total drives the go button with
     * the same threshold rule as updateSteps: min_limit when data is loaded, 200 otherwise.
     */
    public void updateStepCounts(int step, int totalSteps) {
        if (stepsTextAlt != null) {
            stepsTextAlt.setText(step + "");

            stepsText.setText(totalSteps + "");
            if (totalSteps >= (walkHomeData != null ? walkHomeData.getMin_limit() : 200)) {
                updateGoButton(true);
            } else {
                updateGoButton(false);
            }
        }
    }

    public void resetStepTexts() {
        stepsText.setText("0");
        stepsTextAlt.setText("0");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_home_v3;
    }
}
