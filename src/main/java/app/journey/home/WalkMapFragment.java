/*
 * Home screen of the walking journey: it draws the route from home data on an AMap, shows the
 * light-up box counters and cooldown countdown, and counts auto-walk steps that can later be
 * exchanged. initView binds views, restores auto-walk state from AppPreferences and starts a
 * one-second step ticker when auto-walk is active today. initData subscribes observers to the view
 * model's LiveData, and bindHomeData redraws markers and route on each call, then schedules
 * CameraZoomTask. Helper classes such as CameraZoomTask, DelayedRefreshTask and the popup
 * listeners share state through this fragment's public fields. MapView lifecycle calls are
 * forwarded from the fragment's own callbacks.
 */
package app.journey.home;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import api.ApiService;

import app.ads.NativeAdControl;
import app.ads.RewardAdLoader;
import app.base.BaseFragment;
import app.common.AppPreferences;
import app.common.MapDataManager;
import com.gyf.immersionbar.ImmersionBar;

import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.PolylineOptions;
import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WalkPlaceEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.popup.EventHistoryPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import network.RetrofitClient;

import pl.droidsonroids.gif.GifImageView;

import com.alibaba.android.arouter.launcher.ARouter;

import toast.ToastUtils;

import viewmodel.ReceiveRewardConsumer;
import viewmodel.RequestErrorConsumer;
import viewmodel.WalkViewModel;

public class WalkMapFragment extends BaseFragment<WalkViewModel> implements View.OnClickListener, AMap.InfoWindowAdapter {
    /**
     * Passed as the second argument to RewardAdLoader.loadRewardAd when the box is lit up.
     */
    public static final int ZERO = 0;
    public MapView mapView = null;
    public TextView todayScoreText;
    public TextView mileageText;
    /**
     * Taken from mapView once in initView; CameraZoomTask also moves its camera through this
     * field.
     */
    public AMap aMap;
    /**
     * Route stops from the latest home data, in the same order as the markers and polyline points;
     * null until the first bindHomeData, which showEventHistory checks.
     */
    public List<WalkPlaceEntity.WalkPlaceData> places;
    public MainActivity mainActivity;
    public LinearLayout eventHistoryLayout;//进入事件
    public TextView boxScoreText;//积分
    public TextView boxCountText;//点亮次数
    public GifImageView receiveButton;//抵达领取
    public TextView tomorrowText;//明日再来
    public CountdownView countdownView;//倒计时
    public NoMultiClickTextView exchangeButton;
    public ConstraintLayout boxLayout;//点亮背景
    public NoMultiClickGifImageView gifBackground;//步数兑换背景
    public TextView stepCountText;
    public TextView totalStepsText;
    public TextView bonusText;
    /**
     * Latest non-null home data; it stays null before the first bind, and the click handlers check
     * for that case.
     */
    public WalkHomeDataEntity.WalkHomeData homeData;
    public ImageView autoWalkButton;
    /**
     * Epoch milliseconds read from "auto_walk_date"; auto-walk counts as active only when this
     * lies between today's start and the current time.
     */
    public long autoWalkDate;
    /**
     * Rebuilt in initView as elapsed seconds since autoWalkDate, so one second equals one step,
     * capped at tickerStartSteps; the ticker then adds one per second.
     */
    public int autoWalkSteps;//自动行走的步数
    public int bonusSteps;//额外加量步数
    public int exchangedSteps;//已兑换的步数, 如果自动行走日期不是当天，这里要设置为0
    public ImageView ruleIcon;
    public FrameLayout adContainer;//广告栏
    public UiSettings uiSettings;
    /**
     * Auto-walk steps not yet exchanged, recomputed on each exchange tap; the bonus is not
     * included here.
     */
    public int pendingSteps;
    /**
     * Subscription of the step ticker; the ticker disposes it itself when the cap is reached, and
     * onDestroy disposes it too.
     */
    public Disposable tickerDisposable;
    /**
     * Upper bound for auto-walk steps, used both when restoring elapsed time and by the ticker; it
     * equals the 5000 shown in the auto-walk popup text.
     */
    public int tickerStartSteps = 5000;

