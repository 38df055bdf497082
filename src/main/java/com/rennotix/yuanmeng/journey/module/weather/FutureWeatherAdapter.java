/*
 * Binds forecast rows into item_future_weather views. The first position is labeled 明天 and shows
 * the divider, while every other position is labeled 后天 and hides it. Each row shows the weather
 * text and temperature, then picks an icon by looking up the daytime wid code in fixed code lists.
 */
package com.rennotix.yuanmeng.journey.module.weather;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.WeatherInfoResp;

import java.util.List;

public class FutureWeatherAdapter extends BaseQuickAdapter<WeatherInfoResp.FutureWeather, BaseViewHolder> {

    public FutureWeatherAdapter(@Nullable List<WeatherInfoResp.FutureWeather> data) {
        super(R.layout.item_future_weather, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WeatherInfoResp.FutureWeather item) {
        // Position 0 gets the first label. Any later position, not just the second, gets the 后天
        // label.
        if (helper.getBindingAdapterPosition() == 0) {
            helper.setText(R.id.future_name_tv, "明天");
            helper.setVisible(R.id.div_view, true);
        } else {
            helper.setText(R.id.future_name_tv, "后天");
            // setGone with true makes the divider GONE, so it takes no space, unlike an invisible
            // view.
            helper.setGone(R.id.div_view, true);
        }
        helper.setText(R.id.weather_tv, item.getWeather());
        helper.setText(R.id.tv_temperature, item.getTemperature());

        // A failure here, such as getWid() returning null, is caught and printed, and the icon is
        // left untouched.
        try {
            String iconCode = item.getWid().getDay();
            ImageView icon_iv = helper.getView(R.id.iv_weather_icon);
            // A literal.equals(code) check is null-safe, so a null code matches no branch instead
            // of throwing.
            if ("00".equals(iconCode)) {
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_qing);
            } else if ("01".equals(iconCode)) {
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_cloudy);
            } else if ("02".equals(iconCode)) {
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_yin);
            } else if ("03".equals(iconCode) || "07".equals(iconCode) || "08".equals(iconCode) || "09".equals(iconCode)
                    || "10".equals(iconCode) || "11".equals(iconCode) || "12".equals(iconCode) || "19".equals(iconCode)
                    || "21".equals(iconCode) || "22".equals(iconCode) || "23".equals(iconCode) || "24".equals(iconCode)
                    || "25".equals(iconCode)) {
                // Thirteen different codes all map to this same drawable.
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_yu);
            } else if ("04".equals(iconCode) || "05".equals(iconCode)) {
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_lei);
            } else if ("06".equals(iconCode)) {
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_yujiaxue);
            } else if ("13".equals(iconCode) || "14".equals(iconCode) || "15".equals(iconCode) || "16".equals(iconCode)
                    || "17".equals(iconCode) || "26".equals(iconCode) || "27".equals(iconCode) || "28".equals(iconCode)) {
                // Codes 13 to 17 and 26 to 28 share this drawable.
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_xue);
            } else if ("18".equals(iconCode) || "53".equals(iconCode)) {
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_frog);
            } else if ("20".equals(iconCode) || "29".equals(iconCode) || "30".equals(iconCode) || "31".equals(iconCode)) {
                // A code outside every list sets no background, so the ImageView keeps whatever
                // background it already had.
                icon_iv.setBackgroundResource(R.mipmap.ic_weather_shachen);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
