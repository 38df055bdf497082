/*
 * Click handler for one team tab title: a click moves the activity's pager, reached through the
 * adapter, to this tab's fixed position, so the tapped title and the shown page match.
 */
package app.journey;

import android.view.View;

import app.binding.ViewPagerTabsBinding;

public class PageTabClickListener implements View.OnClickListener{
    public final TeamTabNavigatorAdapter adapter;

    public final int position;

    public PageTabClickListener(TeamTabNavigatorAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        this.adapter.activity.binding.pager.setCurrentItem(this.position);
    }
}
