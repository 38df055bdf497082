/*
 * Handles a team-search response. On code 0 it stores the result on the dialog, shows the found
 * team's title after a fixed label and restyles searchButton; any other code toasts the server
 * message.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.R;

import android.view.View;

import com.rennotix.yuanmeng.journey.entity.SearchTeamEntity;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class SearchTeamConsumer implements Consumer {
    public final TeamSearchDialog dialog;

    public SearchTeamConsumer(TeamSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object obj) {
        SearchTeamEntity entity = (SearchTeamEntity) obj;
        if (entity.getCode() == 0) {
            // A stored result is what lets a later tap on searchButton send the join request for
            // this team's id.
            dialog.searchResult = entity;
            dialog.teamNameView.setVisibility(View.VISIBLE);
            dialog.teamNameView.setText("战队名称:" + entity.getData().getTitle());
            dialog.searchButton.setBackgroundResource(R.drawable.bg_search_button);
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