    /**
     * 当前城市，仅在为空时赋值
     */
    public String currentCity;
    /**
     * Set by bindHomeData and loaded by loadAvatar.
     */
    public String avatarUrl;
    /**
     * Read by the event history tap; while empty, that tap does nothing.
     */
    public String arrivalCity;//目的地

    //需要刷新数据时给个标记
    public boolean needsRefresh;

    /**
     * 根据首页数据绘制路线和标记，并刷新宝箱与步数信息
     */
    public static void bindHomeData(WalkMapFragment fragment, WalkHomeDataEntity.WalkHomeData data) {
        // Null data is ignored, so the markers and texts from the previous call stay on screen.
        if (data != null) {
            fragment.homeData = data;
            fragment.places = data.getPlace();
            int receiveVisibility = View.VISIBLE;
            //当前抵达城市在路线中的位置，找不到时为0
            int arrivedIndex = 0;
            // The first stop whose title equals the arrival city wins. If none matches, the index
            // stays 0 and only the first stop counts as reached. Example: places A, B, C with
            // arrival B give index 1.
            for (int i = 0; i < fragment.places.size(); i++) {
                if (fragment.places.get(i).getTitle().equals(fragment.homeData.getArrival_city())) {
                    arrivedIndex = i;
                    break;
                }
            }
            ArrayList<LatLng> points = new ArrayList<>();
            ArrayList<MarkerOptions> markerOptions = new ArrayList<>();
            for (int i = 0; i < fragment.places.size(); i++) {
                // Reached includes the arrival stop itself: with index 1, stops A and B are
                // reached and C is not.
                boolean reached = arrivedIndex >= i;
                WalkPlaceEntity.WalkPlaceData place = fragment.places.get(i);
                LatLng latLng = new LatLng(place.getLatitude(), place.getLongitude());
                points.add(latLng);
                // Markers are built with a null bitmap, so createMarkerView hides the avatar and
                // shows only the name and the on or off icon.
                markerOptions.add(new MarkerOptions().title(place.getTitle())
                        .icon(BitmapDescriptorFactory.fromView(fragment.createMarkerView(place.getTitle(), null, reached)))
                        .position(latLng)
                        .draggable(true)
                        .setFlat(true));
            }
            // Clearing first removes the previous markers and polylines, so repeated binds don't
            // stack overlays.
            fragment.aMap.clear();
            fragment.aMap.setMinZoomLevel(3.0f);
            fragment.aMap.setMaxZoomLevel(19.0f);
            fragment.aMap.addMarkers(markerOptions, true);
            //已走过的路段与未走的路段使用不同纹理
            ArrayList<Integer> textureIndexes = new ArrayList<>();
            ArrayList<BitmapDescriptor> textures = new ArrayList<>();
            // n points give n-1 segments, each with its own texture index. Segment i uses the
            // passed texture when i < arrivedIndex, so with index 1 the segment A-B is passed and
            // B-C is pending. With fewer than two places the loop does not run.
            for (int i = 0; i < points.size() - 1; i++) {
                textureIndexes.add(i);
                textures.add(BitmapDescriptorFactory.fromResource(i < arrivedIndex ? R.drawable.route_passed : R.drawable.route_pending));
            }
            PolylineOptions options = new PolylineOptions();
            options.width(15.0f);
            options.setCustomTextureList(textures);
            options.addAll(points);
            options.setCustomTextureIndex(textureIndexes);
            fragment.aMap.addPolyline(options);
            fragment.boxScoreText.setText("宝箱积分:" + data.getBox_score());
            fragment.boxCountText.setText("点亮次数:" + data.getBox_count() + "次");
            fragment.todayScoreText.setText("今日加赠:" + data.getBox_today_score());
            // Three box states are checked in order. Once the daily count reaches the maximum, the
            // screen shows the come-back-tomorrow text and disables the box. A non-negative
            // time_des runs the countdown with the box disabled. A negative time_des enables the
            // box.
            if (fragment.homeData.getBox_today_count() >= fragment.homeData.getMax_today_count()) {
                fragment.tomorrowText.setVisibility(View.VISIBLE);
                fragment.tomorrowText.setText("明日再来");
                fragment.countdownView.setVisibility(View.GONE);
                fragment.setBoxBackground(0);
            } else if (data.getTime_des() >= 0) {
                fragment.setBoxBackground(0);
                fragment.tomorrowText.setVisibility(View.GONE);
                fragment.countdownView.setVisibility(View.VISIBLE);
                // time_des is in seconds and the countdown takes milliseconds: 1200 becomes
                // 1,200,000 ms, which is 20 minutes.
                fragment.countdownView.start(data.getTime_des() * 1000L);
                fragment.countdownView.setOnCountdownEndListener(new CountdownListener(fragment));
            } else {
                fragment.setBoxBackground(1);
                fragment.tomorrowText.setVisibility(View.VISIBLE);
                fragment.countdownView.setVisibility(View.GONE);
            }
            fragment.avatarUrl = data.getAvatar();
            // arrivalCity follows every bind, while currentCity keeps the first value it was
            // given.
            String city = fragment.arrivalCity = data.getArrival_city();
            if (fragment.currentCity == null) {
                fragment.currentCity = city;
            }
            ((TextView) fragment.findView(R.id.end_num_text)).setText("征程到站人数：" + data.getEnd_num());
            ((TextView) fragment.findView(R.id.mileage_text)).setText(data.getSteps_to_mileage() + "步=1里");
            ((TextView) fragment.findView(R.id.today_steps_text)).setText("" + data.getToday_steps());
            ((TextView) fragment.findView(R.id.arrival_city_text)).setText(data.getArrival_city());
            ((TextView) fragment.findView(R.id.distance_text)).setText(data.getIs_end() == 1
                    ? "已经抵达终点"
                    : "距离下一目标还差" + data.getDistance() + "里");
            // The receive button is hidden only when is_receive is 1.
            if (data.getIs_receive() == 1) {
                receiveVisibility = View.GONE;
            }
            fragment.receiveButton.setVisibility(receiveVisibility);
            // The camera zoom waits 100 ms after redrawing, and the avatar update follows 700 ms
            // after the zoom.
            new Handler().postDelayed(new CameraZoomTask(fragment), 100);
        }
    }

