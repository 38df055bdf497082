// Stand-in for the shrunk loading dialog (an iOS-style loading DialogFragment): a spinner with a
// message; b(cancelable) and a(message) are its setters.
package com.loading.dialog;

import android.app.DialogFragment;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

public class b extends DialogFragment {
    private boolean cancelable = true;
    private String message;

    public b b(boolean cancelable) {
        this.cancelable = cancelable;
        setCancelable(cancelable);
        return this;
    }

    public b a(String message) {
        this.message = message;
        return this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout layout = new LinearLayout(getActivity());
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        int padding = (int) (20 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        layout.addView(new ProgressBar(getActivity()));
        if (message != null && !message.isEmpty()) {
            TextView text = new TextView(getActivity());
            text.setText(message);
            text.setGravity(Gravity.CENTER);
            layout.addView(text);
        }
        setCancelable(cancelable);
        return layout;
    }
}
