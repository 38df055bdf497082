package app.journey;

import androidx.viewpager2.widget.ViewPager2;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;

public class TeamPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public TeamPageChangeCallback(MyTeamActivity activity) {}

    /**
     * This method will be invoked when a new page becomes selected. Animation is not
     * necessarily complete.
     *
     * @param position Position index of the new selected page.
     */
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);

    }
}
