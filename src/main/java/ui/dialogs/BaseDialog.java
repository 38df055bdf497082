package ui.dialogs;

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
        setContentView(2131427402);

        UpdateDialog updateDialog = (UpdateDialog) this;
        updateDialog.titleView = (TextView) updateDialog.findViewById(2131232182);
        updateDialog.messageView = (TextView) updateDialog.findViewById(2131232278);
        updateDialog.confirmButton = (Button) updateDialog.findViewById(2131230863);
        updateDialog.laterButton = (Button) updateDialog.findViewById(2131230864);
        LinearLayout layout = (LinearLayout) updateDialog.findViewById(2131231763);
        updateDialog.progressBar = (ProgressBar) updateDialog.findViewById(2131231885);
        updateDialog.confirmButton.setOnClickListener(updateDialog);
        updateDialog.cancelButton = (Button) updateDialog.findViewById(2131230854);
        updateDialog.cancelButton.setOnClickListener(updateDialog);
        updateDialog.laterButton.setOnClickListener(updateDialog);
    }

    public BaseDialog(Context context) {
        super(context, 2131821316);
    }
}
