/*
 * Runs the chapter-two walk page: a Tencent map of city and museum markers above a bottom sheet
 * whose header shows steps, points, treasure-box state and a per-province progress list.
 * `HomeViewModel` LiveData drives the screen. Walk home data goes to `bindHomeData`, which sets
 * visibility and the countdown, then either rebuilds every marker (`showCityMarkers`) or only
 * refreshes the progress list (`showCityProgress`). Clicks open popups or reward videos that end
 * in view-model requests (exchange, light walk, treasure, check-in). Their observers mostly reload
 * the home data, which closes the loop. `initData` must run first, because it finds every view,
 * builds the navigator and map, and registers observers that the other methods rely on.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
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

import network.RetrofitClient;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.nativead.api.ATNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.DensityUtils;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdLoader;
import com.rennotix.yuanmeng.journey.ad.AdManager;
import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.databinding.LayoutWalkV2HeaderBinding;
import com.rennotix.yuanmeng.journey.entity.EventPlaceCardEntity;
import com.rennotix.yuanmeng.journey.entity.ExchangeWalkEntity;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WalkPlaceEntity;
import com.rennotix.yuanmeng.journey.entity.WalkProcessWarp;
import com.rennotix.yuanmeng.journey.event.SupportKeyboardEvent;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.WalkEmptyAdapter;
import com.rennotix.yuanmeng.journey.module.home.index.adapter.WalkProcessAdapter;
import com.rennotix.yuanmeng.journey.module.home.index.v3.SupportPopupActivity;
import com.rennotix.yuanmeng.journey.module.home.index.vm.HomeViewModel;
import com.rennotix.yuanmeng.journey.popup.ActiveMuseumPopup;
import com.rennotix.yuanmeng.journey.popup.AllAreaBottomPopup;
import com.rennotix.yuanmeng.journey.popup.ChapterThreeIntroPopup;
import com.rennotix.yuanmeng.journey.popup.OpenAutoWalkPopup;
import com.rennotix.yuanmeng.journey.popup.PickPointPopup;
import com.rennotix.yuanmeng.journey.popup.SignRewardYmPointPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.utils.ChapterProgress;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;
import com.rennotix.yuanmeng.journey.widget.CircularProgressBar;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

import org.greenrobot.eventbus.Subscribe;

import callback.ResultCallback;

import pl.droidsonroids.gif.GifImageView;

import listener.HomeTabCallback;

import router.NavigationCallbackAdapter;

import api.ApiService;

/**
 * Uses the `viewModel` supplied by `BaseFragment`. Every clickable view registered with `this` is
 * told apart by id in `onClick`.
 */
public class HomeV2Fragment extends BaseFragment<HomeViewModel> implements View.OnClickListener {
    private static final float DEFAULT_ANGLE = 0f;
    private static final int DEFAULT_ADS_DELAY = 180;
    /**
     * Chapter id passed to every `loadWalkHomeDetail` call in this fragment.
     */
    public static final String CHAPTER_ID = "2";
    private NoMultiClickGifImageView weatherImage;
    //点亮任务布局
    private ConstraintLayout lightLayout;
    //点亮文本
    private TextView lightText;
    //倒计时
    private CountdownView countdownView;
    private TextView boxCountText;
    private MainActivity mainActivity;
    private TextView todayStepsText;
    private TextView publicStepsText;
    private TextView collectScoreText;
    private TextView minLimitText;
    private TextView checkListView;
    private LinearLayout autoWalkLayout;
    LinearLayout areaLayout;
    private TextView autoWalkText;
    private ConstraintLayout exchangeLayout;
    private MagicIndicator magicIndicator;
    private List<String> tabTitles = new ArrayList<>();
    private CommonNavigator navigator;
    private RecyclerView mainRecycler;
    private RecyclerView processRecycler;
    private TextureMapView mapView = null;
    private Marker selectedMarker = null;
    private TencentMap tencentMap;
    private ArrayList<Marker> markers = new ArrayList<>();
    /**
     * Zoom boundary for `refreshMarkers`: below 5 the lit-museum marker set is shown, at 5 or
     * above the normal city set.
     */
    private float zoomThreshold = 5;
    private float currentZoom;
    /**
     * 0 means no camera change has been seen yet, so the first change event is always processed.
     */
    private float lastZoom;
    /**
     * Filled synchronously by `showCityMarkers`. It is the set that `refreshMarkers` restores at
     * zoom 5 or above.
     */
    private ArrayList<MarkerOptions> normalMarkerOptions = new ArrayList<>();
    /**
     * May grow after `showCityMarkers` returns, because entries with a share image are appended
     * from Glide callbacks.
     */
    private ArrayList<MarkerOptions> lightMarkerOptions = new ArrayList<>();
    /**
     * True while the lit-museum set is on the map. It starts false, matching the normal markers
     * added by `showCityMarkers`.
     */
    private boolean useLightMarkers;
    /**
     * A single view reused for every info window; `bindMarkerInfo` rebinds it each time a window
     * is requested.
     */
    private View infoWindowView;
    private List<WalkProcessWarp> processWarps = new ArrayList<>();
    private WalkProcessAdapter processAdapter;
    private WalkEmptyAdapter emptyAdapter;
    private View footerView;
    private LottieAnimationView lottieAnimationView;
    private ImageView lightImage;
    private TextView arrivedNumText;
    private LinearLayout indicatorLayout;
    private TextView hintText;
    /**
     * Null until the first `bindHomeData`. `showCityMarkers`, `showCityProgress` and
     * `bindMarkerInfo` index it without a null check.
     */
    private List<WalkPlaceEntity.WalkPlaceData> places;
    /**
     * Reset to 1 and 0 by `bindHomeData`, then incremented by `showCityProgress` for each sub
     * place and each lit place of the shown province.
     */
    private int subPlaceCount = 1;
    private int lightedCount = 0;
    private CircularProgressBar progressBar;
    private PickPointPopup pickPointPopup;
    private String cityName;
    private ImageView goImage;
    /**
     * Zoom used by every programmatic camera move. `zoomAtLimit` is armed only when the camera
     * reports exactly this zoom.
     */
    private float focusZoom = 5.8f;
    /**
     * Counts marker rebuilds, so image loads started by an earlier build are ignored.
     */
    private int markerBuildId;
    /**
     * Kept between updates so `bindHomeData` can tell whether the arrival city changed before
     * overwriting it.
     */
    private String arrivalCityId;
    private String arrivalCity;
    /**
     * These four public fields describe the marker whose info window was bound last. The share
     * button reads them, and they keep old values if a title matches no place.
     */
    public String museumName = null;
    public String museumShareImage = null;
    public String lightDate = null;
    public String museumId;
    private TextView canPickText;
    private GifImageView goAnimImage;
    private int stepLimit = 5000;
    /**
     * Not cleared at the start of a marker build. If no place matches `arrivalCityId`, the camera
     * still goes to the position found by an earlier build; it stays null only until a first
     * match.
     */
    private LatLng targetLatLng = null;
    private OpenAutoWalkPopup openAutoWalkPopup;
    /**
     * Time in milliseconds of the last successful auto-walk video. A value from today (after
     * today's start and not in the future) means auto walk is already used.
     */
    private long autoWalkTime;
    private ConstraintLayout rankLayout;
    private boolean adLoaded;
    private ATNativeAdView nativeAdView;
    /**
     * True when today's steps reached the day's maximum; `updateGoIcon` then always shows the
     * static go icon.
     */
    public boolean stepsFull;
    private EventPlaceCardEntity.EventPlaceCard eventPlaceCard;
    InviteFriendEntity.InviteFriend inviteFriend;
    private LinearLayout extraLayout;
    private ConstraintLayout startV3Layout;
    private ConstraintLayout chapterPanel;
    private ImageView backgroundImage;
    private ImageView boxDoneIcon;

    private TextView pointsText;
    private WalkHomeDataEntity.WalkHomeData walkHomeData;

    /**
     * Set by the keyboard event and consumed by the next `onResume`.
     */
    private boolean needsLayoutRefresh;
    /**
     * False until the camera first settles exactly at `focusZoom`; only later zoom changes call
     * `refreshMarkers`.
     */
    private boolean zoomAtLimit;
    private ShapeableImageView avatarImage;
    private TextView provinceText;