    /**
     * 加载头像图片
     */
    public static void loadAvatar(WalkMapFragment fragment, int index, boolean isAfter) {
        // Glide loads avatarUrl as a Bitmap into AvatarBitmapTarget, which receives the marker
        // index and the reached flag.
        FragmentActivity activity = fragment.getActivity();
        Glide.with(activity)
                .asBitmap()
                .load(fragment.avatarUrl)
                .into(new AvatarBitmapTarget(fragment, isAfter, index));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_walk_map;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        // Dark status bar icons suit the light map background behind the status bar.
        ImmersionBar statusBarHelper = ImmersionBar.with(this);
        statusBarHelper.statusBarDarkFont(true, 0.2f);
        statusBarHelper.init();
        setText(R.id.action_title, getString(R.string.rank_list));
        // The cast assumes MainActivity hosts this fragment; any other host throws
        // ClassCastException.
        mainActivity = (MainActivity) getActivity();
        mapView = findView(R.id.map_view);
        stepCountText = findView(R.id.text_step_count);
        autoWalkButton = findView(R.id.auto_walk_btn);
        gifBackground = findView(R.id.gif_background);
        eventHistoryLayout = findView(R.id.event_history_layout);
        tomorrowText = findView(R.id.tomorrow_text);
        exchangeButton = findView(R.id.exchange_btn);
        gifBackground.setBackgroundResource(R.drawable.gif_background);
        totalStepsText = findView(R.id.total_steps_text);
        bonusText = findView(R.id.text_bonus);
        receiveButton = findView(R.id.btn_receive);
        adContainer = findView(R.id.ad_container);
        boxLayout = findView(R.id.box_layout);
        ruleIcon = findView(R.id.box_rule_icon);
        GifImageView walkButton = findView(R.id.walk_now_btn);
        walkButton.setBackgroundResource(R.drawable.walk_now_bg);
        todayScoreText = findView(R.id.today_score_text);
        boxCountText = findView(R.id.box_count_text);
        boxScoreText = findView(R.id.box_score_text);
        countdownView = findView(R.id.count_down);
        mileageText = findView(R.id.mileage_text);
        receiveButton.setBackgroundResource(R.drawable.receive_btn_bg);

        //获取地图对象
        mapView.onCreate(savedInstanceState);
        // The map object, its info window adapter and its marker click listener are set up only
        // once per fragment instance, after mapView.onCreate.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
            aMap.setInfoWindowAdapter(this);
            aMap.setOnMarkerClickListener(new MarkerClickListener(this));
        }
        uiSettings.setZoomControlsEnabled(false);//隐藏缩放按钮
        // Persisted auto-walk state: start time, step count and steps already exchanged.
        autoWalkDate = AppPreferences.getInstance().getLong("auto_walk_date");
        autoWalkSteps = AppPreferences.getInstance().getInt("auto_walk_count", 0);
        exchangedSteps = AppPreferences.getInstance().getInt("exchanged_auto_walk_count", 0);
        System.out.println("已兑换步数:" + exchangedSteps);
        // Auto-walk counts as off when it was never started, started before today, or has a start
        // time later than the current clock. Both counters are then reset and stored as zero, so
        // yesterday's exchanged steps are not subtracted from today's.
        if (autoWalkDate == 0
                || autoWalkDate < AdTimeUtils.getTodayStartTime()
                || autoWalkDate > System.currentTimeMillis()) {
            autoWalkButton.setBackgroundResource(R.mipmap.auto_walk_close);
            exchangedSteps = 0;
            autoWalkSteps = 0;
            AppPreferences.getInstance().put("exchanged_auto_walk_count", 0);
            AppPreferences.getInstance().put("auto_walk_count", 0);
        } else {
            // Elapsed time becomes steps. A start 30 minutes ago gives 1800 steps; a start 3 hours
            // ago gives 10800, which is capped to 5000. exchangedSteps keeps its stored value.
            autoWalkSteps = (int) ((System.currentTimeMillis() - autoWalkDate) / 1000);
            autoWalkSteps = Math.min(autoWalkSteps, tickerStartSteps);
            autoWalkButton.setBackgroundResource(R.mipmap.auto_walk_open);
            // The ticker continues from the restored count.
            startStepTicker();
        }
        //按钮监听
        findView(R.id.rank_btn).setOnClickListener(this);
        gifBackground.setOnClickListener(this);
        exchangeButton.setOnClickListener(this);
        eventHistoryLayout.setOnClickListener(this);
        receiveButton.setOnClickListener(this);
        boxLayout.setOnClickListener(this);
        autoWalkButton.setOnClickListener(this);

