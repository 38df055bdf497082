/*
 * Shows a popup with the current weather and up to two forecast rows for a province, city and
 * county, fetched over the network with RxJava. The constructor binds the views and calls
 * showLocation, which stores the place, sets the place label and starts loadWeather. onShowing
 * fetches again only when there is no result and no request running, and onDismiss cancels any
 * running request. A successful response is kept in weatherInfo, and the share button needs it
 * before it opens the share screen. Tapping the place label opens a city chooser with the current
 * place.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.WeatherInfoResp;
import com.rennotix.yuanmeng.journey.module.weather.CityChooseActivity;
import com.rennotix.yuanmeng.journey.module.weather.FutureWeatherAdapter;
import com.rennotix.yuanmeng.journey.module.weather.ShareWeatherActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

import api.ApiService;

public class WeatherPopup extends BasePopupWindow implements View.OnClickListener {
    //地点
    private String province;
    private String city;
    private String county;
    private TextView shareButton;
    private TextView cityText;
    //实时天气
    private TextView aqiText;//空气质量指数
    private TextView windText;//风力和湿度
    private ImageView weatherIcon;//天气图标
    private TextView weatherText;//实时天气
    private TextView temperatureText;//实时温度
    // 未来天气
    private RecyclerView futureRecycler;
    //天气
    private WeatherInfoResp weatherInfo;
    /**
     * Kept so that click handlers can start activities. It is the same context that is passed to
     * the popup base class.
     */
    private Context context;
    private FutureWeatherAdapter futureAdapter;
    private LinearLayout closeButton;
    /**
     * Subscription of the latest weather request. It is disposed before each new request and on
     * dismissal, so only one response at a time can write to the views.
     */
    private Disposable weatherDisposable;

    public WeatherPopup(Context context, String province, String city, String county) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_weather_report);
        shareButton = findViewById(R.id.tv_share);
        cityText = findViewById(R.id.tv_city);
        aqiText = findViewById(R.id.tv_aqi);
        windText = findViewById(R.id.tv_wind);
        weatherIcon = findViewById(R.id.iv_weather_icon);
        weatherText = findViewById(R.id.tv_now_weather);
        temperatureText = findViewById(R.id.tv_now_temperature);
        futureRecycler = findViewById(R.id.future_rv);
        closeButton = findViewById(R.id.ll_close);

        shareButton.setOnClickListener(this);
        cityText.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        futureRecycler.setLayoutManager(new LinearLayoutManager(context));
        showLocation(province, city, county);
    }

    /**
     * Requests the most specific non-empty place: county, then city, then province. For example
     * ("广东", "深圳", "") requests "深圳". The request runs on the io scheduler and the result is
     * delivered on the main thread, because the callbacks touch views.
     */
    private void loadWeather() {
        String requestCity;
        if (!TextUtils.isEmpty(county)) {
            requestCity = county;
        } else if (!TextUtils.isEmpty(city)) {
            requestCity = city;
        } else {
            requestCity = province;
        }
        // Cancels an earlier request still in flight, so a slower older response cannot overwrite
        // newer data.
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
        }
        weatherDisposable = RetrofitClient.getInstance().create(ApiService.class).queryWeather(requestCity, "YOUR_WEATHER_API_KEY")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<WeatherInfoResp>() {
                    @Override
                    public void accept(WeatherInfoResp resp) throws Exception {
                        // Only error_code 0 fills the views and sets weatherInfo. Any other code
                        // shows the server's reason in a toast and leaves the earlier display as
                        // it was.
                        if (resp.getError_code() == 0) {
                            weatherInfo = resp;
                            temperatureText.setText(resp.getResult().getRealtime().getTemperature());

                            // Stays empty when the AQI is blank or not an integer. The label then
                            // shows the raw value followed by a space.
                            String aqiLev = "";
                            if (!TextUtils.isEmpty(resp.getResult().getRealtime().getAqi())) {
                                try {
                                    int aqi = Integer.parseInt(resp.getResult().getRealtime().getAqi());
                                    // The bands are checked from the top down. For example, 120
                                    // fails >300, >=201 and >=151, then matches >=101 and gets
                                    // "轻度污染". Any value up to 50, including negatives, gets "优".
                                    if (aqi > 300) {
                                        aqiLev = "严重污染";
                                    } else if (aqi >= 201) {
                                        aqiLev = "重度污染";
                                    } else if (aqi >= 151) {
                                        aqiLev = "中度污染";
                                    } else if (aqi >= 101) {
                                        aqiLev = "轻度污染";
                                    } else if (aqi >= 51) {
                                        aqiLev = "良";
                                    } else {
                                        aqiLev = "优";
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            aqiText.setText(resp.getResult().getRealtime().getAqi() + " " + aqiLev);
                            windText.setText("风力" + resp.getResult().getRealtime().getPower() + "     " + "湿度" + resp.getResult().getRealtime().getHumidity() + "%");
                            weatherText.setText(resp.getResult().getRealtime().getInfo());

                            // The wid code string picks the icon resource. A code not listed below
                            // sets nothing, so the icon keeps whatever background it had before.
                            String weatherId = resp.getResult().getRealtime().getWid();
                            if ("00".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_qing);
                            } else if ("01".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_cloudy);
                            } else if ("02".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_yin);
                            } else if ("03".equals(weatherId) || "07".equals(weatherId) || "08".equals(weatherId) || "09".equals(weatherId) || "10".equals(weatherId) ||
                                    "11".equals(weatherId) || "12".equals(weatherId) || "19".equals(weatherId) ||
                                    "21".equals(weatherId) || "22".equals(weatherId) || "23".equals(weatherId) || "24".equals(weatherId) || "25".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_yu);
                            } else if ("04".equals(weatherId) || "05".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_lei);
                            } else if ("06".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_yujiaxue);
                            } else if ("13".equals(weatherId) || "14".equals(weatherId) || "15".equals(weatherId) || "16".equals(weatherId) || "17".equals(weatherId) || "26".equals(weatherId) || "27".equals(weatherId) || "28".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_xue);
                            } else if ("18".equals(weatherId) || "53".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_frog);
                            } else if ("20".equals(weatherId) || "29".equals(weatherId) || "30".equals(weatherId) || "31".equals(weatherId)) {
                                weatherIcon.setBackgroundResource(R.mipmap.ic_weather_shachen);
                            }


                            // Shows at most the first two forecast entries. Five entries give two
                            // rows, one entry gives one row, and none gives an empty adapter.
                            List<WeatherInfoResp.FutureWeather> futureWeathers = new ArrayList<>();
                            if (resp.getResult().getFuture().size() >= 2) {
                                futureWeathers.add(resp.getResult().getFuture().get(0));
                                futureWeathers.add(resp.getResult().getFuture().get(1));
                            } else if (resp.getResult().getFuture().size() >= 1) {
                                futureWeathers.add(resp.getResult().getFuture().get(0));
                            }
                            // A new adapter is built on each success, which replaces the previous
                            // rows.
                            futureAdapter = new FutureWeatherAdapter(futureWeathers);
                            futureRecycler.setAdapter(futureAdapter);

                        } else {
                            ToastUtils.show(resp.getReason());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // On a network or parse failure the stack trace is printed and a generic toast
                    // is shown. weatherInfo is not touched, so any earlier data stays.
                    @Override
                    public void accept(Throwable e) throws Exception {
                        e.printStackTrace();
                        ToastUtils.show("天气获取失败，请稍后重试");
                    }
                });
    }

    @Override
    public void onShowing() {
        super.onShowing();
        // Fetches only when nothing has loaded yet and no request is pending, which avoids a
        // second request on every show.
        if (weatherInfo == null && (weatherDisposable == null || weatherDisposable.isDisposed())) {
            loadWeather();
        }
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Stops a pending response from updating the views after the popup is closed. A later show
        // fetches again if no data arrived.
        if (weatherDisposable != null) {
            weatherDisposable.dispose();
        }
    }

    /**
     * Passes the current place to the chooser. The county travels under the extra key "district".
     */
    private void openCityChooser() {
        Intent intent = new Intent(context, CityChooseActivity.class);
        intent.putExtra("province", province);
        intent.putExtra("city", city);
        intent.putExtra("district", county);
        context.startActivity(intent);
    }

    /**
     * Can be called again to switch place; each call starts a new fetch. city must be non-null
     * because equals is called on it. When city equals province, the duplicate is dropped: ("北京",
     * "北京", "朝阳") shows "北京 朝阳".
     */
    public void showLocation(String province, String city, String county) {
        this.province = province;
        this.city = city;
        this.county = county;
        if (city.equals(province)) {
            cityText.setText(this.province + " " + this.county);
        } else {
            cityText.setText(this.province + " " + this.city + " " + this.county);
        }
        loadWeather();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_city:
                openCityChooser();
                break;
            case R.id.tv_share:
                // Sharing needs a logged-in user. Otherwise it routes to the "/login/login" path
                // and does nothing more.
                if (!UserManager.getInstance().isLoggedIn()) {
                    com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/login/login").navigation();
                    return;
                }
                // With no data yet, the tap starts a fetch instead of sharing, so the user has to
                // tap again once the weather has loaded.
                if (weatherInfo == null) {
                    loadWeather();
                    return;
                }
                Intent intent = new Intent(context, ShareWeatherActivity.class);
                intent.putExtra("info", weatherInfo);
                // Sends the label text as shown, already joined, not the separate place fields.
                intent.putExtra("city", cityText.getText().toString());
                context.startActivity(intent);
                break;
            case R.id.ll_close:
                dismiss();
                break;

        }
    }
}