    private ConstraintLayout idleLayout;
    private ConstraintLayout walkingLayout;
    private ConstraintLayout finishedLayout;
    private BottomSheetBehavior<ConstraintLayout> bottomSheet;
    private LayoutWalkV2HeaderBinding headerBinding;
    private ChapterThreeIntroPopup chapterThreeIntroPopup;
    private TextView activeMuseumHint;

    private HomeTabCallback homeListener;

    /**
     * For the system, which recreates the fragment without a callback.
     */
    public HomeV2Fragment() {
    }

    /**
     * `homeListener` may be null when the no-argument constructor is used, so every use in this
     * class checks it first.
     */
    public HomeV2Fragment(HomeTabCallback homeListener) {
        this.homeListener = homeListener;
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_home_v2;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view-model countdown when the fragment is destroyed.
        viewModel.stopCountdown();
    }

    //绑定活动卡片信息
    private void bindEventPlaceCard(EventPlaceCardEntity.EventPlaceCard card) {
        if (card == null) {
            return;
        }
        // The header text needs both this card and `walkHomeData`. Whichever arrives second fills
        // it through `refreshHeaderText`.
        eventPlaceCard = card;
        refreshHeaderText();
        arrivedNumText.setText(card.getComplete_user_count());
    }

    //显示兑换对话框
    private void showExchangeDialog(final int steps) {
        SystemMessageCommonPopup popup = new SystemMessageCommonPopup(getActivity());
        popup.titleView.setText("当前可兑步数" + steps + "步,观看公益视频获得1.2倍加速");
        popup.cancelView.setText("普通兑换");
        popup.confirmView.setText("翻倍兑换");
        popup.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAdForExchange(steps);
                popup.dismiss();
            }
        });
        popup.cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismissed before the request. This path shows no loading dialog, unlike the
                // video path, but `handleExchangeResult` dismisses one either way.
                popup.dismiss();
                viewModel.exchangeWalk(steps, 1, true);
            }
        });
        popup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    //开启自动行走弹窗
    private void showAutoWalkPopup() {
        openAutoWalkPopup = new OpenAutoWalkPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openAutoWalkPopup != null) {
                    showAdForAutoWalk();
                    openAutoWalkPopup.dismiss();
                }
            }
        });
        openAutoWalkPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    //切换地区弹窗
    private void showAreaPopup() {
        // Without home data the area list cannot be built, so a reload is started instead and the
        // user must tap again.
        if (walkHomeData == null) {
            refreshPreview();
            return;
        }
        new XPopup.Builder(getActivity()).S(Boolean.TRUE).f0(true).Z(true)
                .asCustom(new AllAreaBottomPopup(getActivity(), walkHomeData, new AllAreaBottomPopup.OnAreaClickListener() {
                    @Override
                    public void onAreaClick(double latitude, double longitude, String title) {
                        // Picking an area moves the camera there and opens the matching marker's
                        // window through `moveCameraToMarker`.
                        moveCameraToMarker(latitude, longitude, title);
                    }
                })).K();
    }

    //兑换完成回调
    private void handleExchangeResult(final ExchangeWalkEntity.ExchangeWalk exchangeWalk) {
        // The loading dialog is dismissed before the null check, so a failed exchange (null
        // result) still clears it.
        dismissLoadingDialog();
        if (exchangeWalk == null) {
            return;
        }
        // Any exception from the reload, event post or popups is caught and printed, so the result
        // handler never crashes the screen.
        try {
            // The reload runs even when the fragment has no activity; the UI steps below need one.
            viewModel.loadWalkHomeDetail(CHAPTER_ID);
            if (getActivity() != null) {
                if (homeListener != null) {
                    homeListener.onResetWalks();
                }
                //兑换成功后重置步数
                org.greenrobot.eventbus.EventBus.getDefault().post(new com.rennotix.yuanmeng.journey.event.ResetStepCountEvent());
                // Steps were just spent, so the animated go icon is replaced with the static one
                // before the reload's count arrives.
                updateGoIcon(false);
                //激活省会城市弹窗
                if (!TextUtils.isEmpty(exchangeWalk.getId()) && !TextUtils.isEmpty(exchangeWalk.getProvince())) {
                    ActiveMuseumPopup activeMuseumPopup = new ActiveMuseumPopup(getActivity(), exchangeWalk.getProvince(), exchangeWalk.getCity_name(), exchangeWalk.getId());
                    activeMuseumPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
                    setActiveMuseumTip(1);
                }
                // An exchange result with id "162" also opens the support page.
                if (!TextUtils.isEmpty(exchangeWalk.getId()) && "162".equals(exchangeWalk.getId())) {
                    openSupportPage();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openSupportPage() {
        Intent intent = new Intent(getActivity(), SupportPopupActivity.class);
        // The card may still be null here if `loadEventPlaceCard` has not delivered yet; the extra
        // is then null.
        intent.putExtra("data", eventPlaceCard);
        startActivity(intent);
    }

    //显示领取宝箱结果
    private void showTreasureResult(final FinishTreasureEntity.FinishTreasure finishTreasure) {
        dismissLoadingDialog();
        if (finishTreasure == null) {
            return;
        }
        //弹出领取宝箱结果弹窗
        pickPointPopup = new PickPointPopup(getActivity(), finishTreasure.getIntegral(), false, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPointPopup.dismiss();
            }
        });
        pickPointPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();

        // The point total and can-pick hint are cleared locally right away, without waiting for
        // new home data.
        collectScoreText.setText("0");
        canPickText.setVisibility(View.GONE);
    }

    private void resetStateBadge(int status) {
    }

    //根据缓存显示激活博物馆提示
    private void refreshActiveTip() {
        // Reads the flag persisted by `setActiveMuseumTip`. Value 1 shows the hint; any other
        // value hides it.
        if (SpUtils.getInstance().getInt("active_museum_tip").intValue() == 1) {
            activeMuseumHint.setVisibility(View.VISIBLE);
        } else {
            activeMuseumHint.setVisibility(View.GONE);
        }
    }

    //保存并显示激活博物馆提示
    private void setActiveMuseumTip(int status) {
        // Persisting the flag lets `refreshActiveTip` restore the hint on later home-data updates.
        // It is set to 1 after an activation popup and to 0 on the walking tab or at chapter end.
        SpUtils.getInstance().put("active_museum_tip", status);
        if (status == 1) {
            activeMuseumHint.setVisibility(View.VISIBLE);
        } else {
            activeMuseumHint.setVisibility(View.GONE);
        }
    }

    //刷新头部提示文字
    private void refreshHeaderText() {
        if (eventPlaceCard != null && walkHomeData != null) {
            // Value 2 shows the arrival count, and value 1 shows the open-next-chapter prompt with
            // an arrow. Any other value leaves the text as it was.
            if (walkHomeData.getIs_second() == 2) {
                String hintText = "征程到站人数：" + eventPlaceCard.getComplete_user_count();
                headerBinding.tvV3Btn.setText(new SpanUtils.Builder(hintText)
                        .setTextSize((int) getResources().getDimension(R.dimen.font_15))
                        .setStart(7)
                        .setEnd(hintText.length())
                        .build());
                headerBinding.tvV3Btn.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            } else {
                if (walkHomeData.getIs_second() == 1) {
                    headerBinding.tvV3Btn.setText("去开启");
                    Drawable rightIcon = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_point_reward_arrow);
                    headerBinding.tvV3Btn.setCompoundDrawablesWithIntrinsicBounds(null, null, rightIcon, null);
                }
            }
        }
    }

    //检查登录状态
    private boolean checkLoggedIn() {
        // When logged out, the login page opens and false is returned, so callers skip their
        // action.
        if (!UserManager.getInstance().isLoggedIn()) {
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        } else {
            return true;
        }
    }

    private void showCityMarkers(String cityN) {
        // Bumping the build id makes lit-marker image loads still pending from earlier builds
        // discard their results in `addLightMarker`.
        markerBuildId++;
        // Both option lists are cleared together with the overlays, so `refreshMarkers` never
        // re-adds markers from a previous build.
        tencentMap.clearAllOverlays();
        markers.clear();
        normalMarkerOptions.clear();
        lightMarkerOptions.clear();
        for (int i = 0; i < places.size(); i++) {
            boolean isShouHu = false;
            if (places.get(i).getId().equals(arrivalCityId)) {
                targetLatLng = new LatLng(places.get(i).getLatitude(), places.get(i).getLongitude());
                isShouHu = true;
            }
            // The province whose title equals the given city name fills the progress list during
            // the same pass.
            if (places.get(i).getTitle().equals(cityN)) {
                showCityProgress(i);
            }
            // The arrival place is drawn above other main places (10 versus 5); sub-place markers
            // always use 10.
            int zIndex = isShouHu ? 10 : 5;
            LatLng point = new LatLng(places.get(i).getLatitude(), places.get(i).getLongitude());
            Marker citymarcor = tencentMap.addMarker(new MarkerOptions(point)
                    .title(places.get(i).getTitle())
                    .zIndex(zIndex)
                    .viewInfoWindow(true)
                    .icon(BitmapDescriptorFactory.fromView(createCityMarkerView(places.get(i), null, null, isShouHu))));
            markers.add(citymarcor);
            citymarcor.setClickable(true);//设置marker是可以点击的
            citymarcor.setInfoWindowEnable(true);//设置可以展示infowindow
            // Only main places can become `selectedMarker`; a sub place matching `arrivalCity` is
            // not selected. The field is not reset here, so it keeps the last match.
            if (places.get(i).getTitle().equals(arrivalCity)) {
                selectedMarker = citymarcor;
            }
            normalMarkerOptions.add(citymarcor.getOptions());
            //已点亮博物馆
            if (places.get(i).getIs_lightup() == 1) {
                addLightMarker(point, places.get(i));

            }
            List<WalkPlaceEntity.SubWalkPlaceData> provincePlaces = places.get(i).getProvince_place();
            for (int k = 0; k < provincePlaces.size(); k++) {
                boolean isSubShouHu = false;
                if (provincePlaces.get(k).getId().equals(arrivalCityId)) {
                    targetLatLng = new LatLng(provincePlaces.get(k).getLatitude(), provincePlaces.get(k).getLongitude());
                    isSubShouHu = true;
                }
                //次级城市
                LatLng subPoint = new LatLng(provincePlaces.get(k).getLatitude(), provincePlaces.get(k).getLongitude());
                int subZIndex = 10;
                Marker subCityMarcor = tencentMap.addMarker(new MarkerOptions(subPoint)
                        .title(provincePlaces.get(k).getTitle())
                        .zIndex(subZIndex)
                        .viewInfoWindow(true)
                        .icon(BitmapDescriptorFactory.fromView(createCityMarkerView(null, provincePlaces.get(k), null, isSubShouHu))));
                markers.add(subCityMarcor);
                subCityMarcor.setClickable(true);//设置marker是可以点击的
                subCityMarcor.setInfoWindowEnable(true);//设置可以展示infowindow
                normalMarkerOptions.add(subCityMarcor.getOptions());
            }
        }

        // Without any arrival position the camera stays where it is and no info window is opened.
        if (targetLatLng == null) {
            return;
        }
        // The camera move is posted 200 ms later, and the window opens 300 ms after the move. The
        // move centres 0.5 degrees south of the target, so the target sits above the centre.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(targetLatLng.latitude - 0.5, targetLatLng.longitude), focusZoom));
                exchangeLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (selectedMarker != null) {
                            selectedMarker.showInfoWindow();
                        }
                    }
                }, 300);
            }
        }, 200);
    }

    //城市进度
    private void showCityProgress(int index) {
        // The progress list is rebuilt from scratch each call, so the adapter always holds exactly
        // one province.
        provinceText.setText(places.get(index).getProvince() + "爱国主义教育基地");
        List<WalkProcessWarp> walkProcessWarps = new ArrayList<>();
        walkProcessWarps.add(new WalkProcessWarp(places.get(index).getTitle(), places.get(index).getH_box(), places.get(index).getIs_lightup(),
                places.get(index).getAll_walk_num(), places.get(index).getNext_walk_num(), places.get(index).getLatitude(), places.get(index).getLongitude()));
        // Starts true only if the main place is lit. Any unlit sub place turns it false, and a
        // later lit one does not turn it back.
        boolean isLightNext = false;
        if (places.get(index).getIs_lightup() == 1) {
            isLightNext = true;
            lightedCount++;
        }
        List<WalkPlaceEntity.SubWalkPlaceData> provincePlaces = places.get(index).getProvince_place();
        for (int k = 0; k < provincePlaces.size(); k++) {
            subPlaceCount++;
            walkProcessWarps.add(new WalkProcessWarp(provincePlaces.get(k).getTitle(), provincePlaces.get(k).getH_box(), provincePlaces.get(k).getIs_lightup(),
                    provincePlaces.get(k).getAll_walk_num(), provincePlaces.get(k).getNext_walk_num(), provincePlaces.get(k).getLatitude(), provincePlaces.get(k).getLongitude()));
            if (provincePlaces.get(k).getIs_lightup() == 0) {
                isLightNext = false;
            } else {
                lightedCount++;
            }
        }
        // The next main place is appended only when this province is fully lit and it is not the
        // last province.
        if (index + 1 < places.size() && isLightNext) {
            walkProcessWarps.add(new WalkProcessWarp(places.get(index + 1).getTitle(), places.get(index + 1).getH_box(), places.get(index + 1).getIs_lightup(),
                    places.get(index + 1).getAll_walk_num(), places.get(index + 1).getNext_walk_num(), places.get(index + 1).getLatitude(), places.get(index + 1).getLongitude()));
        }
        // Shifts walk numbers one row down, so each row shows the numbers of the row before it and
        // row 0 keeps its own. Example: rows A(a), B(b), C(c) become A(a), B(a), C(b).
        for (int k = walkProcessWarps.size() - 1; k >= 1; k--) {
            walkProcessWarps.get(k).setAll_walk_num(walkProcessWarps.get(k - 1).getAll_walk_num());
            walkProcessWarps.get(k).setNext_walk_num(walkProcessWarps.get(k - 1).getNext_walk_num());
        }
        processAdapter.setList(walkProcessWarps);
    }

    //重置地图
    public void resetMap() {
        // Any exception, such as a call before `initData` has set the map, indicator or sheet, is
        // caught and printed.
        try {
            tencentMap.clear();
            // The indicator has no pager, so selection and scroll are pushed by hand to move the
            // highlight to the first tab.
            magicIndicator.onPageSelected(0);
            magicIndicator.onPageScrolled(0, 0, 0);
            switchStage(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //切换上方页签进度
    private void switchStage(int walkStatus) {
        // Status values 0, 1 and 2 match the tab order, so a tab index can be passed directly.
        // Other values change no layout but can still expand the sheet.
        int state = bottomSheet.getState();
        if (walkStatus == 0) {
            idleLayout.setVisibility(View.VISIBLE);
            walkingLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.GONE);
        } else if (walkStatus == 1) {
            idleLayout.setVisibility(View.GONE);
            walkingLayout.setVisibility(View.VISIBLE);
            finishedLayout.setVisibility(View.GONE);
            // Entering the progress tab clears the persisted active-museum hint.
            setActiveMuseumTip(0);
        } else if (walkStatus == 2) {
            idleLayout.setVisibility(View.GONE);
            walkingLayout.setVisibility(View.GONE);
            finishedLayout.setVisibility(View.VISIBLE);
        }
        // The sheet state is read before the layouts change. A collapsed sheet is expanded so the
        // chosen panel can be seen.
        if (state == BottomSheetBehavior.STATE_COLLAPSED) {
            bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);
        }
    }

    //移动地图到指定位置并弹出信息窗
    private void moveCameraToMarker(double latitude, double longitude, final String title) {
        // Offsets the centre 0.9 degrees south (against 0.5 elsewhere), placing the marker higher
        // on screen at `focusZoom`.
        tencentMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(latitude - 0.9, longitude), focusZoom));
        //延迟弹出infoWindow
        areaLayout.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Searches whichever marker set is currently on the map. When titles repeat, only
                // the first match opens its window.
                for (int i = 0; i < markers.size(); i++) {
                    if (markers.get(i).getTitle().equals(title)) {
                        markers.get(i).showInfoWindow();
                        break;
                    }
                }
            }
        }, 200);
    }

    //地图截图
    private void snapshotMarker(Marker marker, final String imgUrl, final String lightDate, String museumName) {
        // The window is hidden before the snapshot is requested. `MapSnapshotCallback` then shows
        // the share popup 500 ms after the bitmap is ready.
        marker.hideInfoWindow();
        tencentMap.snapshot(new MapSnapshotCallback(this, museumName, imgUrl, lightDate));
    }

    //请求邀请好友信息
    void requestInviteFriend() {
        if (UserManager.getInstance().isLoggedIn()) {
            RetrofitClient.getInstance().create(ApiService.class)
                    .getInviteFriend()
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<InviteFriendEntity>() {
                @Override
                public void accept(InviteFriendEntity entity) throws Exception {
                    // Stored only for a response code of 0; errors are ignored, so `inviteFriend`
                    // stays null.
                    if (entity.getCode() == 0) {
                        inviteFriend = entity.getData();
                    }

                }
            }, new Consumer<Throwable>() {
                @Override
                public void accept(Throwable throwable) throws Exception {
                }
            });
        }
    }

    //初始化顶栏页签
    private void setupNavigator() {
        // Each call appends three more titles; it is only called once, from `initData`.
        tabTitles.add("行走");
        tabTitles.add("进程");
        tabTitles.add("积分奖励");
        navigator = new CommonNavigator(getActivity());
        navigator.setAdjustMode(true);
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
                indicator.setYOffset(DensityUtils.dp2px(8.0F));
                indicator.setLineWidth(DensityUtils.dp2px(8.0F));
                indicator.setLineHeight(DensityUtils.dp2px(2.0F));
                indicator.setColors(ContextCompat.getColor(getActivity(), R.color.c_E32416));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int position) {
                final CommonPagerTitleView commonPagerTitleView = new CommonPagerTitleView(context);
                View customView = LayoutInflater.from(context).inflate(R.layout.layout_chapter_two_page_title, null);
                final TextView textView = customView.findViewById(R.id.pager_title_view);
                textView.setText(tabTitles.get(position));
                commonPagerTitleView.setContentView(customView);
                // With no pager attached, a title click selects and scrolls the indicator itself.
                // The tab position then serves as the walk status for `switchStage`.
                commonPagerTitleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        magicIndicator.onPageSelected(position);
                        magicIndicator.onPageScrolled(position, 0, 0);
                        switchStage(position);
                    }
                });
                commonPagerTitleView.setOnPagerTitleChangeListener(new CommonPagerTitleView.OnPagerTitleChangeListener() {
                    @Override
                    public void onDeselected(int index, int totalCount) {
                        // Deselected titles revert to the grey, 13-size, normal style; selected
                        // ones use the red, 15-size, bold style.
                        textView.setTextColor(getResources().getColor(R.color.color_333333));
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_13));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    }

                    @Override
                    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {

                    }

                    @Override
                    public void onSelected(int index, int totalCount) {
                        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.font_15));
                        textView.setTextColor(ContextCompat.getColor(getActivity(), R.color.c_E32416));
                        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    }

                    @Override
                    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {

                    }
                });
                return commonPagerTitleView;
            }
        });
        magicIndicator.setNavigator(navigator);
    }

    public void updateWalkStatus(int stepCount) {
        minLimitText.setText("" + stepCount);
        // Without home data the minimum is taken as 200 steps. For example, 150 steps gives the
        // static icon and 250 the animated one.
        if (stepCount >= (walkHomeData != null ? walkHomeData.getMin_limit() : 200)) {
            updateGoIcon(true);
        } else {
            updateGoIcon(false);
        }
        // Re-reads the stored auto-walk time. It shows 5000 public steps only if that time lies
        // between today's start and now, so a time from yesterday shows 0.
        autoWalkTime = SpUtils.getInstance().getLong("auto_walk_date2");
        if (autoWalkTime != 0L && autoWalkTime >= AdTimeUtils.getTodayStartMillis() && autoWalkTime <= System.currentTimeMillis()) {
            publicStepsText.setText("公益步数：5000");
        } else {
            publicStepsText.setText("公益步数：0");
        }
    }

    public void updateSteps(int points, int stepCount) {
        // Both texts come from the header binding; the check skips updates that arrive before
        // `initData`.
        if (pointsText != null) {
            pointsText.setText("" + points);
            minLimitText.setText("" + stepCount);
            if (stepCount >= (walkHomeData != null ? walkHomeData.getMin_limit() : 200)) {
                updateGoIcon(true);
            } else {
                updateGoIcon(false);
            }
        }
    }

    //根据步数切换行走图标
    private void updateGoIcon(boolean canGo) {
        // The visibility pair changes only when the target view is not already shown, so repeated
        // calls do not restart or flicker the GIF.
        if (!stepsFull) {
            if (canGo) {
                if (!goAnimImage.isShown()) {
                    goAnimImage.setVisibility(View.VISIBLE);
                    goImage.setVisibility(View.INVISIBLE);
                }
            } else if (!goImage.isShown()) {
                goImage.setVisibility(View.VISIBLE);
                goAnimImage.setVisibility(View.INVISIBLE);
            }
        } else if (!goImage.isShown()) {
            goImage.setVisibility(View.VISIBLE);
            goAnimImage.setVisibility(View.INVISIBLE);
        }
    }

    private void bindHomeData(final WalkHomeDataEntity.WalkHomeData data) {
        System.out.println("v2222222222信息");
        // A null update is ignored, so the screen keeps showing the previous data.
        if (data == null) {
            return;
        }
        walkHomeData = data;
        places = data.getPlace();
        refreshHeaderText();
        // Before chapter two the light row is hidden and the province title tells the user to
        // finish chapter one first.
        if (ChapterProgress.getChapter() < 2) {
            provinceText.setText("您还未完成征程路第一章");
            setViewVisible(R.id.ll_light, false);
        } else {
            setViewVisible(R.id.ll_light, true);
        }
        chapterPanel.setVisibility(View.GONE);
        boxDoneIcon.setVisibility(View.GONE);
        // A finished chapter hides every walking control. `is_second` then picks the panel: value
        // 1 shows the next-chapter prompt background, value 2 shows the finished background and
        // badge and records chapter 3.
        if (data.getIs_end() == 1) {
            lightLayout.setVisibility(View.GONE);
            autoWalkLayout.setVisibility(View.GONE);
            areaLayout.setVisibility(View.GONE);
            exchangeLayout.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.INVISIBLE);
            setActiveMuseumTip(0);
            if (data.getIs_second() == 1) {
                chapterPanel.setVisibility(View.VISIBLE);
                idleLayout.setVisibility(View.GONE);
                walkingLayout.setVisibility(View.GONE);
                finishedLayout.setVisibility(View.GONE);
                backgroundImage.setBackgroundResource(R.mipmap.bg_v3_prepare);
            } else if (data.getIs_second() == 2) {
                chapterPanel.setVisibility(View.VISIBLE);
                idleLayout.setVisibility(View.GONE);
                walkingLayout.setVisibility(View.GONE);
                finishedLayout.setVisibility(View.GONE);
                backgroundImage.setBackgroundResource(R.mipmap.bg_v2_finish);
                boxDoneIcon.setVisibility(View.VISIBLE);
                ChapterProgress.setChapter(3);
            }
        } else {
            lightLayout.setVisibility(View.VISIBLE);
            autoWalkLayout.setVisibility(View.VISIBLE);
            areaLayout.setVisibility(View.VISIBLE);
            if (ChapterProgress.getChapter() < 2) {
                exchangeLayout.setVisibility(View.GONE);
            } else {
                exchangeLayout.setVisibility(View.VISIBLE);
            }
            indicatorLayout.setVisibility(View.VISIBLE);
        }

        //到达城市是否变化
        boolean isCheckArrivalCity = TextUtils.isEmpty(arrivalCity) || !arrivalCity.equals(data.getArrival_city()) ? true : false;
        arrivalCityId = data.getArrival_city_id();
        arrivalCity = data.getArrival_city();
        String pro = data.getCity_name();
        // After the chapter ends, the focus moves to the second-to-last place, for example index 8
        // of 10 places, rather than the reported arrival city.
        if (data.getIs_end() == 1 && walkHomeData.getPlace().size() > 1) {
            //结束后定位到倒数第二个地点
            arrivalCityId = walkHomeData.getPlace().get(walkHomeData.getPlace().size() - 2).getId();
            arrivalCity = walkHomeData.getPlace().get(walkHomeData.getPlace().size() - 2).getTitle();
        }
        refreshActiveTip();
        if (walkHomeData.getCollect_score() >= walkHomeData.getLimit_box()) {
            canPickText.setVisibility(View.VISIBLE);
        } else {
            canPickText.setVisibility(View.GONE);
        }
        if (homeListener != null) {
            // The go icon depends on the host's total steps against `min_limit`; without a
            // listener the icon is left unchanged.
            updateGoIcon(homeListener.getTotalWalks() >= walkHomeData.getMin_limit());
        }
        hintText.setText("兑换比例：" + data.getSteps_to_mileage() + "步=1里");
        if (data.getToday_steps() >= data.getMax_steps()) {
            //步数到达限制
            stepsFull = true;
        } else {
            stepsFull = false;
        }
        // Integer percent of today's step maximum, for example 3000 of 5000 gives 60. A maximum of
        // 0 makes the float division give Infinity (cast to `Integer.MAX_VALUE`), or NaN for 0/0
        // (cast to 0).
        int percent = (int) (data.getToday_steps() * 1.0f / data.getMax_steps() * 100);
        progressBar.setProgress(percent);
        lottieAnimationView.setVisibility(View.GONE);
        // Three states are checked in order: the daily box limit reached ("明日再来"), a running
        // countdown, and ready to light, which plays the Lottie animation.
        if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
            //宝箱今日达到上限
            setViewVisible(R.id.tv_ym_point_hint, false);
            lightText.setVisibility(View.VISIBLE);
            lightText.setText("明日再来");
            countdownView.setVisibility(View.GONE);
            resetStateBadge(0);
            lottieAnimationView.cancelAnimation();
            lightImage.setVisibility(View.VISIBLE);
            lightText.setVisibility(View.VISIBLE);
        } else {
            //未达到上限,倒计时状态
            if (data.getIs_end() == 0 && ChapterProgress.getChapter() >= 2) {
                setViewVisible(R.id.tv_ym_point_hint, true);
            } else {
                setViewVisible(R.id.tv_ym_point_hint, false);
            }
            // `time_des` is in seconds; `startCountdown` converts it to milliseconds.
            if (data.getTime_des() > 0) {
                resetStateBadge(0);
                lightText.setText("");
                countdownView.setVisibility(View.VISIBLE);
                startCountdown(data.getTime_des());
                lottieAnimationView.cancelAnimation();
                lightImage.setVisibility(View.VISIBLE);
                lightText.setVisibility(View.VISIBLE);
            } else {
                //点亮徽章展示
                resetStateBadge(1);
                lightText.setVisibility(View.VISIBLE);
                lightText.setText("点亮征程");
                countdownView.setVisibility(View.GONE);
                showLightAnimation();
            }
        }
        boxCountText.setText(walkHomeData.getBox_today_count() + "/" + walkHomeData.getMax_today_count());
        todayStepsText.setText(walkHomeData.getToday_steps() + "");
        // Counters are reset here because `showCityProgress` only increments them.
        subPlaceCount = 1;
        lightedCount = 0;
        // Without a change only the progress list is refreshed, for the province whose title
        // equals `city_name`. A rebuild does the same search inside `showCityMarkers`.
        if (!isCheckArrivalCity) {
            for (int i = 0; i < places.size(); i++) {
                if (places.get(i).getTitle().equals(pro)) {
                    showCityProgress(i);
                    break;
                }
            }
        } else {
            showCityMarkers(pro);
        }
        // Reads `walkHomeData`, which is always set by this point.
        refreshCollectScore();
    }

    //播放点亮动画
    private void showLightAnimation() {
        // The static icon and text are hidden while the Lottie view plays. Its images are loaded
        // from the `lottie/` assets folder.
        lightImage.setVisibility(View.INVISIBLE);
        lightText.setVisibility(View.INVISIBLE);
        lottieAnimationView.setVisibility(View.VISIBLE);
        lottieAnimationView.setImageAssetsFolder("lottie/");
        lottieAnimationView.setAnimation("lottie/light_lottie.json");
        lottieAnimationView.playAnimation();
    }

    private void startCountdown(long timeDiff) {
        // Seconds to milliseconds, for example 90 becomes 90000.
        countdownView.start(timeDiff * 1000);
        countdownView.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                countdownView.setVisibility(View.GONE);
                // 倒计时结束时的操作
                lightText.setText("点亮征程");
                lightText.setVisibility(View.VISIBLE);
                resetStateBadge(1);
                // With data present, `time_des` is set to 0 locally so a tap on the light row
                // passes the time check without a reload; otherwise the data is fetched.
                if (walkHomeData == null) {
                    viewModel.loadWalkHomeDetail(HomeV2Fragment.CHAPTER_ID);
                } else {
                    showLightAnimation();
                    walkHomeData.setTime_des(0);
                }
            }
        });
    }

    public void resetScoreTexts() {
        minLimitText.setText("0");
        pointsText.setText("0");
    }

    //初始化地图
    private void initMap() {
        // Runs only once per fragment instance, so listeners are never registered twice on the
        // same map.
        if (tencentMap == null) {
            tencentMap = mapView.getMap();//获取到map实例
            tencentMap.setMinZoomLevel(3);//设置缩小的级别
            tencentMap.setMaxZoomLevel(19);//设置放大的级别
            tencentMap.setInfoWindowAdapter(new TencentMap.InfoWindowAdapter() {
                @Override
                public View getInfoWindow(Marker marker) {
                    // The window view is inflated once and rebound for each marker.
                    if (infoWindowView == null) {
                        infoWindowView = View.inflate(getActivity(), R.layout.layout_map_museum_marker, null);
                    }
                    bindMarkerInfo(marker, infoWindowView);
                    return infoWindowView;
                }

                @Override
                public View getInfoContents(Marker marker) {
                    return null;
                }
            });
            tencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClickLocation(int location, int i1, int i2, int i3) {
                }

                @Override
                public void onInfoWindowClick(Marker marker) {
                }
            });
            tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // The first tap opens the window and centres 0.5 degrees south of the marker
                    // at the current zoom. A tap on an open window closes it and, for the titles
                    // "台湾" or "中国台湾", also opens the support page. Returning true consumes the
                    // tap.
                    if (!marker.isInfoWindowShown()) {
                        marker.showInfoWindow();
                        tencentMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(marker.getPosition().latitude - 0.5, marker.getPosition().longitude)));
                    } else {
                        if ("台湾".equals(marker.getTitle()) || "中国台湾".equals(marker.getTitle())) {
                            openSupportPage();
                        }
                        marker.hideInfoWindow();
                    }
                    return true;
                }
            });
            tencentMap.setOnCameraChangeListener(new TencentMap.OnCameraChangeListener() {

                @Override
                public void onCameraChange(final CameraPosition cameraPosition) {
                    currentZoom = cameraPosition.zoom;
                    // Only real zoom changes pass (plus the first event). Because `zoomAtLimit` is
                    // set after the refresh check, the event that first reaches `focusZoom` does
                    // not swap markers; later zoom changes do.
                    if (lastZoom == 0 || lastZoom != currentZoom) {
                        lastZoom = currentZoom;
                        if (zoomAtLimit) {
                            refreshMarkers();
                        }
                        if (!zoomAtLimit && currentZoom == focusZoom) {
                            zoomAtLimit = true;
                        }
                    }
                    System.out.println("mLastZoom:" + lastZoom);
                }

                @Override
                public void onCameraChangeFinished(CameraPosition cameraPosition) {
                }
            });
        }
    }

    //刷新积分
    private void refreshCollectScore() {
        // Needs `walkHomeData`, which is only certain after `bindHomeData` has assigned it.
        collectScoreText.setText(walkHomeData.getCollect_score() + "");
    }

    /**
     * 绑定信息窗体
     */
    public void bindMarkerInfo(final Marker marker, View view) {
        museumName = marker.getTitle();
        if (museumName == null) {
            return;
        }
        // A main-place match stops the search. Sub-place matches do not stop it, so the last
        // matching sub place wins. With no match the public fields keep the previous marker's
        // values.
        for (int i = 0; i < places.size(); i++) {
            if (places.get(i).getTitle().equals(museumName)) {
                museumShareImage = places.get(i).getShare_img();
                lightDate = places.get(i).getLight_date();
                museumId = places.get(i).getId();
                break;
            } else {
                List<WalkPlaceEntity.SubWalkPlaceData> subWalkPlaceDataList = places.get(i).getProvince_place();
                for (int k = 0; k < subWalkPlaceDataList.size(); k++) {
                    if (subWalkPlaceDataList.get(k).getTitle().equals(museumName)) {
                        museumShareImage = subWalkPlaceDataList.get(k).getShare_img();
                        lightDate = subWalkPlaceDataList.get(k).getLight_date();
                        museumId = subWalkPlaceDataList.get(k).getId();
                    }
                }
            }
        }
        TextView tvName = (TextView) view.findViewById(R.id.tv_museum_name);
        TextView tvDate = (TextView) view.findViewById(R.id.tv_light_date);
        TextView shareText = (TextView) view.findViewById(R.id.tv_share);
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sharing is refused until the place has a light date; the check reads the field
                // at click time.
                if (TextUtils.isEmpty(lightDate)) {
                    ToastUtils.show("点亮后才能进行分享~");
                    return;
                }
                snapshotMarker(marker, museumShareImage, lightDate, museumName);
            }
        });
        final ShapeableImageView ivMuseum = (ShapeableImageView) view.findViewById(R.id.iv_museum);
        LinearLayout windowRootLayout = (LinearLayout) view.findViewById(R.id.ll_window_root);
        tvName.setText(museumName);
        if (TextUtils.isEmpty(lightDate)) {
            tvDate.setText("尚未点亮");
        } else {
            tvDate.setText(lightDate + "点亮");
        }
        // The tag marks a window re-shown after its image loaded. For image U, the first bind
        // starts a load; when it is ready the tag becomes U and the window is hidden and re-shown.
        // That second bind sees the tag, clears it and keeps the bitmap without loading again.
        boolean reshown = museumShareImage != null && museumShareImage.equals(ivMuseum.getTag());
        if (reshown) {
            ivMuseum.setTag(null);
        } else if (!TextUtils.isEmpty(museumShareImage)) {
            final String loadedImage = museumShareImage;
            Glide.with(getActivity()).asBitmap()
                    .load(museumShareImage)
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            ivMuseum.setImageBitmap(resource);
                            // The tag and refresh happen only if the window is still open; a
                            // closed window just keeps the bitmap for the next bind.
                            if (marker.isInfoWindowShown()) {
                                ivMuseum.setTag(loadedImage);
                                marker.hideInfoWindow();
                                marker.showInfoWindow();
                            }
                        }
                    });
        } else {
            // Without a share image a plain shape drawable is shown instead.
            ivMuseum.setImageResource(R.drawable.shape_corner11_fff_bottom);
        }
        windowRootLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //点击跳转博物馆详情
                ARouter.getInstance().build("/museum/detail")
                        .withString("cityId", museumId)
                        .navigation();
            }
        });
        // The support page opens every time a window is bound for id "999", not only on a click,
        // except when the window is shown again after its image has loaded.
        if ("999".equals(museumId) && !reshown) {
            openSupportPage();
        }
    }

    //创建城市marker视图
    public View createCityMarkerView(WalkPlaceEntity.WalkPlaceData cityPlace, WalkPlaceEntity.SubWalkPlaceData subCityPlace, Bitmap bitmap, boolean currentCity) {
        View marker = getLayoutInflater().inflate(R.layout.map_marker_city_name_v2, null);
        ImageView ivMarker = (ImageView) marker.findViewById(R.id.iv_marker);
        //通过cityPlace和subCityPlace是否为null区分主次博物馆
        if (currentCity) {
            ivMarker.setBackgroundResource(R.mipmap.ic_map_current_location_v2);
        } else {
            if (cityPlace != null) {
                if ("999".equals(cityPlace.getId())) {
                    if (cityPlace.getIs_lightup() == 1) {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_tw_select);
                    } else {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_tw_normal);
                    }
                } else if ("1".equals(cityPlace.getH_box())) {
                    if (cityPlace.getIs_lightup() == 1) {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_v2_select);
                    } else {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_v2_normal);
                    }
                } else {
                    if (cityPlace.getIs_lightup() == 1) {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_museum_v2_select);
                    } else {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_museum_v2_normal);
                    }
                }
            } else if (subCityPlace != null) {
                if ("999".equals(subCityPlace.getId())) {
                    if (subCityPlace.getIs_lightup() == 1) {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_tw_select);
                    } else {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_tw_normal);
                    }
                } else if ("1".equals(subCityPlace.getH_box())) {
                    if (subCityPlace.getIs_lightup() == 1) {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_v2_select);
                    } else {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_base_v2_normal);
                    }
                } else {
                    if (subCityPlace.getIs_lightup() == 1) {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_museum_v2_select);
                    } else {
                        ivMarker.setBackgroundResource(R.mipmap.ic_map_museum_v2_normal);
                    }
                }
            }
        }
        return marker;
    }

    /**
     * 创建点亮博物馆marker视图
     */
    public View createMuseumMarkerView(WalkPlaceEntity.WalkPlaceData place, Bitmap bitmap) {
        View marker = getLayoutInflater().inflate(R.layout.layout_map_base_markers, null);
        ShapeableImageView ivMuseum = (ShapeableImageView) marker.findViewById(R.id.iv_museum_photo);
        // A null bitmap leaves the layout's own image in place.
        if (bitmap != null) {
            ivMuseum.setImageBitmap(bitmap);
        }
        return marker;
    }

    /**
     * 摄像头更新 创建博物馆点亮Marker
     */
    private void refreshMarkers() {
        // Nothing happens when the shown set already matches the zoom side, for example zoom 4
        // with the lit set or zoom 6 with the normal set. Only a crossing of `zoomThreshold`
        // clears the map and swaps sets.
        if ((lastZoom < zoomThreshold && useLightMarkers)) {
            return;
        } else if ((lastZoom >= zoomThreshold && !useLightMarkers)) {
            return;
        }
        // `markers` is replaced with the new set, so later title lookups in `moveCameraToMarker`
        // search only the set now on the map.
        markers.clear();
        tencentMap.clearAllOverlays();
        if (lastZoom < zoomThreshold) {
            useLightMarkers = true;
            for (final MarkerOptions options : lightMarkerOptions) {
                markers.add(tencentMap.addMarker(options));
            }
        } else {
            useLightMarkers = false;
            for (final MarkerOptions options : normalMarkerOptions) {
                markers.add(tencentMap.addMarker(options));
            }
        }
    }

    /**
     * 添加点亮博物馆marker
     */
    private void addLightMarker(LatLng point, WalkPlaceEntity.WalkPlaceData place) {
        if (!TextUtils.isEmpty(place.getShare_img())) {
            // The build id is captured so a load that finishes after a newer `showCityMarkers`
            // adds nothing.
            final int buildId = markerBuildId;
            Glide.with(getActivity()).asBitmap()
                    .load(place.getShare_img())
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            if (buildId != markerBuildId) {
                                return;
                            }
                            // Options added later join the list but reach the map only on the next
                            // swap in `refreshMarkers`.
                            lightMarkerOptions.add(new MarkerOptions(point)
                                    .title(place.getTitle())
                                    .viewInfoWindow(true)
                                    .icon(BitmapDescriptorFactory.fromView(createMuseumMarkerView(place, resource))));
                        }
                    });
        } else {
            lightMarkerOptions.add(new MarkerOptions(point)
                    .title(place.getTitle())
                    .viewInfoWindow(true)
                    .icon(BitmapDescriptorFactory.fromView(createMuseumMarkerView(place, null))));
        }
    }

    private void observeViewModel() {
        // Observers are tied to the fragment's lifecycle and registered once from `initData`.
        viewModel.getEventPlaceCard().observe(this, card -> bindEventPlaceCard(card));
        viewModel.getWalkHomeData().observe(this, data -> bindHomeData(data));
        viewModel.getSignResult().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean opened) {
                // A successful check-in records chapter 3 and the first-entry flag for it, reloads
                // this chapter, then tells the host to switch stages.
                if (opened != null && opened) {
                    ChapterProgress.setChapter(3);
                    SpUtils.getInstance().put("first_into_v3", Boolean.TRUE);
                    viewModel.loadWalkHomeDetail(CHAPTER_ID);
                    if (homeListener != null) {
                        homeListener.onGoToV3();
                    }
                }
            }
        });
    }

    public void loadAdIfNeeded(boolean force) {
        System.out.println("pre 加载v2广告");
        // Ads are never loaded before chapter two.
        if (ChapterProgress.getChapter() < 2) {
            System.out.println("未进入第二阶段 不加载v2广告!");
            return;
        }
        // The flag is set before loading, so the ad is requested once per instance unless a caller
        // forces it again.
        if (!adLoaded || force) {
            adLoaded = true;
            System.out.println("正式加载v2广告");
            float screenWidth = ScreenUtils.getScreenWidth(getActivity());
            // The native ad fills the footer view found in `initData`, with the screen width and a
            // height of 0.
            AdManager.getInstance().loadNativeAd(getActivity(), screenWidth, 0, nativeAdView);
        }
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setToolbarVisible(false);
        setEventBusEnabled(true);
        mainActivity = (MainActivity) getActivity();
        System.out.println("v2 initview.....................");
        //找出控件
        mapView = (TextureMapView) findView(R.id.mapView);//显示地图
        lightLayout = (ConstraintLayout) findView(R.id.cl_light);//点亮征程
        lightText = (TextView) findView(R.id.tv_light);//“点亮征程”文字
        countdownView = (CountdownView) findView(R.id.cv_countdown);//倒计时
        autoWalkLayout = (LinearLayout) findView(R.id.ll_auto_walk);//自动行走
        autoWalkLayout.setOnClickListener(this);
        areaLayout = (LinearLayout) findView(R.id.ll_area);
        autoWalkText = (TextView) findView(R.id.tv_auto_walk);

        areaLayout.setOnClickListener(this);
        exchangeLayout = (ConstraintLayout) findView(R.id.cl_go_exchange);

        magicIndicator = (MagicIndicator) findView(R.id.magicIndicator);

        mainRecycler = (RecyclerView) findView(R.id.rv_main);
        activeMuseumHint = (TextView) findView(R.id.tv_light_hint);//激活博物馆提示
        canPickText = (TextView) findView(R.id.tv_can_pick);

        lottieAnimationView = (LottieAnimationView) findView(R.id.lottie_light);

        lightImage = (ImageView) findView(R.id.iv_light_icon);

        arrivedNumText = (TextView) findView(R.id.tv_arrived_num);

        indicatorLayout = (LinearLayout) findView(R.id.ll_magicIndicator);//标题栏
        //行走图标
        goImage = (ImageView) findView(R.id.iv_go);
        goAnimImage = (GifImageView) findView(R.id.iv_go_anim);
        weatherImage = (NoMultiClickGifImageView) findView(R.id.gif_weather);
        weatherImage.setBackgroundResource(R.mipmap.ic_weather_sun);
        weatherImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (homeListener != null) {
                    homeListener.onShowNavigation();
                }
            }
        });

        // The header and footer are inflated separately and added as header views of an otherwise
        // empty adapter. This lets the whole sheet scroll in `rv_main`.
        headerBinding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.layout_walk_v2_header, null, false);
        footerView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_walk_v2_footer, null);
        collectScoreText = headerBinding.tvTotalPoint;
        startV3Layout = headerBinding.clPickPoint;
        startV3Layout.setOnClickListener(this);

        processRecycler = headerBinding.rvProcess;
        processRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Nested scrolling is off so the progress list scrolls with the outer list rather than by
        // itself.
        processRecycler.setNestedScrollingEnabled(false);
        processAdapter = new WalkProcessAdapter(processWarps);
        processRecycler.setAdapter(processAdapter);
        processAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Tapping a progress row moves the camera to that place and opens the first marker
                // with the same title.
                moveCameraToMarker(processAdapter.getData().get(position).getLatitude(), processAdapter.getData().get(position).getLongitude(), processAdapter.getData().get(position).getName());
            }
        });

        //空view处理
        emptyAdapter = new WalkEmptyAdapter(new ArrayList<>());
        mainRecycler.setAdapter(emptyAdapter);
        emptyAdapter.addHeaderView(headerBinding.getRoot());
        emptyAdapter.addHeaderView(footerView);
        nativeAdView = footerView.findViewById(R.id.ad_native_express);//广告位


        checkListView = headerBinding.checkList;
        checkListView.setOnClickListener(this);

        publicStepsText = headerBinding.autoWalkCount;//公益步数
        minLimitText = headerBinding.canExchangeNum;
        pointsText = headerBinding.todaySelfWalkCount;
        boxCountText = headerBinding.tvPoint;
        exchangeLayout.setOnClickListener(this);
        lightLayout.setOnClickListener(this);
        hintText = headerBinding.exchangeRatio;
        progressBar = headerBinding.cpb;
        mainRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

        todayStepsText = headerBinding.todayExchangeNum;
        chapterPanel = headerBinding.clFinishHint;
        backgroundImage = headerBinding.ivChapterStateBg;
        boxDoneIcon = headerBinding.ivFinishV2Tag;

        rankLayout = headerBinding.clStartV3;
        rankLayout.setOnClickListener(this);
        // This empty click listener consumes taps on the preview background so they do not reach
        // the views beneath it.
        setViewOnClick(R.id.view_preview_bg, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                return;
            }
        });
        setViewOnClick(R.id.iv_preview_btn, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ToastUtils.show("请先完成第一章");
            }
        });
        idleLayout = headerBinding.clWalkBody;
        walkingLayout = headerBinding.clProcessBody;
        finishedLayout = headerBinding.clPointBody;
        provinceText = headerBinding.tvProcessMuseumName;

        // The navigator, map and bottom sheet must exist before `observeViewModel`, because the
        // first data delivery touches them.
        setupNavigator();
        initMap();
        //获取bottomSheetBehavior
        bottomSheet = BottomSheetBehavior.from((ConstraintLayout) findView(R.id.ll_bottom_sheet));
        bottomSheet.setState(BottomSheetBehavior.STATE_EXPANDED);

        observeViewModel();
        if (homeListener != null) {
            homeListener.onStageChanged();
        }

    }

    @Override
    public void loadLazyData() {
        System.out.println("v2 loadData");
        // Result observers are registered here rather than in `initData`, so exchange, treasure
        // and light results are only handled once lazy loading has run.
        viewModel.getExchangeWalk().observe(this, new Observer<ExchangeWalkEntity.ExchangeWalk>() {
            @Override
            public void onChanged(ExchangeWalkEntity.ExchangeWalk exchangeWalk) {
                handleExchangeResult(exchangeWalk);
            }
        });
        //领取宝箱结果
        viewModel.getFinishTreasure().observe(this, new Observer<FinishTreasureEntity.FinishTreasure>() {
            @Override
            public void onChanged(FinishTreasureEntity.FinishTreasure finishTreasure) {
                showTreasureResult(finishTreasure);
            }
        });
        //点亮征程
        viewModel.getLightWalk().observe(this, new Observer<LightWalkEntity.LightWalk>() {
            @Override
            public void onChanged(LightWalkEntity.LightWalk lightWalk) {
                if (lightWalk != null) {
                    ToastUtils.show("本次点亮宝箱增加积分" + lightWalk.getScore());
                    // Home data is reloaded 500 ms after a light succeeds. A positive `dream_type`
                    // also opens the reward popup with that value.
                    hintText.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.loadWalkHomeDetail(CHAPTER_ID);
                        }
                    }, 500);
                    if (lightWalk.getDream_type() > 0) {
                        //弹出幸运礼包弹窗
                        new SignRewardYmPointPopup(getActivity(), String.valueOf(lightWalk.getDream_type())).setPopupGravity(Gravity.CENTER).showPopupWindow();
                    }
                }
            }
        });
        viewModel.loadEventPlaceCard();
        requestInviteFriend();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_light) {
            // Checks run in order: logged in, data present (a reload otherwise), no countdown
            // running, daily limit not reached. Only then does the reward-video prompt appear.
            if (checkLoggedIn()) {
                if (walkHomeData == null) {
                    viewModel.loadWalkHomeDetail(CHAPTER_ID);
                } else if (walkHomeData.getTime_des() > 0) {
                    ToastUtils.show("下次点亮时间还未到~");
                } else if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
                    ToastUtils.show("今日点亮征程次数已上限~");
                } else {
                    SystemMessageCommonPopup common = new SystemMessageCommonPopup(getActivity());
                    common.titleView.setText("观看公益视频点亮征程");
                    common.cancelView.setText("取消");
                    common.confirmView.setText("确定");
                    common.confirmView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            showAdForRank();
                            common.dismiss();
                        }
                    });
                    common.cancelView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            common.dismiss();
                        }
                    });
                    common.setPopupGravity(Gravity.CENTER).showPopupWindow();
                }
            }
        } else if (view.getId() == R.id.check_list) {
            //排行榜
            ARouter.getInstance().build("/rank/list")
                    .navigation(getActivity(), new NavigationCallbackAdapter());
        } else if (view.getId() == R.id.cl_go_exchange) {
            //兑换
            if (checkLoggedIn() && getActivity() != null) {
                // Steps come from the host. Without home data the minimum check is skipped and any
                // step count, including 0, reaches the dialog.
                if (homeListener == null) {
                    ToastUtils.show("C0001");
                    return;
                }
                int step = homeListener.getTotalWalks();
                if (walkHomeData != null && step < walkHomeData.getMin_limit()) {
                    ToastUtils.show("步数不足" + walkHomeData.getMin_limit() + "，请继续积累");
                    return;
                }
                showExchangeDialog(step);
            }
        } else if (view.getId() == R.id.cl_pick_point) {
            // Without data, only a reload is started. With data, the request is sent only when
            // collect_score has reached limit_box.
            if (walkHomeData != null) {
                if (walkHomeData.getCollect_score() < walkHomeData.getLimit_box()) {
                    ToastUtils.show("积分不足" + walkHomeData.getLimit_box() + "，暂时无法领取，请继续努力！");
                    return;
                }
            } else {
                //刷新页面
                refreshPreview();
                return;
            }
            showLoadingWithTag("正在领取", System.currentTimeMillis());
            viewModel.loadFinishTreasure();
        } else if (view.getId() == R.id.ll_auto_walk) {
            // The popup opens only when auto walk has not been used today, the inverse of the
            // check in `updateWalkStatus`.
            if (autoWalkTime == 0L || autoWalkTime < AdTimeUtils.getTodayStartMillis() || autoWalkTime > System.currentTimeMillis()) {
                showAutoWalkPopup();
            }
        } else if (view.getId() == R.id.ll_area) {
            //切换地区弹窗
            showAreaPopup();
        } else if (view.getId() == R.id.cl_start_v3) {
            // Both the card (for the intro text) and home data are needed; only `is_second` 1
            // opens the intro, whose confirm starts `loadCheckIn`.
            if (eventPlaceCard == null) {
                return;
            }
            if (walkHomeData == null) {
                return;
            }
            if (walkHomeData.getIs_second() == 1) {
                //弹出下章说明弹窗
                chapterThreeIntroPopup = new ChapterThreeIntroPopup(getActivity(), eventPlaceCard.getNext_chapter_text(), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (chapterThreeIntroPopup != null) {
                            chapterThreeIntroPopup.dismiss();
                        }
                        viewModel.loadCheckIn();
                    }
                });
                chapterThreeIntroPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
        }
    }

    private void showAdForAutoWalk() {
        AdLoader.showRewardVideo(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String from, boolean success) {
                if (success) {
                    // Only a completed video records the time and count, switches to the disabled
                    // icon and notifies the host. Errors are just logged.
                    autoWalkTime = System.currentTimeMillis();
                    setAutoWalk(true, autoWalkTime);
                    SpUtils.getInstance().put("auto_walk_date2", autoWalkTime);
                    SpUtils.getInstance().put("auto_walk_count2", 1);
                    if (homeListener != null) {
                        homeListener.onAutoWalk();
                    }
                }
            }

            @Override
            public void onError(String msg) {
                AdLoader.log("onError");
            }
        });
    }

    private void showAdForRank() {
        AdLoader.showRewardVideo(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String from, boolean success) {
                if (success) {
                    // The result arrives through the light-walk observer registered in
                    // `loadLazyData`.
                    viewModel.loadLightWalk();
                }
            }

            @Override
            public void onError(String msg) {
                AdLoader.log("onError");
            }
        });
    }

    private void showAdForExchange(int step) {
        AdLoader.showRewardVideo(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String from, boolean success) {
                if (success) {
                    // The loading dialog is shown only after the video succeeds;
                    // `handleExchangeResult` dismisses it.
                    showLoadingWithTag(getString(R.string.text_dialog_default_loading), System.currentTimeMillis());
                    viewModel.exchangeWalk(step, 2, true);
                }
            }

            @Override
            public void onError(String msg) {
                AdLoader.log("onError");
            }
        });
    }

    public void refreshChapterData() {
        // Logged-out users get no request.
        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.loadWalkHomeDetail(CHAPTER_ID);
        }
    }

    public void refreshNewDay(long time) {
        System.out.println("new day refresh.~~~~~~~~~~~~");
        publicStepsText.setText("公益步数：0");
        // `autoWalkTime` becomes the given time, so the click check in `onClick` uses it until
        // `updateWalkStatus` reloads the stored value.
        setAutoWalk(false, time);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After a keyboard event the light row is laid out again once, then the flag is cleared.
        if (needsLayoutRefresh) {
            lightLayout.requestLayout();
            needsLayoutRefresh = false;
        }
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void onSupportKeyboardEvent(SupportKeyboardEvent event) {
        // Only a flag is set here; the relayout waits for `onResume`.
        needsLayoutRefresh = true;
    }

    public void updateAutoWalkIcon(boolean reset) {
        final Drawable iconAutoWalk;
        // True selects the disabled icon, used once auto walk is on for the day. The icon is drawn
        // above the text.
        if (reset) {
            iconAutoWalk = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_home_auto_walk_v2_disable);
        } else {
            iconAutoWalk = ContextCompat.getDrawable(getActivity(), R.mipmap.ic_home_auto_walk_v2);
        }
        autoWalkText.setCompoundDrawablesWithIntrinsicBounds(null, iconAutoWalk, null, null);
    }

    public void setAutoWalk(boolean reset, long time) {
        autoWalkTime = time;
        updateAutoWalkIcon(reset);
    }

    /** A new day: public steps show 0 and auto walk is off again, as of the given date. */
    public void onNewDay(long date) {
        publicStepsText.setText("公益步数：0");
        setAutoWalk(false, date);
    }

    public void refreshPreview() {
        // Returns early while the view model is not yet available.
        if (viewModel == null) {
            return;
        }
        // Before chapter two a preview overlay covers the page; from chapter two on it is hidden.
        // Either way logged-in users get a data reload.
        if (ChapterProgress.getChapter() < 2) {
            setViewVisible(R.id.nv_preview, true);
            setViewVisible(R.id.view_preview_bg, true);
            setViewVisible(R.id.iv_preview_btn, true);
            ImageView ivPreview = (ImageView) findView(R.id.iv_preview);
            ivPreview.setBackgroundResource(R.mipmap.bg_chapter_two_preview);
        } else {
            setViewVisible(R.id.nv_preview, false);
            setViewVisible(R.id.view_preview_bg, false);
            setViewVisible(R.id.iv_preview_btn, false);
        }

        if (UserManager.getInstance().isLoggedIn()) {
            viewModel.loadWalkHomeDetail(CHAPTER_ID);
        }
    }

}
