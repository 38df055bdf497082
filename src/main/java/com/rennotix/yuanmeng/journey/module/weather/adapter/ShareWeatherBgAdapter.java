/*
 * Backs the share screen's background pager, with one page per server-supplied background entry,
 * each showing that entry's cover image.
 */
package com.rennotix.yuanmeng.journey.module.weather.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.WeatherBgResp;

import java.util.List;

/**
 * @des 天气分享背景适配器
 */
public class ShareWeatherBgAdapter extends BaseQuickAdapter<WeatherBgResp.BgList, BaseViewHolder> {

    public ShareWeatherBgAdapter(@Nullable List<WeatherBgResp.BgList> data) {
        super(R.layout.item_share_weather_bg, data);
    }

    @Override
    public void convert(BaseViewHolder helper, WeatherBgResp.BgList item) {
        ImageView imageView = helper.getView(R.id.iv_photo);
        // The image is loaded from the entry's cover value into the page's iv_photo view.
        ImageLoader.load(getContext(), item.getCover(), imageView);
    }
}
