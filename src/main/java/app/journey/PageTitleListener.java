package app.journey;

import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView;

public class PageTitleListener implements CommonPagerTitleView.b_2 {
    public final TeamActivityRef holder;

    public final TextView titleView;

    public PageTitleListener(TeamActivityRef holder, TextView titleView) {
        this.holder = holder;
        this.titleView = titleView;
    }
}
