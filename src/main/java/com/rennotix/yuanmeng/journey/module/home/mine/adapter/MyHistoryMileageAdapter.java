/*
 * Binds mileage history entries to rows: description, signed amount and time. use_type "1" marks a
 * spending entry, shown with a minus sign in grey. Any other value, null included, is shown as a
 * gain with a plus sign in red. It implements LoadMoreModule for paging.
 */
package com.rennotix.yuanmeng.journey.module.home.mine.adapter;

import android.graphics.Color;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.MyMileageEntity;

import java.util.List;

public class MyHistoryMileageAdapter extends BaseQuickAdapter<MyMileageEntity.MileageList, BaseViewHolder> implements LoadMoreModule {

    public MyHistoryMileageAdapter(@Nullable List<MyMileageEntity.MileageList> data) {
        super(R.layout.item_my_history_mileage, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, MyMileageEntity.MileageList mileageList) {
        holder.setText(R.id.tv_title, mileageList.getContent());
        if ("1".equals(mileageList.getUse_type())) {
            // The sign is added in front of the amount as text; the amount itself is not changed.
            holder.setText(R.id.tv_result, "-" + mileageList.getAmount());
            holder.setTextColor(R.id.tv_result, Color.parseColor("#666666"));
            // The tv view is coloured with the result so both change colour together.
            holder.setTextColor(R.id.tv, Color.parseColor("#666666"));
        } else {
            holder.setText(R.id.tv_result, "+" + mileageList.getAmount());
            holder.setTextColor(R.id.tv_result, Color.parseColor("#BF0908"));
            holder.setTextColor(R.id.tv, Color.parseColor("#BF0908"));
        }
        // add_time holds seconds as a string and is multiplied by 1000 for milliseconds; for
        // example "1000" becomes 1,000,000 ms before formatting. A null or non-numeric value makes
        // Long.parseLong throw NumberFormatException.
        holder.setText(R.id.tv_date, DateUtils.formatDate(Long.parseLong(mileageList.getAdd_time()) * 1000, "yyyy-MM-dd HH:mm"));
    }
}
