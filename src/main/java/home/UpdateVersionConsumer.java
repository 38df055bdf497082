/*
 * Reacts to a version-check response by building and showing an update dialog on the main screen
 * when the server marks an update as available. The dialog is stored on the activity so that its
 * button listeners can close it later. The primary button downloads (kind 0), the secondary button
 * opens the link (kind 1), and cancel only dismisses.
 */
package home;

import android.view.View;

import com.rennotix.yuanmeng.journey.entity.UpdateVersionEntity;
import com.rennotix.yuanmeng.journey.module.home.MainActivity;
import ui.dialogs.UpdateDialog;

import io.reactivex.functions.Consumer;

import java.util.Objects;

public class UpdateVersionConsumer implements Consumer {
    public final MainActivity activity;

    public UpdateVersionConsumer(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void accept(Object o) {
        UpdateVersionEntity updateVersionEntity = (UpdateVersionEntity) o;
        if (updateVersionEntity != null) {
            // Only an is_update value of 1 shows a dialog, and getData() must not be null at this
            // point.
            if (1 == updateVersionEntity.getData().getIs_update()) {
                MainActivity activity = this.activity;
                UpdateVersionEntity.UpdateVersion data = updateVersionEntity.getData();
                Objects.requireNonNull(activity);
                (activity.updateDialog = new UpdateDialog(activity, activity, data.getCompulsoryFlag(), data.getUrl())).show();
                // The dialog is already showing when its texts are set: the body gets the change
                // notes and the title gets the version string.
                activity.updateDialog.messageView.setText(data.getContent());
                activity.updateDialog.titleView.setText(data.getVersion());
                UpdateDialog updateDialog = activity.updateDialog;
                updateDialog.primaryListener = new DialogClickListener(activity, data, 0);
                updateDialog.cancelListener = new ClickDismisser(activity);
                updateDialog.secondaryListener = new DialogClickListener(activity, data, 1);
                boolean compulsory = data.getCompulsoryFlag() != 0;
                // Back presses and outside taps never close the dialog, so only its buttons can.
                updateDialog.setCancelable(false);
                updateDialog.setCanceledOnTouchOutside(false);
                // a compulsory update cannot be closed
                if (compulsory) {
                    // With cancel hidden, only download and open-link remain, and both skip
                    // dismissing when the update is compulsory.
                    updateDialog.cancelButton.setVisibility(View.GONE);
                }
            }
        }
    }
}
