/*
 * Builds a shareable weather card from the realtime data passed in the launching intent, fetches
 * background images and a QR link for it, and lets the user share a screenshot of the card.
 * initData reads the extras and finds every view, and initView then fills the card and starts the
 * network request, so initView depends on initData having run first. The request result feeds both
 * the background pager and the QR image, and its subscription is disposed in onDestroy. The share
 * buttons capture the card layout as a bitmap at click time, so whatever background page is
 * showing ends up in the shared image.
 */
package com.rennotix.yuanmeng.journey.module.weather;

import android.Manifest;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.PermissionUtils;
import com.rennotix.common.utils.permission.PermissionCallback;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdManager;
import com.rennotix.yuanmeng.journey.ad.utils.AdTimeUtils;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityShareWeatherReportBinding;
import com.rennotix.yuanmeng.journey.entity.ShareContentResp;
import com.rennotix.yuanmeng.journey.entity.ShareEnum;
import com.rennotix.yuanmeng.journey.entity.WeatherBgResp;
import com.rennotix.yuanmeng.journey.entity.WeatherInfoResp;
import com.rennotix.yuanmeng.journey.module.login.vm.LoginViewModel;
import com.rennotix.yuanmeng.journey.module.weather.adapter.ShareWeatherBgAdapter;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import qrcode.QrCodeUtils;
import api.ApiService;

public class ShareWeatherActivity extends BaseActivity<LoginViewModel, ActivityShareWeatherReportBinding> implements View.OnClickListener {

    private TextView dateView;

    private TextView temperatureView;

    private TextView aqiView;

    private TextView weatherDescView;

    private TextView cityView;

    private ImageView weatherIconView;

    private ImageView qrCodeView;

    private LinearLayout wechatFriendsLayout;

    private LinearLayout wechatTimelineLayout;

    private LinearLayout qqFriendLayout;

    private ConstraintLayout cardLayout;

    //海报bitmap
    private Bitmap posterBitmap;

    /**
     * Read once from the "info" extra; every text and icon on the card comes from its result's
     * realtime section.
     */
    private WeatherInfoResp weatherInfo;

    private String cityName;

    private ViewPager2 viewPager;
    private ShareWeatherBgAdapter bgAdapter;
    /**
     * Starts empty and is handed to the adapter, so the pager shows nothing until the background
     * request succeeds.
     */
    private List<WeatherBgResp.BgList> bgList = new ArrayList<>();

    /**
     * Kept so the background request can be cancelled if the activity is destroyed before it
     * answers.
     */
    private Disposable bgDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_share_weather_report;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        if (bgDisposable != null) {
            // Disposing stops the success callback from touching the adapter and QR view after the
            // activity is gone.
            bgDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void initData() {
        setBarVisible(true);
        setTitle("天气预报分享");
        // Both extras must be supplied by the caller; cityName may be null, which just leaves the
        // city label as setText(null) makes it.
        weatherInfo = (WeatherInfoResp) getIntent().getSerializableExtra("info");
        cityName = getIntent().getStringExtra("city");

        temperatureView = findViewById(R.id.tv_now_temperature);
        aqiView = findViewById(R.id.tv_aqi);
        weatherDescView = findViewById(R.id.tv_now_weather);
        dateView = findViewById(R.id.tv_day_and_weather);
        weatherIconView = findViewById(R.id.iv_weather_icon);
        wechatFriendsLayout = findViewById(R.id.wechat_friends_ll);
        wechatTimelineLayout = findViewById(R.id.wechat_timeline_ll);
        qqFriendLayout = findViewById(R.id.qq_friend_ll);
        cityView = findViewById(R.id.tv_city);
        qrCodeView = findViewById(R.id.iv_qr_code);
        cardLayout = findViewById(R.id.card_cl);
        viewPager = findViewById(R.id.vp2);

        wechatFriendsLayout.setOnClickListener(this);
        wechatTimelineLayout.setOnClickListener(this);
        qqFriendLayout.setOnClickListener(this);
        // Runs after the findViewById calls because it configures the viewPager field found just
        // above.
        setupViewPager();
        showAdBanner();
    }


    private void showAdBanner() {
        // 获取屏幕的宽度和高度
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        int heightPixels = displayMetrics.heightPixels;
        int widthPixels = displayMetrics.widthPixels;
        // The banner shows only on tall screens, either taller than 2160 px or with height over
        // twice the width. For example, 1080x2340 shows it, while 1080x2160 does not, because the
        // height is not over 2160 and the ratio is exactly 2.
        if (heightPixels > 2160 || heightPixels * 1.0f / widthPixels > 2) {
            float screenScale = ScreenUtils.getScreenWidthDp(this);
            //展示广告位
            AdManager.getInstance().showBannerAd(this,screenScale,0, binding.adView);
        }
    }

    private void setupViewPager() {
        // 设置水平滑动
        viewPager.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);

        // With state saving off, a recreated activity does not restore the previously shown
        // background page.
        viewPager.setSaveEnabled(false);  // 如果不需要恢复页面状态，可以禁用

        // 设置适配器
        bgAdapter = new ShareWeatherBgAdapter(bgList);
        // The adapter wraps bgList, which is still empty here; the request later swaps in the
        // server list with setNewInstance.
        viewPager.setAdapter(bgAdapter);

        // 可选: 设置预加载页数
        viewPager.setOffscreenPageLimit(1);  // 预加载前后一页
    }

