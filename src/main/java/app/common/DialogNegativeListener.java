package app.common;

import android.content.Context;
import android.content.DialogInterface;

/** Negative button of the "permissions denied" dialog: closes it, leaving the permissions as they are. */
public final class DialogNegativeListener implements DialogInterface.OnClickListener {

    private final Context context;

    public DialogNegativeListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
