/*
 * Base dialog using the common_dialog style. Its onCreate inflates dialog_update, binds the views
 * into UpdateDialog's fields and registers the dialog itself as click listener for the confirm,
 * cancel and later buttons; UpdateDialog.onClick then tells those clicks apart by view id.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.R;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class BaseDialog extends Dialog {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update);

        // onCreate requires this to be an UpdateDialog; any other subclass fails here with a
        // ClassCastException.
        UpdateDialog updateDialog = (UpdateDialog) this;
        updateDialog.titleView = (TextView) updateDialog.findViewById(R.id.title_view2);
        updateDialog.messageView = (TextView) updateDialog.findViewById(R.id.message_view);
        updateDialog.confirmButton = (Button) updateDialog.findViewById(R.id.confirm_button);
        updateDialog.laterButton = (Button) updateDialog.findViewById(R.id.later_button);
        LinearLayout layout = (LinearLayout) updateDialog.findViewById(R.id.layout);
        updateDialog.progressBar = (ProgressBar) updateDialog.findViewById(R.id.progress_bar);
        // Each button is looked up before its listener is set, so the layout must contain all
        // three ids or these calls hit a null view.
        updateDialog.confirmButton.setOnClickListener(updateDialog);
        updateDialog.cancelButton = (Button) updateDialog.findViewById(R.id.cancel_button);
        updateDialog.cancelButton.setOnClickListener(updateDialog);
        updateDialog.laterButton.setOnClickListener(updateDialog);
    }

    public BaseDialog(Context context) {
        super(context, R.style.common_dialog);
    }
}
