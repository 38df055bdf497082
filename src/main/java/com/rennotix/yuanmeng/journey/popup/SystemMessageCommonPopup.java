/*
 * Builds a reusable two-button message popup; the caller fills in its text and click handling
 * through setters after construction.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennotix.common.widget.NoMultiClickTextView;

import app.ui.misc.ActionClickListener;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageCommonPopup extends BasePopupWindow {
    public final static int DEFAULT_FLAG = 0;
    public TextView titleView;
    public NoMultiClickTextView confirmView;
    public TextView cancelView;

    public SystemMessageCommonPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_system_message);
        titleView = findViewById(R.id.title_view);
        confirmView = findViewById(R.id.confirm_action);
        cancelView = findViewById(R.id.cancel_action);
        // Cancel starts with ActionClickListener, and setOnCancelClickListener replaces it, since
        // a view keeps only one click listener. Confirm has no handler until
        // setOnConfirmClickListener is called.
        getContentView().findViewById(R.id.cancel_action).setOnClickListener(new ActionClickListener(this));
    }

    public void setContent(CharSequence content) {
        // The content text goes into titleView, because no separate body view is bound here.
        titleView.setText(content);
    }

    public void setConfirmText(CharSequence text) {
        confirmView.setText(text);
    }

    public void setCancelText(CharSequence text) {
        cancelView.setText(text);
    }

    public void setOnConfirmClickListener(View.OnClickListener listener) {
        confirmView.setOnClickListener(listener);
    }

    public void setOnCancelClickListener(View.OnClickListener listener) {
        cancelView.setOnClickListener(listener);
    }
}
