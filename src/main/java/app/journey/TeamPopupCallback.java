/*
 * Holds the team screen activity as a TeamSearchDialog result listener and declares no methods of
 * its own.
 */
package app.journey;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;

import ui.dialogs.TeamSearchDialog;

public class TeamPopupCallback implements TeamSearchDialog.ResultListener {
    public final MyTeamActivity activity;

    public TeamPopupCallback(MyTeamActivity activity) {
        this.activity = activity;
    }
}
