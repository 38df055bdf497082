/*
 * Runs a landmark check-in card. On the first resume it asks FindViewModel for detail type "5",
 * and the observer stores the result in findData, then fills the poster, the text and the sign-log
 * danmaku. The sign button's text doubles as state: while it reads "点击打卡", a tap requests fine
 * location permission, takes a single fresh fix and compares it with the landmark's sign
 * addresses; any other text means the user has signed, and a tap opens the poster share popup.
 * Inside the range, ScenerySignPopup does the check-in and its callback rewrites findData and the
 * views. Outside it, SignNavPopup lets the user pick an address, which navigateToMap hands to a
 * map-app chooser.
 */
package com.rennotix.yuanmeng.journey.module.home.find.scenery;

import android.Manifest;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseFragmentNew;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.PermissionUtils;
import com.rennotix.common.utils.permission.PermissionCallback;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.FragmentScenerySignBinding;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity;
import com.rennotix.yuanmeng.journey.module.home.find.vm.FindViewModel;
import com.rennotix.yuanmeng.journey.popup.MapNavSelectPopup;
import com.rennotix.yuanmeng.journey.popup.ScenerySignPopup;
import com.rennotix.yuanmeng.journey.popup.ShareImageCommonPopup;
import com.rennotix.yuanmeng.journey.popup.SignNavPopup;
import com.rennotix.yuanmeng.journey.utils.CoordinateUtils;
import com.rennotix.yuanmeng.journey.utils.DateUtils;
import com.rennotix.yuanmeng.journey.widget.DanmuViewSign;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;

import java.util.List;

/**
 * 景区打卡
 */