        // On tall screens this also loads a native ad into adContainer.
        adjustLayoutForScreen();
        viewModel.refresh(180);
    }

    @Override
    public void initData() {
        // The same HomeDataObserver class is registered with flag 0 on the shared home LiveData,
        // and with flag 1 below for the default data.
        viewModel.homeDataLive.observe(this, new HomeDataObserver(this, 0));
        viewModel.eventLive.observe(this, new ObserverDispatcher(this));
        LiveData<WalkHomeDataEntity.WalkHomeData> liveData;
        // Whether a login token exists decides which load runs. With a token, the result goes to
        // DispatchObserver; without one, the default data goes to HomeDataObserver.
        if (MapDataManager.getInstance().hasToken()) {
            liveData = viewModel.loadHomeData();
            liveData.observe(this, new DispatchObserver(this));
        } else {
            liveData = viewModel.loadDefaultHomeData();
            liveData.observe(this, new HomeDataObserver(this, 1));
        }
        viewModel.lightWalkLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                LightWalkEntity.LightWalk data = (LightWalkEntity.LightWalk) o;
                // A null light-up result is ignored, and no reload is scheduled.
                if (data == null) {
                    return;
                }
                ToastUtils.show("本次点亮宝箱增加积分" + data.getScore());
                // The mileage text view only serves as the handler for the 500 ms delay;
                // DelayedRefreshTask then calls loadHomeData.
                mileageText.postDelayed(new DelayedRefreshTask(WalkMapFragment.this), 500);
            }
        });
        viewModel.timerLive.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                // A timer value of 0 only sets the flag; the refresh itself waits until
                // onHiddenChanged shows the fragment again.
                if ((Long) o == 0) {
                    needsRefresh = true;
                }
            }
        });
    }

    /**
     * A native ad is loaded only on tall screens: more than 2160 px high, or a height-to-width
     * ratio above 2.0. 1080x2340 qualifies by height, 720x1500 by its ratio of 2.08, and 1080x1920
     * (ratio 1.78) does not. NativeAdControl.instance is created lazily and then reused.
     */
    public final void adjustLayoutForScreen() {
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        if (heightPixels > 2160 || heightPixels * 1.0f / displayMetrics.widthPixels > 2.0f) {
            if (NativeAdControl.instance == null) {
                NativeAdControl.instance = new NativeAdControl();
            }
            NativeAdControl.instance.loadNativeAd(getActivity(), true, adContainer);
        }
    }

    @Override
    public void onClick(View v) {
        // Taps are dispatched by view id; the ranking button is the only action that skips the
        // login check.
        int id = v.getId();
        if (id == R.id.rank_btn) {//跳转排行榜
            ARouter.getInstance().build("/rank/list").navigation(getActivity(), new AppPreferences(2));
        } else if (id == R.id.gif_background) {//通用兑换
            // checkLoggedIn already opens the login screen when it returns false.
            if (!checkLoggedIn()) return;
            if (getActivity() == null) {
                return;
            }
            // Exchangeable steps are the unexchanged auto-walk steps plus the bonus clamped at
            // zero. Auto 3000, exchanged 1000 and bonus 200 give 2200. When homeData is null the
            // minimum check is skipped.
            pendingSteps = autoWalkSteps - exchangedSteps;
            int bonus = Math.max(bonusSteps, 0);
            int validSteps = pendingSteps + bonus;
            if (homeData != null && validSteps < homeData.getMin_limit()) {
                ToastUtils.show("步数不足" + homeData.getMin_limit() + "，请继续积累");
                return;
            }
            // The confirm button goes to PopupConfirmListener and the cancel button to
            // PopupActionListener; both receive the same validSteps computed above.
            SystemMessageCommonPopup systemMessagePopup = new SystemMessageCommonPopup(getActivity());
            String s = "当前可兑步数" + validSteps + "步,观看公益视频获得1.2倍加速";
            systemMessagePopup.titleView.setText(s);
            systemMessagePopup.cancelView.setText("普通兑换");
            systemMessagePopup.confirmView.setText("翻倍兑换");
            systemMessagePopup.getContentView().findViewById(R.id.confirm_action).setOnClickListener(new PopupConfirmListener(this, validSteps, systemMessagePopup));
            systemMessagePopup.getContentView().findViewById(R.id.cancel_action).setOnClickListener(new PopupActionListener(this, systemMessagePopup, validSteps));
            systemMessagePopup.setPopupGravity(Gravity.CENTER)
                    .showPopupWindow();
        } else if (id == R.id.event_history_layout) {//历史事件
            // The arrival city is empty before the first bind, so the tap does nothing until data
            // has arrived.
            if (TextUtils.isEmpty(arrivalCity)) {
                return;
            }
            showEventHistory(arrivalCity);
        } else if (id == R.id.btn_receive) {//抵达领取
            if (!checkLoggedIn()) return;
            // Before the journey end (is_end 0), a rules popup appears instead of a claim. When
            // homeData is null, the code falls through to the claim request.
            if (homeData != null && homeData.getIs_end() == 0) {//未达到终点，领取奖励时提示
                SystemMessagePopup systemMessagePopup = new SystemMessagePopup(getActivity());
                systemMessagePopup.setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                systemMessagePopup.contentView.setText("知道了");
                systemMessagePopup.getContentView().findViewById(R.id.confirm_action).setOnClickListener(new PopupDismissListener(this, systemMessagePopup));
                systemMessagePopup.titleView.setText("点亮征程说明：\n\n" +
                        "1.用户每天可以通过点亮征程来增加征程宝箱的额度，每点亮一次累计增加：一次点亮次数、222-333点随机积分。\n" +
                        "2.每日最多点亮5次，每次点亮后20分钟才可再次点亮征程。\n" +
                        "3.点亮征程获得的累计积分将储存在征程宝箱内，当你走完征程时即可领取宝箱内所有积分奖励。");
                int color = ContextCompat.getColor(getActivity(), R.color.color_gray0);
                systemMessagePopup.titleView.setTextColor(color);
                return;
            }
            //抵达后没领取点击领取，显示loading
            showLoading("正在领取");
            viewModel.addDisposable(RetrofitClient.getInstance().getRetrofit("http://203.0.113.10:9085/")
                    .create(ApiService.class).receiveBoxReward()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ReceiveRewardConsumer(viewModel), new RequestErrorConsumer(viewModel)));
        } else if (id == R.id.box_layout) {//宝箱点亮
            if (!checkLoggedIn()) return;
            // With no data yet, the tap only starts a reload, so the user has to tap again once
            // data has arrived.
            if (homeData == null) {
                viewModel.loadHomeData();
                return;
            }
            String tip = "";
            // The cooldown is checked before the daily cap: time_des 300 gives the not-yet tip,
            // while time_des 0 with 5 of 5 uses gives the cap tip. The reward ad is requested only
            // when both checks pass.
            if (homeData.getTime_des() > 0) {
                tip = "下次点亮时间还未到~";
            } else if (homeData.getBox_today_count() >= homeData.getMax_today_count()) {
                tip = "今日点亮征程次数已上限~";
            } else {
                RewardAdLoader.loadRewardAd(getActivity(), ZERO, new UrlRequestCallback(this));
                return;
            }
            ToastUtils.show(tip);
        } else if (v.getId() == R.id.auto_walk_btn) {
            if (autoWalkDate == 0
                    || autoWalkDate < AdTimeUtils.getTodayStartTime()
                    || autoWalkDate > System.currentTimeMillis()) {
                SystemMessageCommonPopup systemMessagePopup = new SystemMessageCommonPopup(getActivity());
                systemMessagePopup.titleView.setText("观看公益视频后开启今日自动行走" + 5000 + "步公益步数！");
                systemMessagePopup.cancelView.setText("取消");
                systemMessagePopup.confirmView.setText("确认");
                systemMessagePopup.getContentView().findViewById(R.id.confirm_action).setOnClickListener(new AutoWalkConfirmListener(this, systemMessagePopup));
                systemMessagePopup.getContentView().findViewById(R.id.cancel_action).setOnClickListener(new DismissClickListener(this, systemMessagePopup));
                systemMessagePopup.setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The map is destroyed to match its onCreate in initView, and the ticker and view model
        // subscriptions are disposed so nothing keeps updating detached views.
        super.onDestroy();
        mapView.onDestroy();
        // The step ticker and the view model's disposable are released here.
        if (tickerDisposable != null) {
            tickerDisposable.dispose();
        }
        Disposable disposable = viewModel.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Returns true when a token exists; otherwise it routes to the login screen and returns false,
     * and callers stop on false.
     */
    public final boolean checkLoggedIn() {
        if (!MapDataManager.getInstance().hasToken()) {
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        }
        return true;
    }

    //生成地图标记使用的视图
    public View createMarkerView(String name, Bitmap bitmap, boolean isAfter) {
        // The view is inflated without a parent so BitmapDescriptorFactory.fromView can render it
        // into a marker icon. isAfter picks the on or off icon, and a null bitmap hides the
        // avatar.
        View inflate = getLayoutInflater().inflate(R.layout.map_marker_layout2, null);
        TextView markerName = (TextView) inflate.findViewById(R.id.marker_name);
        ImageView markerIcon = inflate.findViewById(R.id.marker_icon);
        markerIcon.setBackgroundResource(isAfter ? R.drawable.marker_icon_on : R.drawable.marker_icon_off);
        ShapeableImageView avatar = inflate.findViewById(R.id.avatar);

        if (bitmap != null) {
            avatar.setImageBitmap(bitmap);
            avatar.setVisibility(View.VISIBLE);
        } else {
            avatar.setVisibility(View.GONE);
        }
        markerName.setText(name);
        return inflate;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        return null;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * 设置点亮征程背景是否可点亮
     */
    public final void setBoxBackground(int count) {
        // Only 1 enables the box; any other value disables it. bindHomeData passes 1 only when the
        // cap is not reached and time_des is negative.
        if (count == 1) {//可点亮
            boxLayout.setBackgroundResource(R.mipmap.box_walk_enable);
            ruleIcon.setBackgroundResource(R.mipmap.box_rule_icon_enable);

        } else {
            boxLayout.setBackgroundResource(R.mipmap.box_walk_disabled);
            ruleIcon.setBackgroundResource(R.mipmap.box_rule_icon_disabled);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The refresh runs only when the fragment becomes visible after the timer set the flag.
        // The flag is cleared first, so each timer event causes at most one refresh.
        if (!hidden) {
            if (needsRefresh) {
                needsRefresh = false;
                adjustLayoutForScreen();
                viewModel.refresh(180);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //在fragment执行onPause时执行mapView.onPause ()
        mapView.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        //在fragment执行onResume时执行mapView.onResume ()
        mapView.onResume();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在fragment执行onSaveInstanceState时执行mapView.onSaveInstanceState (outState)
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 设置额外步数并刷新总步数
     */
    public void setAutoWalkOffset(int bonusSteps) {
        // Total uses the same formula as the ticker: bonus 200, auto 3000 and exchanged 1000 show
        // 2200. The exchange tap, unlike this, clamps a negative bonus to zero.
        this.bonusSteps = bonusSteps;
        bonusText.setText("" + bonusSteps);
        int totalSteps = this.bonusSteps + autoWalkSteps - exchangedSteps;
        totalStepsText.setText("" + totalSteps);
    }

    //弹出事件历史
    public final void showEventHistory(String currentCity) {
        // Nothing happens before places is set. Only the first stop with a matching title opens a
        // popup, which gets that stop's getRemake text.
        if (this.places == null) {
            return;
        }
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getTitle().equals(currentCity)) {
                new EventHistoryPopup(getActivity(), places.get(i).getRemake(), currentCity)
                        .setPopupGravity(Gravity.CENTER)
                        .showPopupWindow();
                break;
            }
        }
    }

    public final void startStepTicker() {
        // Emits every second and observes on the main thread, so the text updates run on the UI
        // thread. Each tick adds one step until the cap, and the tick after reaching it disposes
        // the ticker. Example: 4999 becomes 5000, and the next tick stops it. Every tick,
        // including that last one, rewrites both step texts.
        tickerDisposable = Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(tick -> {
                    if (autoWalkSteps >= tickerStartSteps) {
                        if (tickerDisposable != null) {
                            tickerDisposable.dispose();
                        }
                    } else {
                        autoWalkSteps++;
                    }
                    int totalSteps = bonusSteps + autoWalkSteps - exchangedSteps;
                    stepCountText.setText("" + autoWalkSteps);
                    totalStepsText.setText("" + totalSteps);
                });
    }

}
