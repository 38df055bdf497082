package dialog;

import android.app.Dialog;
import android.app.DialogFragment;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The "loading" box shown while an ad or a request is pending: a spinner over a short message
 * on a dark rounded panel. show(fragmentManager, tag) and dismiss() come from DialogFragment.
 */
public class LoadingDialog extends DialogFragment {

    public boolean cancelable = true;

    public String message = "";

    public LoadingDialog() {
    }

    public LoadingDialog setMessage(String message) {
        this.message = message == null ? "" : message;
        return this;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        float density = getActivity().getResources().getDisplayMetrics().density;
        LinearLayout panel = new LinearLayout(getActivity());
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        int padding = (int) (20 * density);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);
        panel.addView(new ProgressBar(getActivity()));
        TextView text = new TextView(getActivity());
        text.setTextColor(Color.WHITE);
        text.setText(message);
        text.setPadding(0, (int) (10 * density), 0, 0);
        panel.addView(text);
        dialog.setContentView(panel);
        setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(cancelable);
        return dialog;
    }

    @Override
    public void dismiss() {
        // Dismissing before the fragment was added (or after it went away) is a no-op.
        if (getFragmentManager() != null) {
            dismissAllowingStateLoss();
        }
    }
}
