/*
 * Restyles the one title view it was built with as the indicator changes selection, and ignores
 * the index and count arguments. Selection and deselection switch the colour and weight at once.
 * onLeave and onEnter are left empty, so nothing blends while a swipe is in progress and the style
 * only changes when a tab becomes selected or unselected.
 */
package app.journey;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/** Marks a team tab title: the selected one dark and bold, the others grey. */
public class PageTitleListener implements CommonPagerTitleView.OnPagerTitleChangeListener {
    public final TeamTabNavigatorAdapter adapter;

    public final TextView titleView;

    public PageTitleListener(TeamTabNavigatorAdapter adapter, TextView titleView) {
        this.adapter = adapter;
        this.titleView = titleView;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        titleView.setTextColor(Color.parseColor("#999999"));
        titleView.setTypeface(Typeface.DEFAULT);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }
}