public class ScenerySignFragment extends BaseFragmentNew<FindViewModel, FragmentScenerySignBinding>
        implements View.OnClickListener {
    /**
     * Landmark id read from the "id" argument; it is sent with every detail load and passed to the
     * sign and share popups.
     */
    private String landmarkId;
    /**
     * Set on the first onResume, so the detail request goes out once per fragment instance and not
     * on every return to the page.
     */
    private boolean hasReported;
    private View emptyView;
    /**
     * Detail last accepted by bindFindData. It stays null until a response with both data_type and
     * landmark_sign arrives, and onClick reloads while it is null.
     */
    private FindDetailEntity.Find findData;
    //实现定位
    private TencentLocationListener locationListener;
    private TencentLocationManager locationManager;
    private TencentLocationRequest locationRequest;

    /**
     * The id travels through the arguments Bundle so initView can read it back after the fragment
     * is recreated.
     */
    public static ScenerySignFragment newInstance(String id) {
        Bundle args = new Bundle();
        ScenerySignFragment fragment = new ScenerySignFragment();
        args.putString("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initView(@Nullable Bundle savedInstanceState) {
        setShowLoading(false);
        binding.setClickListener(this);
        if (getArguments() != null) {
            landmarkId = getArguments().getString("id");
        }

        // Continuous updates start here and are removed in onDestroy; the check-in itself does not
        // read this listener but asks for its own single fix in checkSignLocation.
        startLocationUpdates();
        // Observed with the fragment as owner; every emission, including the reload triggered from
        // onClick, goes through bindFindData.
        viewModel.getFindDetail().observe(this, find -> {
            bindFindData(find);
        });
    }

    private void startLocationUpdates() {
        locationListener = new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {

            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        };

        locationManager = TencentLocationManager.getInstance(getActivity());
        locationManager.setCoordinateType(1);

        locationRequest = TencentLocationRequest.create();
        locationRequest.setInterval(0);
        locationRequest.setAllowGPS(true);
        locationRequest.setAllowDirection(true);
        locationRequest.setRequestLevel(3);
        // Starts updates through locationListener; onDestroy removes them using the same listener
        // instance.
        locationManager.requestLocationUpdates(locationRequest, locationListener);

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_scenery_sign;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_sign) {
            // No usable detail yet, so the tap only retries the type "5" load; nothing else
            // happens until the observer fills findData.
            if (findData == null) {
                viewModel.loadFindDetail("5", landmarkId);
                return;
            }
            // The button text is set in bindFindData and in the sign callback, so it tracks
            // is_sign; any text other than this prompt means the user has signed and leads to
            // sharing.
            if ("点击打卡".equals(binding.signButton.getText().toString())) {
                //打卡
                requestLocationPermission();
            } else {
                // The share popup gets the stored sign text, landmark name, id and poster; the
                // guard skips it when the sign block is missing.
                if (findData.getData_type() != null && findData.getData_type().getLandmark_sign() != null) {
                    new ShareImageCommonPopup(getActivity(), findData.getData_type().getLandmark_sign().getSign_text(),
                            findData.getLandmark_info().getLandmark_name(), landmarkId,
                            findData.getData_type().getLandmark_sign().getLandmark_poster(),
                            true, true, new ShareImageCommonPopup.OnPosterShareListener() {
                        @Override
                        public void onShareSelected(int platformId) {
                        }
                    }).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
                }
            }
        }
    }

    private View getEmptyView() {
        if (emptyView == null) {
            emptyView = LayoutInflater.from(getActivity()).inflate(R.layout.layout_loadsir_custom_empty, null);
        }
        return emptyView;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!hasReported) {
            hasReported = true;
            viewModel.loadFindDetail("5", landmarkId);
        }
    }

    /**
     * Only a granted permission continues to checkSignLocation; a refusal ends the attempt with no
     * message.
     */
    private void requestLocationPermission() {
        PermissionUtils.requestPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION,
                new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        checkSignLocation();
                    }

                    @Override
                    public void onFail() {
                    }
                });
    }

    private void checkSignLocation() {
        TencentLocationRequest request = TencentLocationRequest.create();
        request.setRequestLevel(3);
        request.setAllowGPS(true);
        //单次定位
        request.setInterval(0L);
        // Passing the main Looper makes the callback run on the UI thread, so it can show popups
        // and toasts directly.
        locationManager.requestSingleFreshLocation(request, new TencentLocationListener() {
            @Override
            public void onLocationChanged(TencentLocation location, int error, String reason) {
                // Any error other than ERROR_OK ends here with neither a popup nor a toast.
                if (error == TencentLocation.ERROR_OK) {
                    //判断在不在打卡地点
                    List<FindDetailEntity.Addr> addrs = findData.getData_type().getLandmark_sign().getSign_address();
                    // An empty address list sets no limit, so the user counts as in range.
                    // Otherwise one address close enough must set this to true. Example: with [no
                    // latitude, 80 away], the first is skipped and the second sets true; with [150
                    // away], it stays false.
                    boolean inSignArea = addrs.size() == 0;
                    for (FindDetailEntity.Addr item : addrs) {
                        LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
                        if (TextUtils.isEmpty(item.getLatitude()) || TextUtils.isEmpty(item.getLongitude())) {
                            continue;
                        }
                        // Being within 100 of any one listed address is enough. Coordinates are
                        // stored as strings and parsed here; an address missing either one is skipped.
                        if (CoordinateUtils
                                .getDistance(latLng.latitude, latLng.longitude, Double.parseDouble(item.getLatitude())
                                        , Double.parseDouble(item.getLongitude())) <= 100) {
                            inSignArea = true;
                        }
                    }
                    if (inSignArea) {
                        showSignPopup();
                    } else {
                        //导航
                        new SignNavPopup(getActivity(), findData.getData_type().getLandmark_sign()
                                .getSign_address(), new SignNavPopup.AddrSelectListener() {
                            @Override
                            public void onAddrSelected(FindDetailEntity.Addr addr) {
                                navigateToMap(addr);
                            }
                        }).setBackgroundColor(0).setPopupGravity(Gravity.BOTTOM).showPopupWindow();

                        // Shown together with the navigation popup, which lists the same sign
                        // addresses the user was checked against.
                        ToastUtils.show("您当前不在打卡范围内");
                    }
                }
            }

            @Override
            public void onStatusUpdate(String s, int i, String s1) {

            }
        }, Looper.getMainLooper());
    }

    /**
     * 导航
     */
    private void navigateToMap(FindDetailEntity.Addr item) {
        // When DateUtils.isHarmonyOs() is true, navigation is refused with a toast before the
        // coordinates are looked at.
        if (DateUtils.isHarmonyOs()) {
            ToastUtils.show("鸿蒙系统暂不支持地图导航功能");
            return;
        }
        // The chosen address must carry both coordinates as text; they are passed on as strings
        // and not parsed here.
        if (TextUtils.isEmpty(item.getLatitude()) || TextUtils.isEmpty(item.getLongitude())) {
            ToastUtils.show("经纬度信息有误");
            return;
        }
        //打开地图
        boolean hasGaodeMap = DateUtils.isAppInstalled("com.autonavi.minimap");
        boolean hasBaiduMap = DateUtils.isAppInstalled("com.baidu.BaiduMap");
        boolean hasTencentMap = DateUtils.isAppInstalled("com.tencent.map");
        boolean hasHuawei = DateUtils.isAppInstalled("com.huawei.maps.app");
        // With none of the four installed the user only gets a toast; with one or more, the
        // chooser opens with the landmark name and the address coordinates.
        if (!hasBaiduMap && !hasGaodeMap && !hasTencentMap && !hasHuawei) {
            ToastUtils.show("请先安装地图APP");
        } else {
            new MapNavSelectPopup(getActivity(), hasGaodeMap, hasBaiduMap, hasTencentMap, hasHuawei,
                    findData.getLandmark_info().getLandmark_name(), item.getLatitude(),
                    item.getLongitude()).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }
    }

    /**
     * 显示打卡弹框
     */
    private void showSignPopup() {
        // The popup receives landmarkId, and its callback receives the text to show once the
        // check-in succeeds.
        new ScenerySignPopup(getActivity(), landmarkId, new ScenerySignPopup.SignCallback() {
            @Override
            public void onSigned(String text) {
                //打卡成功刷新页面
                findData.getData_type().getLandmark_sign().setIs_sign(1);
                findData.getData_type().getLandmark_sign().setSign_text(text);
                binding.signButton.setText("已打卡，分享给好友～");
                binding.tvSignHint.setVisibility(View.INVISIBLE);
                binding.tvSignContent.setText(text);
                binding.tvLocate.setText("-- " + findData.getLandmark_info().getLandmark_name());
            }
        }).setBackgroundColor(0xBF000000).setPopupGravity(Gravity.CENTER).showPopupWindow();
    }

    /**
     * Both guards return before findData is set, so a response without data_type or landmark_sign
     * leaves the button in its reload path.
     */
    private void bindFindData(FindDetailEntity.Find find) {
        if (find == null) {
            return;
        }
        if (find.getData_type() == null || find.getData_type().getLandmark_sign() == null) {
            return;
        }
        findData = find;
        FindDetailEntity.Sign sign = find.getData_type().getLandmark_sign();
        FindDetailEntity.Info info = find.getLandmark_info();
        ImageLoader.loadImage(getActivity(), sign.getLandmark_poster(), binding.ivSignCover);
        // is_sign 1 shows the user's own sign text under the landmark name. Any other value shows
        // the landmark quotation and celebrity field together with the check-in prompt and hint.
        if (sign.getIs_sign() == 1) {
            binding.signButton.setText("已打卡，分享给好友～");
            binding.tvSignHint.setVisibility(View.INVISIBLE);
            binding.tvSignContent.setText(sign.getSign_text());
            binding.tvLocate.setText("-- " + info.getLandmark_name());
        } else {
            binding.tvSignContent.setText(sign.getLandmark_quotations());
            binding.tvLocate.setText("-- " + sign.getLandmark_celebrity());
            binding.signButton.setText("点击打卡");
            binding.tvSignHint.setVisibility(View.VISIBLE);
        }
        List<FindDetailEntity.Logs> logs = sign.getSign_log();
        // The danmaku starts only for a non-null, non-empty log list.
        if (logs != null && logs.size() > 0) {
            showSignLogs(logs);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset keep a repeated call from touching the manager again;
        // removeUpdates with locationListener ends the stream begun in startLocationUpdates.
        if (null != locationManager) {
            locationManager.removeUpdates(locationListener);
            locationManager = null;
            locationRequest = null;
        }
        binding.danmaku.stopHandlers();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropped together with the view so getEmptyView inflates a fresh one for the next view.
        emptyView = null;
    }

    // 延时展示打卡记录弹幕，播完后重新加入
    private void showSignLogs(List<FindDetailEntity.Logs> logs) {
        // The first run waits 500 milliseconds before anything is queued.
        binding.danmaku.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The logs are queued before start(false). The listener attached after it keeps
                // the same list reference for every refill, so the same entries cycle for as long
                // as the view lives.
                binding.danmaku.addLogs(logs);
                binding.danmaku.start(false);
                binding.danmaku.setAnimEndListener(new DanmuViewSign.AnimEndListener() {
                    @Override
                    public void onQueueEmpty() {
                        // The refill is posted rather than called directly, so addLogs runs on a
                        // later pass of the view's message queue instead of inside the queue-empty
                        // callback.
                        binding.danmaku.post(new Runnable() {
                            @Override
                            public void run() {
                                binding.danmaku.addLogs(logs);
                            }
                        });
                    }
                });
            }
        }, 500);
    }
}