    /**
     * Fills the card from weatherInfo and then requests backgrounds. It relies on initData having
     * already set weatherInfo and every view field.
     */
    @Override
    public void initView() {
        //配图
        String bgType = "1";
        // The wid code picks both the icon and the bgType sent to the server; an unlisted code
        // keeps bgType "1" and leaves the icon unset.
        String wid = weatherInfo.getResult().getRealtime().getWid();
        // For example, wid "07" falls into the long rain group and gives bgType "4", and "53"
        // gives "8".
        if ("00".equals(wid)) {
            //晴
            bgType = "1";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_qing);
        } else if ("01".equals(wid)) {
            //多云
            bgType = "2";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_cloudy);
        } else if ("02".equals(wid)) {
            //阴
            bgType = "3";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_yin);
        } else if ("03".equals(wid) || "07".equals(wid) || "08".equals(wid) || "09".equals(wid) || "10".equals(wid)
                || "11".equals(wid) || "12".equals(wid) || "19".equals(wid) || "21".equals(wid) || "22".equals(wid)
                || "23".equals(wid) || "24".equals(wid) || "25".equals(wid)) {
            //雨
            bgType = "4";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_yu);
        } else if ("04".equals(wid) || "05".equals(wid)) {
            //雷雨
            bgType = "5";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_lei);
        } else if ("06".equals(wid)) {
            //雨夹雪
            bgType = "6";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_yujiaxue);
        } else if ("13".equals(wid) || "14".equals(wid) || "15".equals(wid) || "16".equals(wid) || "17".equals(wid)
                || "26".equals(wid) || "27".equals(wid) || "28".equals(wid)) {
            //雪
            bgType = "7";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_xue);
        } else if ("18".equals(wid) || "53".equals(wid)) {
            //雾
            bgType = "8";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_frog);
        } else if ("20".equals(wid) || "29".equals(wid) || "30".equals(wid) || "31".equals(wid)) {
            //沙尘暴
            bgType = "9";
            weatherIconView.setBackgroundResource(R.mipmap.ic_weather_shachen);
        }

        temperatureView.setText(weatherInfo.getResult().getRealtime().getTemperature());

        // Stays empty when the AQI is blank or not a number, so the label then shows only the raw
        // value and a trailing space.
        String level = "";
        if (!TextUtils.isEmpty(weatherInfo.getResult().getRealtime().getAqi())) {
            try {
                int aqi = Integer.parseInt(weatherInfo.getResult().getRealtime().getAqi());
                // The bands are checked from the top down, so 300 is "重度污染" and only 301 and above
                // are "严重污染". Likewise 120 gives "轻度污染" and 50 gives "优".
                if (aqi > 300) {
                    level = "严重污染";
                } else if (aqi >= 201) {
                    level = "重度污染";
                } else if (aqi >= 151) {
                    level = "中度污染";
                } else if (aqi >= 101) {
                    level = "轻度污染";
                } else if (aqi >= 51) {
                    level = "良";
                } else {
                    level = "优";
                }
            } catch (Exception e) {
                // A non-numeric AQI such as "--" lands here and is only logged; the card still
                // shows the raw text.
                e.printStackTrace();
            }
        }
        aqiView.setText(weatherInfo.getResult().getRealtime().getAqi() + " " + level);

        // The date line uses the device clock at display time, not any time in the weather data.
        String week = AdTimeUtils.getWeek(System.currentTimeMillis());
        String weekCn = AdTimeUtils.getWeekName(week);
        String day = AdTimeUtils.formatDate(System.currentTimeMillis());
        String date = "今天" + day + " " + weekCn;
        dateView.setText(date);
        weatherDescView.setText(weatherInfo.getResult().getRealtime().getInfo());
        cityView.setText(cityName);

        // Called last, so the card text is already set before the async background and QR code
        // arrive.
        loadShareBackground(bgType);
    }

    private void loadShareBackground(String bgType) {
        // The request runs on the IO scheduler and its result is observed on the main thread, so
        // the callbacks can update views directly.
        ApiService api = RetrofitClient.getInstance().create(ApiService.class);
        bgDisposable = api.getShareWeatherBg(bgType).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeatherBgResp>() {
                    @Override
                    public void accept(WeatherBgResp response) throws Exception {
                        // Code 0 is the only success case; any other code shows the server message
                        // and changes nothing.
                        if (response.getCode() == 0) {
                            // An empty list keeps whatever the pager already holds instead of
                            // clearing it.
                            if (response.getData().getList().size() > 0) {
                                bgAdapter.setNewInstance(response.getData().getList());
                            }
                            // The QR code encodes the returned link at size 300, independent of
                            // whether any backgrounds came back.
                            Bitmap bitmap = QrCodeUtils.createQrCode(response.getData().getLink(), 300);
                            qrCodeView.setImageBitmap(bitmap);
                        } else {
                            ToastUtils.show(response.getMsg());
                        }
                    }

                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse failures only toast; the pager and QR stay as they
                        // were.
                        throwable.printStackTrace();
                        ToastUtils.show("加载失败，请检查网络");
                    }
                });
    }

    /**
     * View → Bitmap
     */
    public Bitmap captureView(View view) {
        // Renders the view through its drawing cache and returns an independent copy, or null when
        // no cache could be built (for example, a view not yet laid out).
        view.setDrawingCacheEnabled(true);

        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap cacheBitmap = view.getDrawingCache();
        Bitmap bitmap = null;
        if (cacheBitmap != null && !cacheBitmap.isRecycled()) {
            // The copy is required because destroyDrawingCache below releases the cached bitmap.
            bitmap = Bitmap.createBitmap(cacheBitmap);
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    @Override
    public void onClick(View v) {
        // The first two buttons share the bitmap directly through ShareUtils with type 0 or 1,
        // while the third first needs storage permission, because it writes the image to a file
        // before sharing.
        switch (v.getId()) {
            case R.id.wechat_friends_ll:
                //微信好友
                sharePoster(0);

                break;
            case R.id.wechat_timeline_ll:
                //微信朋友圈
                sharePoster(1);
                break;
            // If the permission is denied, onFail does nothing, so no file is saved and nothing is
            // shared.
            case R.id.qq_friend_ll:
                //qq
                PermissionUtils.requestPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE, new PermissionCallback() {
                    @Override
                    public void onSuccess() {
                        saveCardToLocal();
                    }

                    @Override
                    public void onFail() {
                    }
                });
                break;
        }
    }

    /**
     * Saves a fresh capture of the card to the gallery and, only if that save reports success,
     * shares the file path onward.
     */
    private void saveCardToLocal() {
        posterBitmap = captureView(cardLayout);
        // Naming by current milliseconds gives each save a new file name.
        String imageName = System.currentTimeMillis() + ".jpg";
        if (FileUtils.saveImageToGallery(this, posterBitmap, imageName)) {
            String path;
            // The path is rebuilt here from the same name rather than returned by the save call.
            // On API 29 and later it uses the public DCIM directory; earlier versions use the
            // external storage root plus DCIM.
            if (Build.VERSION.SDK_INT >= 29) {
                //保存在公共文件夹
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + imageName;
            } else {
                //保存在公共文件夹
                path = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + imageName;
            }
            shareToQq(path);
        }
    }

    /**
     * Passes the local image path to the Tencent SDK through the app-wide instance on
     * BaseApplication.
     */
    private void shareToQq(String path) {
        Bundle bundle = new Bundle();
        bundle.putInt("req_type", 5);
        bundle.putString("imageLocalUrl", path);
        bundle.putString("appName", "AndroidProject");
        bundle.putInt("cflag", 2);
        // Every callback only logs, so the user sees no feedback for success, error or cancel.
        BaseApplication.instance.tencent.shareToQQ(this, bundle, new IUiListener() {
            @Override
            public void onComplete(Object o) {
                Log.d("onComplete测试", o.toString());
            }

            @Override
            public void onError(UiError uiError) {
                Log.d("onComplete测试", uiError.toString());
            }

            @Override
            public void onCancel() {
                Log.d("onComplete测试", "取消了");
            }

            @Override
            public void onWarning(int i) {
                Log.d("onComplete测试", "警告");
            }
        });
    }

    /**
     * Recaptures the card on each click, so the current pager page and QR code are included;
     * posterBitmap always holds the latest capture.
     */
    private void sharePoster(int type) {
        posterBitmap = captureView(cardLayout);
        ShareContentResp shareContentResp = new ShareContentResp();
        shareContentResp.setBitmap(posterBitmap);
        shareContentResp.setTransaction(ShareEnum.POSTER);
        // The type arrives from onClick as 0 or 1; shareType and the POSTER transaction are fixed
        // for every call.
        shareContentResp.setType(type);
        shareContentResp.setShareType(1);
        ShareUtils.share(ShareWeatherActivity.this, shareContentResp);
    }
}
