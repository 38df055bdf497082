package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.common.base.BaseActivity;

/**
 * The team-name popup's listener of MyTeamActivity: type 1 renames the team, any other founds it
 * (home.DialogClickListener runs the confirm).
 */
public class TeamNameCallback implements SetTeamNamePopup.OnTeamNameListener {
    public final BaseActivity activity;
    public final int type;

    public TeamNameCallback(BaseActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }
}
