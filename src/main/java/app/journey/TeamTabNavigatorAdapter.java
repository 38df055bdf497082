/*
 * Supplies a CommonNavigator with one tab view per status title and a single underline indicator
 * shared by all tabs. getCount and getTitleView both read activity.statusTitles at the time of the
 * call, so an index passed to getTitleView must still be below that list's size, or get throws.
 */
package app.journey;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

/**
 * Tab titles of MyTeamActivity's member lists: one title per entry of statusTitles; a tap on a
 * title turns the pager to its page, and PageTitleListener marks the selected one.
 */
public class TeamTabNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * The hosting screen, read on every call for its statusTitles list.
     */
    public final MyTeamActivity activity;

    public TeamTabNavigatorAdapter(MyTeamActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // The tab count follows the list's current size; an empty list gives a navigator with no
        // tabs.
        return activity.statusTitles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // Each tab wraps a plain centred 15 sp TextView, and the page listener set below is given
        // that same TextView together with this adapter.
        CommonPagerTitleView titleView = new CommonPagerTitleView(context);
        TextView textView = new TextView(context);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        textView.setText(activity.statusTitles.get(index));
        titleView.setContentView(textView);
        titleView.setOnPagerTitleChangeListener(new PageTitleListener(this, textView));
        // The click listener keeps this tab's index, so each tab reports its own position.
        titleView.setOnClickListener(new PageTabClickListener(this, index));
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_WRAP_CONTENT sizes the line to the tab's content rather than to the full tab width.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(Color.parseColor("#E02E24"));
        return indicator;
    }
}
