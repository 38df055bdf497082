package app.journey;

import android.view.View;

import app.binding.ViewPagerTabsBinding;

public class PageTabClickListener implements View.OnClickListener{
    public final TeamActivityRef holder;

    public final int position;

    public PageTabClickListener(TeamActivityRef holder, int position) {
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ((ViewPagerTabsBinding) this.holder.activity.binding).pager.setCurrentItem(this.position);
    }
}
