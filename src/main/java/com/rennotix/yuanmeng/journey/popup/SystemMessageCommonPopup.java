package com.rennotix.yuanmeng.journey.popup;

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
        setContentView(2131427663);
        titleView = findViewById(2131231894);
        confirmView = findViewById(2131231893);
        cancelView = findViewById(2131231892);
        getContentView().findViewById(2131231892).setOnClickListener(new ActionClickListener(this));
    }

    public void setContent(CharSequence content) {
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
