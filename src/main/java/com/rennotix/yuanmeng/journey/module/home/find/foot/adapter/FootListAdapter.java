/*
 * Adapter for the landmark list with three card layouts chosen by item type: 0 for the latest
 * visit, 1 for the most-visited place and 2 for a plain poster. convert adds a highlighted
 * sentence for types 0 and 1, then binds the poster image, name, location and sign text shared by
 * all three layouts.
 */
package com.rennotix.yuanmeng.journey.module.home.find.foot.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.RedFootMarkMutiEntity;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;

import java.util.List;

public class FootListAdapter extends BaseMultiItemQuickAdapter<RedFootMarkMutiEntity, BaseViewHolder> implements LoadMoreModule {

    public FootListAdapter(@Nullable List<RedFootMarkMutiEntity> data) {
        super(data);
        // The type numbers must match the second constructor argument the activity passes to
        // RedFootMarkMutiEntity.
        addItemType(0, R.layout.item_red_foot_landmark_latest);
        addItemType(1, R.layout.item_red_foot_landmark_max);
        addItemType(2, R.layout.item_red_foot_landmark);
    }

    // Municipalities are shown by city name only
    private String formatLocation(String province, String city) {
        if ("北京".equals(province) || "上海".equals(province) || "天津".equals(province) || "重庆".equals(province)) {
            return city;
        }
        // Other provinces are joined directly to the city with no separator.
        return province + city;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, RedFootMarkMutiEntity item) {
        if (item.getItemType() == 0) {
            String date = item.getData().getAdd_time();
            // A 19-character timestamp is cut at its first space to keep only the part before it.
            // Any other length is shown unchanged.
            date = date.length() == 19 ? date.substring(0, date.indexOf(" ")) : date;
            String tip = "您最近在" + date + "到访了" + formatLocation(item.getData().getProvince(), item.getData().getCity());
            // Colors from just after the last word before the location through the end, so only
            // the location is highlighted.
            holder.setText(R.id.tv_foot_desc, new SpanUtils.Builder(tip)
                    .setColors(0xFFE32416)
                    .setColorStarts(tip.indexOf("了") + 1)
                    .setColorEnds(tip.length())
                    .build()
            );
        } else if (item.getItemType() == 1) {
            // The location is colored from after its lead-in word through the comma, and the count
            // is colored from just after the word that introduces it.
            String desc = "您到访最多的是" + formatLocation(item.getData().getProvince(), item.getData().getCity()) + "，共计" + item.getLandmarkCityCount() + "个纪念馆";
            int startIndex = desc.indexOf("共计") + 2;
            holder.setText(R.id.tv_foot_desc, new SpanUtils.Builder(desc)
                    .setColors(0xFFE32416, 0xFFE32416)
                    .setColorStarts(desc.indexOf("的是") + 2, startIndex)
                    .setColorEnds(desc.indexOf("，") + 1, startIndex + item.getLandmarkCityCount().length())
                    .build()
            );
        }
        // Type 2 items skip both branches above and get only these shared bindings.
        ImageLoader.loadImage(getContext(), item.getData().getLandmark_poster(), (ImageView) holder.getView(R.id.iv_landmark));
        holder.setText(R.id.tv_landmark_name, item.getData().getLandmark_name());
        holder.setText(R.id.tv_city, formatLocation(item.getData().getProvince(), item.getData().getCity()));
        holder.setText(R.id.tv_word, item.getData().getSign_text());
    }
}
