/*
 * Handles the join-team response. The server message is always toasted. Only code 0 refreshes the
 * owning activity's team list, and only when a listener is set, and then dismisses the dialog; any
 * other code leaves the dialog open.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import app.journey.TeamPopupCallback;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class JoinTeamConsumer implements Consumer {
    public final TeamSearchDialog dialog;

    public JoinTeamConsumer(TeamSearchDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void accept(Object obj) {
        BaseEntity entity = (BaseEntity) obj;
        ToastUtils.show(entity.getMsg());
        if (entity.getCode() == 0) {
            if (dialog.listener != null) {
                // The listener must be a TeamPopupCallback, or this cast throws.
                TeamPopupCallback callback = (TeamPopupCallback) dialog.listener;
                callback.activity.teamListFragment.refresh();
            }
            dialog.dismiss();
        }
    }
}
