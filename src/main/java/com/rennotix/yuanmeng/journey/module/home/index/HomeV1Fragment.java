/*
 * Renders the first-chapter home screen of a walking journey and turns its buttons into server
 * requests. Data from HomeViewModel is drawn as a Tencent map, with one marker per place, path
 * segments lit up to the arrival city, and counters, a cooldown countdown and a treasure box.
 * Actions such as exchanging steps, lighting, claiming the box and turning on auto-walk go through
 * a login check, a popup and often a reward video from AdLoader. They then call a view model
 * method whose LiveData result comes back to an observer that usually re-requests the home detail.
 * initData must run first, because it binds every view field and starts observing home data.
 * loadLazyData then attaches the remaining observers and starts the first load.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import cn.iwgang.countdownview.CountdownView;

import com.airbnb.lottie.LottieAnimationView;
import com.alibaba.android.arouter.launcher.ARouter;
import com.anythink.nativead.api.ATNativeAdView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragment;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.SpUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdManager;
import com.rennotix.yuanmeng.journey.ad.AdLoader;
import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.entity.ActivePopResp;
import com.rennotix.yuanmeng.journey.entity.ExchangeWalkEntity;
import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;
import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.entity.WalkPlaceEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import com.rennotix.yuanmeng.journey.module.home.index.vm.HomeViewModel;
import com.rennotix.yuanmeng.journey.module.other.ActiveWebH5Activity;
import com.rennotix.yuanmeng.journey.popup.ChapterTwoIntroPopup;
import com.rennotix.yuanmeng.journey.popup.EventHistoryPopup;
import com.rennotix.yuanmeng.journey.popup.OpenAutoWalkPopup;
import com.rennotix.yuanmeng.journey.popup.PickPointPopup;
import com.rennotix.yuanmeng.journey.popup.SignRewardYmPointPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SystemMessagePopup;
import com.rennotix.yuanmeng.journey.utils.ChapterProgress;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.TextureMapView;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptor;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.LatLngBounds;
import com.tencent.tencentmap.mapsdk.maps.model.Marker;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;
import com.tencent.tencentmap.mapsdk.maps.model.PolylineOptions;

import java.util.ArrayList;
import java.util.List;

import callback.ResultCallback;

import pl.droidsonroids.gif.GifImageView;

import listener.HomeTabCallback;

import router.NavigationCallbackAdapter;

public class HomeV1Fragment extends BaseFragment<HomeViewModel> implements View.OnClickListener {

    private static final int DEFAULT_OFFSET = 180;
    /**
     * Type argument passed by each home-data request made in this class, both the detail load and
     * the plain load.
     */
    public static final String DEFAULT_TYPE = "1";
    private TextView tvAutoWalkCount, tvTodayWalkCount, tvCanExchangeNum, tvLight, tvExtraPoint, tvLightCount, tvTreasurePoint, tvExchangeRatio, tvTodayLightRemain;
    private NoMultiClickTextView tvExchange;
    private LottieAnimationView lottieTreasure;
    private NoMultiClickGifImageView btnGo, gifWeather;
    private LinearLayout llCity, llCumulative, llBottomInfo;
    private ImageView ivAutoWalkOpen, ivLightBottom;
    private OpenAutoWalkPopup openAutoWalkPopup;
    private ConstraintLayout clLight, clLightInfo, clMap;
    private GifImageView gifStar;
    private ChapterTwoIntroPopup chapterTwoIntroPopup;
    private TencentMap tencentMap;
    private ShapeableImageView ivEnter;
    private ATNativeAdView adNativeView;
    /**
     * arrivalCity and avatarUrl come from the latest render. lastCity names the marker that last
     * carried the avatar, so refreshMarkerAvatars can reset it when the arrival city moves on.
     */
    private String arrivalCity, avatarUrl, lastCity;
    /**
     * Holds the map markers in the same order as places, rebuilt on each render. updateMarkerIcon
     * addresses them by that index.
     */
    private final List<Marker> markers = new ArrayList<>();
    /**
     * dataLoaded is set only after a non-null render and gates loadDataIfNeeded. adLoaded stops
     * loadAd from requesting the native ad twice unless a refresh is asked for.
     */
    private boolean needRefresh, dataLoaded, adLoaded;
    /**
     * Epoch millis when auto-walk was granted, read back from the "auto_walk_date2" preference. It
     * counts as active only while it lies between the start of today and now.
     */
    private long autoWalkDate;
    private CountdownView cvCountdown;
    private MainActivity mainActivity;
    /**
     * Latest rendered home data; null until the first non-null render, so click handlers check it
     * before reading limits or cooldowns.
     */
    private WalkHomeDataEntity.WalkHomeData walkHomeData;
    private List<WalkPlaceEntity.WalkPlaceData> places;
    private HomeTabCallback walkCallback;
    private PickPointPopup pickPointPopup;
    /** Runs the delayed map updates; onDestroy drops those still pending. */
    private final Handler handler = new Handler();

    /**
     * For the system, which recreates the fragment without a callback.
     */
    public HomeV1Fragment() {
    }

    /**
     * The host callback supplies total steps and reacts to resets, auto-walk and chapter changes.
     * The no-arg constructor leaves it null, which is why most uses check it.
     */
    public HomeV1Fragment(HomeTabCallback walkCallback) {
        this.walkCallback = walkCallback;
    }

    /**
     * Dismisses the loading dialog before the null check so that it closes even when the exchange
     * fails. On success the home detail is reloaded, and, while attached to an activity, the host
     * resets its walk count and a ResetStepCountEvent is posted.
     */
    private void handleExchangeResult(ExchangeWalkEntity.ExchangeWalk exchangeWalk) {
        dismissLoadingDialog();
        if (exchangeWalk == null) {
            return;
        }
        viewModel.loadWalkHomeDetail(DEFAULT_TYPE);
        if (getActivity() != null) {
            if (walkCallback != null) {
                walkCallback.onResetWalks();
            }
            org.greenrobot.eventbus.EventBus.getDefault().post(new com.rennotix.yuanmeng.journey.event.ResetStepCountEvent());
        }

    }

    /**
     * 打开活动H5
     */
    private void openActiveWeb(ActivePopResp activePopResp) {
        // The H5 page gets the activity's title under "page_name" and its address under "url".
        Intent targetIntent = new Intent(getActivity(), ActiveWebH5Activity.class);
        targetIntent.putExtra("page_name", activePopResp.getData().getTitle());
        targetIntent.putExtra("url", activePopResp.getData().getUrl());
        getActivity().startActivity(targetIntent);
    }

    /**
     * timeDes is in seconds and CountdownView takes millis, so 90 becomes 90000. When it ends, the
     * label and enabled light button return. Zeroing time_des in the cached data lets the next
     * cl_light click pass its cooldown check without a reload; if nothing is cached yet, the
     * detail is fetched instead.
     */
    private void startCountdown(long timeDes) {
        cvCountdown.start(timeDes * 1000);
        cvCountdown.setOnCountdownEndListener(new CountdownView.OnCountdownEndListener() {
            @Override
            public void onEnd(CountdownView cv) {
                cvCountdown.setVisibility(View.GONE);
                tvLight.setVisibility(View.VISIBLE);
                setLightButtonState(1);
                if (walkHomeData == null) {
                    viewModel.loadWalkHomeDetail(DEFAULT_TYPE);
                } else {
                    walkHomeData.setTime_des(0);
                }

            }
        });

    }

    /**
     * Every listed view routes into this fragment's onClick, which dispatches on view id.
     */
    private void bindClickListeners() {
        findView(R.id.check_list).setOnClickListener(this);
        btnGo.setOnClickListener(this);
        tvExchange.setOnClickListener(this);
        llCity.setOnClickListener(this);
        lottieTreasure.setOnClickListener(this);
        clLight.setOnClickListener(this);
        ivAutoWalkOpen.setOnClickListener(this);
    }

    /**
     * The clicked marker's title is the key showEventHistory uses to find its place. Returning
     * true consumes the click.
     */
    private void initMap() {
        tencentMap = ((TextureMapView) findView(R.id.mapView)).getMap();
        tencentMap.setOnMarkerClickListener(new TencentMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                String title = marker.getTitle();
                showEventHistory(title);
                return true;
            }
        });

    }

    /**
     * Loads the avatar bitmap asynchronously, so the marker changes only once Glide delivers. With
     * arrive set, the marker at index gets the arrival city's label plus the avatar. Otherwise it
     * is redrawn with lastCity's label and no avatar, and lastCity then advances to arrivalCity so
     * later refreshes see no stale avatar to clear.
     */
    private void updateMarkerIcon(final int index, final boolean arrive) {
        Glide.with(getActivity()).asBitmap().load(avatarUrl).into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                if (arrive) {
                    markers.get(index).setIcon(BitmapDescriptorFactory.fromView(createMarkerView(arrivalCity, resource, true)));

                } else {
                    markers.get(index).setIcon(BitmapDescriptorFactory.fromView(createMarkerView(lastCity, null, true)));
                    lastCity = arrivalCity;
                }

            }
        });

    }

    /**
     * Doubled exchange: the exchange is sent only after the reward video reports a completed view.
     * Mode 2 is what this path sends, while the plain button sends 1. The result returns through
     * the getExchangeWalk observer into handleExchangeResult.
     */
    private void exchangeSteps(int stepCount) {
        AdLoader.showRewardVideo(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String type, boolean result) {
                if (result) {
                    showLoadingWithTag(getString(R.string.text_dialog_default_loading), System.currentTimeMillis());
                    viewModel.exchangeWalk(stepCount, 2, false);
                }

            }

            @Override
            public void onError(String message) {
                AdLoader.log("onError");

            }
        });


    }

    /**
     * A completed video stores the grant time under "auto_walk_date2" and a count of 1 under
     * "auto_walk_count2", switches the hint icon and tells the host. showCanExchange and the
     * iv_auto_walk_open click both judge the feature active by that stored time.
     */
    private void grantAutoWalkReward() {
        AdLoader.showRewardVideo(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String type, boolean result) {
                if (result) {
                    ivAutoWalkOpen.setBackgroundResource(R.mipmap.ic_step_count_hint);
                    autoWalkDate = System.currentTimeMillis();
                    SpUtils.getInstance().put("auto_walk_date2", autoWalkDate);
                    SpUtils.getInstance().put("auto_walk_count2", 1);
                    if (walkCallback != null) {
                        walkCallback.onAutoWalk();
                    }
                }

            }

            @Override
            public void onError(String message) {
                AdLoader.log("onError");

            }
        });
    }

    /**
     * Only a completed video triggers loadLightWalk. Its result arrives at the getLightWalk
     * observer registered in loadLazyData.
     */
    private void lightUpWithAd() {
        AdLoader.showRewardVideo(getActivity(), 0, new ResultCallback() {
            @Override
            public void onResult(String type, boolean result) {
                if (result) {
                    viewModel.loadLightWalk();
                }

            }

            @Override
            public void onError(String message) {
                AdLoader.log("onError");

            }
        });
    }

    public static HomeTabCallback getWalkCallback(HomeV1Fragment home) {
        return home.walkCallback;
    }

    /**
     * State 1 gives the coloured, enabled backgrounds; any other value gives the gray pair.
     */
    private void setLightButtonState(int state) {
        if (state == 1) {
            clLight.setBackgroundResource(R.mipmap.ic_increase_point);
            ivLightBottom.setBackgroundResource(R.mipmap.ic_increase_point_bottom);
        } else {
            clLight.setBackgroundResource(R.mipmap.ic_increase_point_gray);
            ivLightBottom.setBackgroundResource(R.mipmap.ic_increase_point_bottom_gray);
        }

    }

    /**
     * The confirm button starts the reward flow first and then closes the popup; the field check
     * covers a popup that has already been replaced.
     */
    private void showAutoWalkPopup() {
        openAutoWalkPopup = new OpenAutoWalkPopup(getActivity(), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (openAutoWalkPopup != null) {
                    grantAutoWalkReward();
                    openAutoWalkPopup.dismiss();
                }
            }
        });
        openAutoWalkPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Confirming asks the host to switch to the second-chapter screen before the popup closes.
     */
    private void showChapterTwoIntroPopup() {
        //第二章介绍
        chapterTwoIntroPopup = new ChapterTwoIntroPopup(getActivity(), v -> {
            if (walkCallback != null) {
                walkCallback.onGoToV2();
            }
            chapterTwoIntroPopup.dismiss();
        });

        chapterTwoIntroPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();
    }


    /**
     * Offers two routes for the same step total. Confirm goes through a reward video and exchange
     * mode 2. Cancel closes the dialog and exchanges at once with mode 1, without a video or
     * loading dialog.
     */
    private void showExchangePopup(int totalSteps) {
        SystemMessageCommonPopup dialog = new SystemMessageCommonPopup(getActivity());
        dialog.titleView.setText("当前可兑步数" + totalSteps + "步,观看公益视频获得1.2倍加速");
        dialog.cancelView.setText("普通兑换");
        dialog.confirmView.setText("翻倍兑换");
        dialog.confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exchangeSteps(totalSteps);
                dialog.dismiss();
            }
        });
        dialog.cancelView.setOnClickListener(v -> {
            dialog.dismiss();
            viewModel.exchangeWalk(totalSteps, 1, false);
        });
        dialog.setPopupGravity(Gravity.CENTER).showPopupWindow();

    }

    /**
     * After the box is claimed, the chapter's action views are hidden and the stage is set to 2.
     * The reward popup cannot be closed by tapping outside or pressing back, so its button is the
     * only way on, leading to the chapter-two intro.
     */
    private void showTreasureResult(FinishTreasureEntity.FinishTreasure finishTreasure) {
        dismissLoadingDialog();
        if (finishTreasure == null) {
            return;
        }
        lottieTreasure.setVisibility(View.GONE);
        clLightInfo.setVisibility(View.GONE);
        btnGo.setVisibility(View.GONE);
        clLight.setVisibility(View.GONE);
        ChapterProgress.updateStage(2);
        pickPointPopup = new PickPointPopup(getActivity(), finishTreasure.getIntegral(), true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pickPointPopup.dismiss();
                showChapterTwoIntroPopup();
            }
        });
        pickPointPopup.setOutSideDismiss(false);
        pickPointPopup.setBackPressEnable(false);
        pickPointPopup.setPopupGravity(Gravity.CENTER).showPopupWindow();

    }


    /**
     * Only the first place whose title matches is used. Nothing opens when that place has an empty
     * remark or when no place data has been rendered yet.
     */
    private void showEventHistory(String title) {
        if (places == null)
            return;

        for (int i = 0; i < places.size(); i++) {
            if (!places.get(i).getTitle().equals(title)) {
                continue;
            }
            if (!TextUtils.isEmpty(places.get(i).getRemake())) {
                new EventHistoryPopup(getActivity(), places.get(i).getRemake(), title).setPopupGravity(Gravity.CENTER).showPopupWindow();
            }
            break;
        }
    }

    /**
     * Reads walkHomeData without a check; its only caller, the treasure click, has already made
     * sure it is non-null.
     */
    private void showLightRemark() {
        SystemMessagePopup dialog = new SystemMessagePopup(getActivity());
        dialog.setPopupGravity(Gravity.CENTER).showPopupWindow();
        dialog.contentView.setText("知道了");
        dialog.contentView.setOnClickListener(v -> dialog.dismiss());
        dialog.titleView.setText(walkHomeData.getLight_remark());
        dialog.titleView.setTextColor(ContextCompat.getColor(getActivity(), R.color.color_333333));
    }

    /**
     * Applies one home-data payload: it caches the data and places, sizes the map for the chapter,
     * and rebuilds markers and path segments. It then fills the counters, picks the light button
     * state, sets the treasure and chapter-completion views, and schedules the camera fit and
     * avatar update. A null payload changes nothing and leaves dataLoaded untouched.
     */
    private void renderHomeData(WalkHomeDataEntity.WalkHomeData walkHomeDataData) {
        System.out.println("v1111111信息");
        if (walkHomeDataData == null) {
            return;
        }
        walkHomeData = walkHomeDataData;
        places = walkHomeDataData.getPlace();
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) clMap.getLayoutParams();
        // is_second 0 means chapter one: a 390dp map, with the point hint shown only while
        // box_today_count is below max_today_count. Any other value uses a 500dp map and hides the
        // hint.
        if (walkHomeDataData.getIs_second() == 0) {//第一章
            params.height = (int) getResources().getDimension(R.dimen.len_390dp);
            if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
                setViewVisible(R.id.tv_ym_point_hint, false);
            }else{
                setViewVisible(R.id.tv_ym_point_hint, true);
            }

        } else {
            setViewVisible(R.id.tv_ym_point_hint, false);
            params.height = (int) getResources().getDimension(R.dimen.len_500dp);
        }

        clMap.setLayoutParams(params);

        // lastLightIndex is the last place drawn as reached. It is the index of the place titled
        // like the arrival city, or the final index once is_receive is 1. If no title matches, it
        // stays 0 and only the first marker is lit.
        int lastLightIndex = 0;
        if (walkHomeDataData.getIs_receive() != 1) {
            for (int i = 0; i < places.size(); i++) {
                if (places.get(i).getTitle().equals(walkHomeData.getArrival_city())) {
                    lastLightIndex = i;
                    break;
                }
            }
        } else {
            lastLightIndex = places.size() - 1;
        }
        List<LatLng> latLngs = new ArrayList<>();
        // Both the list and the map overlays are emptied before rebuilding, keeping marker indexes
        // aligned with places.
        markers.clear();
        tencentMap.clearAllOverlays();
        // 添加多个点标记
        for (int i = 0; i < places.size(); i++) {
            // Places up to and including lastLightIndex are lit; with five places and the arrival
            // at index 2, markers 0 to 2 are lit and 3 to 4 are not.
            boolean arrivalFlag = lastLightIndex >= i ? true : false;

            LatLng latLng = new LatLng(places.get(i).getLatitude(), places.get(i).getLongitude());
            latLngs.add(latLng);

            Marker marker = tencentMap.addMarker(new MarkerOptions(latLng)
                    .title(places.get(i).getTitle())
                    .zIndex(10)
                    .icon(BitmapDescriptorFactory.fromView(createMarkerView(places.get(i).getTitle(), null, arrivalFlag))));
            marker.setClickable(true);
            markers.add(marker);
        }
        // One two-point polyline per neighbouring pair, so n places give n-1 segments. Segment i
        // is green when i is below lastLightIndex. With lastLightIndex 2, segments 0 and 1 are
        // green and 2 and 3 use the default texture.
        for (int i = 0; i < latLngs.size() - 1; i++) {
            BitmapDescriptor customTexture;
            if (i < lastLightIndex) {
                customTexture = BitmapDescriptorFactory.fromResource(R.drawable.custtexture_green);
            } else {
                customTexture = BitmapDescriptorFactory.fromResource(R.drawable.custtexture);
            }
            List<LatLng> aLatLngs = new ArrayList<>();
            aLatLngs.add(latLngs.get(i));
            aLatLngs.add(latLngs.get(i + 1));


            tencentMap.addPolyline(new PolylineOptions().addAll(aLatLngs)
                    .arrowSpacing(50)
                    .lineType(2)
                    .colorTexture(customTexture)
                    .width(15.0f));
        }
        tvTreasurePoint.setText("宝箱积分:" + walkHomeDataData.getBox_score());
        tvLightCount.setText("点亮次数:" + walkHomeDataData.getBox_count() + "次");
        tvExtraPoint.setText("今日加赠:" + walkHomeDataData.getBox_today_score());
        tvTodayLightRemain.setText("今日剩余:" + walkHomeDataData.getOver_today_count() + "次");
        // Three button states: daily limit reached shows the gray "come back tomorrow" text;
        // remaining cooldown shows a gray button with the running countdown; otherwise the enabled
        // button shows the light label.
        if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
            tvLight.setVisibility(View.VISIBLE);
            tvLight.setText("明日再来");
            cvCountdown.setVisibility(View.GONE);
            setLightButtonState(0);


        } else {
            if (walkHomeDataData.getTime_des() > 0) {
                setLightButtonState(0);
                tvLight.setVisibility(View.GONE);
                cvCountdown.setVisibility(View.VISIBLE);
                startCountdown(walkHomeDataData.getTime_des());
            } else {
                setLightButtonState(1);
                tvLight.setVisibility(View.VISIBLE);
                tvLight.setText("点亮");
                cvCountdown.setVisibility(View.GONE);
            }
        }
        avatarUrl = walkHomeDataData.getAvatar();
        arrivalCity = walkHomeDataData.getArrival_city();
        // lastCity is seeded only once, so after a later render it still names the previous
        // arrival city until updateMarkerIcon moves it forward.
        if (lastCity == null) {
            lastCity = arrivalCity;
        }

        TextView tvWinNums = (TextView) findView(R.id.tv_win_num);
        tvWinNums.setText("征程到站人数：" + walkHomeDataData.getEnd_num());
        tvExchangeRatio.setText(walkHomeDataData.getSteps_to_mileage() + "步=1里");
        TextView tvExchangeNum = (TextView) findView(R.id.today_exchange_num);
        tvExchangeNum.setText(walkHomeDataData.getToday_steps() + "");

        TextView tvCity = (TextView) findView(R.id.tv_city);
        tvCity.setText(walkHomeDataData.getArrival_city());
        TextView tvDesc = (TextView) findView(R.id.tv_describe);
        // is_end 1 plays the opened-box animation and hides the go button; otherwise the remaining
        // distance is shown with the closed box.
        if (walkHomeDataData.getIs_end() == 1) {
            tvDesc.setText("已经抵达终点");
            playTreasureAnimation(true);
            btnGo.setVisibility(View.GONE);
        } else {
            btnGo.setVisibility(View.VISIBLE);
            tvDesc.setText("距离下一目标还差" + walkHomeDataData.getDistance() + "里");
            playTreasureAnimation(false);
        }
        // is_receive 1 means the chapter's box has been claimed. The stage becomes 3 when
        // is_second is 2, otherwise 2, and every action and info view is hidden behind a
        // completed-chapter title.
        if (walkHomeDataData.getIs_receive() == 1) {
            if (walkHomeDataData.getIs_second() == 2) {
                ChapterProgress.updateStage(3);
            } else {
                ChapterProgress.updateStage(2);
            }
            lottieTreasure.setVisibility(View.GONE);
            clLightInfo.setVisibility(View.GONE);
            btnGo.setVisibility(View.GONE);
            clLight.setVisibility(View.GONE);
            ivAutoWalkOpen.setVisibility(View.GONE);
            tvCity.setText("您已完成征程路第一章");
            tvDesc.setVisibility(View.GONE);
            llCumulative.setVisibility(View.GONE);
            llBottomInfo.setVisibility(View.GONE);
        } else {
            lottieTreasure.setVisibility(View.VISIBLE);
            clLightInfo.setVisibility(View.VISIBLE);
            // Re-shows go only when the end has not been reached, matching the choice made just
            // above.
            if (walkHomeDataData.getIs_end() == 0) {//未到终点时显示
                btnGo.setVisibility(View.VISIBLE);
            }
            clLight.setVisibility(View.VISIBLE);
            ivAutoWalkOpen.setVisibility(View.VISIBLE);
            tvDesc.setVisibility(View.VISIBLE);
            llCumulative.setVisibility(View.VISIBLE);
            llBottomInfo.setVisibility(View.VISIBLE);
            // Reaching the end without claiming sets stage 1; before the end, "stage_level_status"
            // is written straight back to 0, the key loadLazyData compares against 2.
            if (walkHomeDataData.getIs_end() == 1) {//到了终点能显示领取宝箱的时候
                ChapterProgress.updateStage(1);

            } else {
                SpUtils.getInstance().put("stage_level_status", 0);
            }
        }


        // Posted on the fragment's handler so onDestroy can drop it. It fits the camera to all
        // place points with 100 px padding, and refreshMarkerAvatars adds a further 700 ms before
        // avatars change.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                tencentMap.moveCamera(CameraUpdateFactory.newLatLngBounds(new LatLngBounds.Builder().include(latLngs).build(), 100));
                refreshMarkerAvatars();

            }
        }, 100);

        dataLoaded = true;

    }

    /**
     * The image folder is set before the animation so the Lottie json can resolve its assets;
     * opened picks the open-box file, otherwise the closed one.
     */
    private void playTreasureAnimation(boolean opened) {
        lottieTreasure.setImageAssetsFolder("lottie/");
        if (opened) {
            lottieTreasure.setAnimation("lottie/lottie_treasure_open.json");
        } else {
            lottieTreasure.setAnimation("lottie/lottie_treasure_default.json");
        }
        lottieTreasure.playAnimation();
    }

    /**
     * Skips the pass when the avatar URL is empty. Markers are walked in order: the first one
     * titled like arrivalCity gets the avatar and the loop stops, and earlier ones matching a
     * different lastCity are reset. With places A, B, C, lastCity A and arrival B, A is reset and
     * B gets the avatar. A lastCity marker after the arrival one is never reached.
     */
    private void refreshMarkerAvatars() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(avatarUrl)) {
                    System.out.println("拦截。。。");
                    return;
                }
                for (int i = 0; i < markers.size(); i++) {
                    if (markers.get(i).getTitle().equals(arrivalCity)) {
                        updateMarkerIcon(i, true);
                        System.out.println("更新头像");
                        break;
                    } else {
                        if (lastCity != null) {
                            if (lastCity.equals(markers.get(i).getTitle()) && !lastCity.equals(arrivalCity)) {
                                System.out.println("取消上一个头像");
                                updateMarkerIcon(i, false);
                            }

                        }

                    }

                }

            }
        }, 700);

    }

    /**
     * When logged out, opens the "/login/login" route and returns false, so the caller abandons
     * its action.
     */
    private boolean ensureLoggedIn() {
        if (!UserManager.getInstance().isLogin()) {
            ARouter.getInstance().build("/login/login").navigation();
            return false;
        }
        return true;
    }

    /**
     * 已登录时刷新首页数据
     */
    public void refreshIfLoggedIn() {
        if (UserManager.getInstance().isLogin()) {
            viewModel.loadWalkHomeDetail(DEFAULT_TYPE);
        }
    }

    /**
     * Builds the view that BitmapDescriptorFactory.fromView turns into a marker icon. lighted
     * picks the arrived or not-arrived background, and the avatar image is shown only when a
     * bitmap is given.
     */
    public View createMarkerView(String text, Bitmap avatarBitmap, boolean lighted) {
        View markerView = getLayoutInflater().inflate(R.layout.map_marker_city_name, null);
        TextView tvCityName = markerView.findViewById(R.id.tv_city_name);
        ImageView ivBackground = markerView.findViewById(R.id.iv_marker);
        if (lighted) {
            ivBackground.setBackgroundResource(R.drawable.layer_map_marker_arrived);
        } else {
            ivBackground.setBackgroundResource(R.drawable.layer_map_marker_un_arrived);
        }
        ShapeableImageView ivImageView = markerView.findViewById(R.id.iv_avatar);
        if (avatarBitmap != null) {
            ivImageView.setImageBitmap(avatarBitmap);
            ivImageView.setVisibility(View.VISIBLE);
        } else {
            ivImageView.setVisibility(View.GONE);
        }

        tvCityName.setText(text);


        return markerView;
    }


    /**
     * 仅在数据未加载时拉取
     */
    public void loadDataIfNeeded() {
        // Logged-in users get the detail request and guests the plain one. Both feed
        // renderHomeData, which sets dataLoaded, so repeat calls do nothing until clearDataLoaded.
        if (!dataLoaded) {
            if (UserManager.getInstance().isLogin()) {
                viewModel.loadWalkHomeDetail(DEFAULT_TYPE);
            } else {
                viewModel.loadWalkHomeData(DEFAULT_TYPE);
            }
        }
    }

    /**
     * 重置地图数据
     */
    public void resetMap() {
        // Removes the drawn markers and lines at once; the plain data request then feeds
        // renderHomeData, which rebuilds them and the marker list.
        tencentMap.clearAllOverlays();
        viewModel.loadWalkHomeData(DEFAULT_TYPE);
    }

    /**
     * 新的一天刷新
     */
    public void onNewDay(long lastDayTime) {
        // At the day boundary, auto-walk counts as off: the shown count goes to 0, the hint
        // switches to its off icon, and lastDayTime becomes the in-memory autoWalkDate.
        System.out.println("new day refresh.~~~~~~~~~~~~");
        tvAutoWalkCount.setText("0");
        updateAutoWalkState(false, lastDayTime);
    }

    /**
     * 更新可兑换步数显示
     */
    public void showCanExchange(int canExchangeStep) {
        // The stored grant time is reloaded from preferences, replacing any in-memory value. 5000
        // is shown only when that time falls between today's start and now. A zero value, a grant
        // from yesterday or a future time shows 0.
        tvCanExchangeNum.setText("" + canExchangeStep);
        autoWalkDate = SpUtils.getInstance().getLong("auto_walk_date2");
        if (autoWalkDate != 0) {
            if (autoWalkDate < AdTimeUtils.getTodayStartTime()) {
                tvAutoWalkCount.setText("0");
            } else if (autoWalkDate > System.currentTimeMillis()) {
                tvAutoWalkCount.setText("0");
            } else {
                tvAutoWalkCount.setText("5000");
            }
        } else {
            tvAutoWalkCount.setText("0");
        }
    }

    public void setAutoWalkHint(boolean isOpen) {
        if (isOpen) {
            ivAutoWalkOpen.setBackgroundResource(R.mipmap.ic_step_count_hint);
        } else {
            ivAutoWalkOpen.setBackgroundResource(R.mipmap.ic_step_auto_walk_hint);
        }
    }

    /**
     * Only the in-memory date and the icon change; nothing is written to preferences, so the next
     * showCanExchange overwrites the date with the stored one.
     */
    public void updateAutoWalkState(boolean isOpen, long lastDayTime) {
        autoWalkDate = lastDayTime;
        setAutoWalkHint(isOpen);
    }

    /**
     * 清除数据标记，允许下次重新加载
     */
    public void clearDataLoaded() {
        dataLoaded = false;
    }

    /**
     * 更新步数显示
     */
    public void updateWalkCounts(int stepCount, int canExchangeCount) {
        // The null check skips updates that arrive before initData has bound the views.
        if (tvTodayWalkCount != null) {
            tvTodayWalkCount.setText("" + stepCount);
            tvCanExchangeNum.setText("" + canExchangeCount);
        }
    }

    /**
     * 显示活动入口
     */
    public void showActiveEntry(ActivePopResp activePopResp) {
        // The entry stays hidden when the small image is empty. Activities with need_login 1 send
        // logged-out users to the login route instead of the page.
        if (!TextUtils.isEmpty(activePopResp.getData().getImg_small())) {
            ImageLoader.loadImage(getActivity(), activePopResp.getData().getImg_small(), ivEnter);
            ivEnter.setVisibility(View.VISIBLE);
            ivEnter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activePopResp.getData().getNeed_login() == 1) {
                        if (!UserManager.getInstance().isLogin()) {
                            ARouter.getInstance().build("/login/login").navigation();
                        } else {
                            openActiveWeb(activePopResp);
                        }
                    } else {
                        openActiveWeb(activePopResp);
                    }
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.check_list) {
            ARouter.getInstance().build("/rank/list").navigation(getActivity(), new NavigationCallbackAdapter());

        } else if (id == R.id.btn_go) {
            if (!ensureLoggedIn()) {
                return;
            }
            if (getActivity() != null) {
                if (walkCallback != null) {
                    // Without cached data there is no minimum to check and the popup opens
                    // directly. With min_limit 1000 and 800 steps, the toast is shown and nothing
                    // is exchanged.
                    int totalSteps = walkCallback.getTotalWalks();
                    if (walkHomeData != null && totalSteps < walkHomeData.getMin_limit()) {
                        ToastUtils.show("步数不足" + walkHomeData.getMin_limit() + "，请继续积累");
                        return;
                    }
                    showExchangePopup(totalSteps);
                } else {
                    // Without a host callback the step total is unknown, so only this code is
                    // toasted.
                    ToastUtils.show("C0001");
                }
            }
        } else if (id == R.id.ll_city) {
            if (TextUtils.isEmpty(arrivalCity)) {
                return;
            }
            showEventHistory(arrivalCity);

        } else if (id == R.id.gif_treasure_box) {
            if (!ensureLoggedIn()) {
                return;
            }
            // Before the end, the box only explains how to open it. At the end, or with no data
            // cached, a claim request is sent and its result goes to showTreasureResult.
            if (walkHomeData != null && walkHomeData.getIs_end() == 0) {//未到达终点的开启,告知开启条件
                showLightRemark();
                return;
            }
            showLoadingWithTag("正在领取", System.currentTimeMillis());
            viewModel.loadFinishTreasure();

        } else if (id == R.id.cl_light) {
            if (!ensureLoggedIn()) {
                return;
            }
            // With no data cached, a click only triggers a reload; the cooldown and daily-limit
            // checks then match the button states chosen in renderHomeData.
            if (walkHomeData == null) {
                viewModel.loadWalkHomeDetail(DEFAULT_TYPE);
                return;
            }
            if (walkHomeData.getTime_des() > 0) {
                ToastUtils.show("下次点亮时间还未到~");
                return;
            }
            if (walkHomeData.getBox_today_count() >= walkHomeData.getMax_today_count()) {
                ToastUtils.show("今日点亮征程次数已上限~");
                return;
            }
            SystemMessageCommonPopup dialog = new SystemMessageCommonPopup(getActivity());
            dialog.titleView.setText("观看公益视频点亮征程");
            dialog.cancelView.setText("取消");
            dialog.confirmView.setText("确定");
            dialog.confirmView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lightUpWithAd();
                    dialog.dismiss();
                }
            });
            dialog.cancelView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            dialog.setPopupGravity(Gravity.CENTER).showPopupWindow();


        } else if (v.getId() == R.id.iv_auto_walk_open) {
            // The popup is offered only when auto-walk is not active today, using the same date
            // window as showCanExchange.
            if (autoWalkDate == 0 || autoWalkDate < AdTimeUtils.getTodayStartTime() || autoWalkDate > System.currentTimeMillis()) {
                showAutoWalkPopup();
            }

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the view model's countdown and the pending map updates together with the fragment.
        viewModel.stopCountdown();
        handler.removeCallbacksAndMessages(null);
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
        mainActivity = (MainActivity) getActivity();
        tvAutoWalkCount = (TextView) findView(R.id.auto_walk_count);
        clLightInfo = (ConstraintLayout) findView(R.id.cl_light_info);
        ivAutoWalkOpen = (ImageView) findView(R.id.iv_auto_walk_open);
        btnGo = (NoMultiClickGifImageView) findView(R.id.btn_go);
        llCity = (LinearLayout) findView(R.id.ll_city);
        tvLight = (TextView) findView(R.id.tv_light);
        tvExchange = (NoMultiClickTextView) findView(R.id.tv_exchange);
        btnGo.setBackgroundResource(R.drawable.ic_go_start);
        tvCanExchangeNum = (TextView) findView(R.id.can_exchange_num);
        tvTodayWalkCount = (TextView) findView(R.id.today_self_walk_count);
        lottieTreasure = (LottieAnimationView) findView(R.id.gif_treasure_box);
        adNativeView = (ATNativeAdView) findView(R.id.ad_native_express);
        clLight = (ConstraintLayout) findView(R.id.cl_light);
        ivLightBottom = (ImageView) findView(R.id.cl_float_view);
        gifStar = (GifImageView) findView(R.id.gif_star);
        tvTodayLightRemain = (TextView) findView(R.id.tv_today_light_remain);
        gifStar.setBackgroundResource(R.drawable.ic_star_anim);
        llCumulative = (LinearLayout) findView(R.id.ll_cumulative);
        llBottomInfo = (LinearLayout) findView(R.id.ll_bottom_info);
        clMap = (ConstraintLayout) findView(R.id.cl_map);
        tvExtraPoint = (TextView) findView(R.id.tv_extra_point);
        tvLightCount = (TextView) findView(R.id.tv_light_count);
        tvTreasurePoint = (TextView) findView(R.id.tv_treasure_point);
        cvCountdown = (CountdownView) findView(R.id.cv_countdown);
        tvExchangeRatio = (TextView) findView(R.id.exchange_ratio);
        gifWeather = (NoMultiClickGifImageView) findView(R.id.gif_weather);
        ivEnter = (ShapeableImageView) findView(R.id.iv_enter);
        gifWeather.setBackgroundResource(R.mipmap.ic_weather_sun);
        gifWeather.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (walkCallback != null) {
                    walkCallback.onShowNavigation();
                }
            }
        });


        initMap();
        bindClickListeners();
        viewModel.getWalkHomeData().observe(this, this::renderHomeData);
    }

    @Override
    public void loadLazyData() {
        System.out.println("v1 loadData");
        // These results only arrive once loadLazyData has run, since their observers are attached
        // here.
        viewModel.getExchangeWalk().observe(this, this::handleExchangeResult);
        viewModel.getFinishTreasure().observe(this, this::showTreasureResult);
        viewModel.getLightWalk().observe(this, new Observer<LightWalkEntity.LightWalk>() {
            @Override
            public void onChanged(LightWalkEntity.LightWalk lightWalk) {
                if (lightWalk != null) {
                    ToastUtils.show("本次点亮宝箱增加积分" + lightWalk.getScore());
                    // The detail reload is delayed 500 ms after the score toast and posted through
                    // a view, not the fragment's handler.
                    tvExchangeRatio.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            viewModel.loadWalkHomeDetail(DEFAULT_TYPE);
                        }
                    }, 500);
                    // A positive dream_type also opens the reward popup, which receives the value
                    // as text.
                    if (lightWalk.getDream_type() > 0) {
                        new SignRewardYmPointPopup(HomeV1Fragment.this.getActivity(), String.valueOf(lightWalk.getDream_type()))
                                .setPopupGravity(Gravity.CENTER).showPopupWindow();
                    }

                }

            }


        });
        viewModel.getCountdown().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                if (aLong == 0) {
                    needRefresh = true;
                }
            }
        });
        // Initial data and the ad load only while "stage_level_status" is below 2; renderHomeData
        // writes 0 to that key before the end is reached.
        if (SpUtils.getInstance().getInt("stage_level_status") < 2) {
            loadDataIfNeeded();
            loadAd(false);


        }

    }

    /**
     * Only tall screens get the native ad: taller than 2160 px or more than twice as high as wide.
     * For example, 1080×2340 (ratio 2.17) loads it, while 1080×1920 (ratio 1.78, under 2160) does
     * not. adLoaded blocks repeats unless refresh is true, and the width is passed in dp.
     */
    public void loadAd(boolean refresh) {
        System.out.println("pre 加载v1广告");
        DisplayMetrics metrics = getResources().getDisplayMetrics();

        if (metrics.heightPixels > 2160 || 1.0f * metrics.heightPixels / metrics.widthPixels > 2) {
            if (!adLoaded || refresh) {
                adLoaded = true;
                System.out.println("正式加载v1广告");
                float adWidth = ScreenUtils.getScreenWidthDp(getActivity());
                AdManager.getInstance().loadNativeAd(getActivity(), adWidth, 0, adNativeView);
            }
        }
    }

    /**
     * Zeroes both step counters; unlike updateWalkCounts it has no null check, so it needs
     * initData to have run.
     */
    public void resetCounts() {
        tvCanExchangeNum.setText("0");
        tvTodayWalkCount.setText("0");
    }

    @Override
    public int getContentLayoutId() {
        return R.layout.fragment_home_bak;
    }
}
