/*
 * Update prompt whose views BaseDialog.onCreate binds and whose clicks it routes here by view id.
 * Cancel calls cancelListener, then dismisses the dialog if it is showing. Confirm enables the
 * confirm button, shows the progress bar and calls primaryListener, and also relabels the button
 * when mode is 0. Later only calls secondaryListener. Each listener is optional and skipped when
 * null.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.R;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

public class UpdateDialog extends BaseDialog implements View.OnClickListener {
    public TextView titleView;
    public TextView messageView;
    public Button confirmButton;
    public Button laterButton;
    public Button cancelButton;
    public ProgressBar progressBar;
    public View.OnClickListener primaryListener;
    public View.OnClickListener cancelListener;
    public View.OnClickListener secondaryListener;
    public Activity activity;
    public int mode;

    /**
     * mode decides only whether a confirm click relabels the button.
     */
    public UpdateDialog(Context context, Activity mainActivity, int updateMode, String apkPath) {
        super(context);
        this.activity = mainActivity;
        this.mode = updateMode;
    }

    /** Shows the download's progress, 0 to 100. */
    public void setCurrentProgress(int progress) {
        progressBar.setProgress(progress);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_button:
                if (this.cancelListener != null) {
                    this.cancelListener.onClick(v);
                }
                // Dismissal comes after the listener call, so the listener runs while the dialog
                // is still showing.
                if (isShowing()) {
                    dismiss();
                }
                break;
            case R.id.confirm_button:
                if (mode == 0) {
                    confirmButton.setText("立即更新");
                    confirmButton.setEnabled(true);
                    progressBar.setVisibility(View.VISIBLE);
                    if (primaryListener != null) {
                        primaryListener.onClick(v);
                    }
                    break;
                } else {
                    confirmButton.setEnabled(true);
                    progressBar.setVisibility(View.VISIBLE);
                    if (primaryListener != null) {
                        primaryListener.onClick(v);
                    }
                }
                break;
            case R.id.later_button:
                if (secondaryListener != null) {
                    secondaryListener.onClick(v);
                }
                break;
        }
    }
}
