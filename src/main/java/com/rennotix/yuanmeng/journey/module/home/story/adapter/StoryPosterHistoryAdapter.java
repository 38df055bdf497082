/*
 * Shows past recommended posters with a cover, the solar month and day, and a lunar-calendar
 * caption derived from the publish time. The date string from DateUtils.formatDate is split by
 * hand, so the code relies on a hyphenated year-month-day format with two-digit months.
 */
package com.rennotix.yuanmeng.journey.module.home.story.adapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.rennotix.common.utils.DateUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.StoryReviewEntity;

import java.util.List;

import calendar.CalendarTexts;
import lunar.LunarCalendar;

/**
 * @description: 往期推荐
 */
public class StoryPosterHistoryAdapter extends BaseQuickAdapter<StoryReviewEntity.StoryList, BaseViewHolder>
        implements LoadMoreModule {
    public StoryPosterHistoryAdapter(@Nullable List<StoryReviewEntity.StoryList> data) {
        super(R.layout.item_story_poster_history, data);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, StoryReviewEntity.StoryList entity) {
        ImageLoader.loadCover(getContext(), entity.getCover(), holder.getView(R.id.iv_cover));
        String dates = DateUtils.formatDate(Long.parseLong(entity.getAdd_time()) * 1000);
        // The year is everything before the first hyphen; the remainder, such as MM-dd, becomes
        // MM.dd for display.
        String lunarYear = dates.substring(0, dates.indexOf("-"));
        // The month is later read from characters 0 and 1 of this value, and the day from
        // character 3 onward, before both are passed with the year to the lunar conversion.
        String lunarMonth = dates.substring(dates.indexOf("-") + 1).replace("-", ".");
        holder.setText(R.id.tv_month, lunarMonth);
        // convert the solar date to a lunar {year, month, day}
        long[] ld = LunarCalendar.solarToLunar(Integer.parseInt(lunarYear), Integer.parseInt(lunarMonth.substring(0, 2)), Integer.parseInt(lunarMonth.substring(3)));
        // Two text lines: the lunar year name and its alias, then the lunar month text and day
        // name, all looked up from the ld array.
        holder.setText(R.id.tv_date_desc, LunarCalendar.yearName((int) ld[0]) + "年 " + LunarCalendar.yearAlias((int) ld[0]) + "\n" + CalendarTexts.lunarMonths[(int) ld[1]] + "月 " + LunarCalendar.dayName((int) ld[2]));

    }
}
