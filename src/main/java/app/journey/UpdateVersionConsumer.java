/*
 * Handles the version check response on the settings screen. When the data reports is_update 1, it
 * builds and shows an UpdateDialog, stores it in the activity's updateDialog field and fills in
 * the version and release notes. It then wires the primary button to the in-app download, the
 * secondary button to the browser and cancel to ClickDismisser. Otherwise it shows the server
 * message as a toast.
 */
package app.journey;

import android.view.View;

import com.rennotix.yuanmeng.journey.entity.UpdateVersionEntity;
import com.rennotix.yuanmeng.journey.module.home.mine.SettingsActivity;

import home.ClickDismisser;
import toast.ToastUtils;
import io.reactivex.functions.Consumer;

import ui.dialogs.UpdateDialog;

public class UpdateVersionConsumer implements Consumer {
    public final SettingsActivity activity;

    public UpdateVersionConsumer(SettingsActivity activity) {
        this.activity = activity;
    }

    /**
     * Shows the update dialog when a new version is available, otherwise the returned message.
     *
     * @param o the value
     */
    @Override
    public void accept(Object o) {
        UpdateVersionEntity entity = (UpdateVersionEntity)o;

        if (entity != null) {
            // Check whether an update is available
            if (1 == entity.getData().getIs_update()) {
                UpdateVersionEntity.UpdateVersion data = entity.getData();
                (this.activity.updateDialog = new UpdateDialog(this.activity, this.activity,
                        data.getCompulsoryFlag(), data.getUrl())).show();
                this.activity.updateDialog.messageView.setText(data.getContent());
                this.activity.updateDialog.titleView.setText(data.getVersion());
                UpdateDialog dialog = this.activity.updateDialog;
                dialog.primaryListener = new UpdateVersionClickListener(this.activity, data, 0);
                dialog.cancelListener = new ClickDismisser(this.activity);
                dialog.secondaryListener = new UpdateVersionClickListener(this.activity, data, 1);
                // Back presses and taps outside cannot close the dialog, so only its buttons can.
                dialog.setCancelable(false);
                dialog.setCanceledOnTouchOutside(false);
                // a compulsory update cannot be closed
                if (data.getCompulsoryFlag() != 0) {
                    // A nonzero compulsory flag hides the cancel button and leaves only the two
                    // update actions.
                    dialog.cancelButton.setVisibility(View.GONE);
                }
            } else {
                ToastUtils.show(entity.getMsg());
            }
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
