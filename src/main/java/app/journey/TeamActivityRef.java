package app.journey;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;

import app.context.ContextHolder;

public class TeamActivityRef extends ContextHolder {
    public final MyTeamActivity activity;

    public TeamActivityRef(MyTeamActivity activity) {
        this.activity = activity;
    }
}
