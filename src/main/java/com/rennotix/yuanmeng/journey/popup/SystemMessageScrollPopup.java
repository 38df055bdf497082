package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageScrollPopup extends BasePopupWindow {
    public TextView titleView;
    public TextView contentView;

    public SystemMessageScrollPopup(Context context) {
        super(context);
        setContentView(2131427665);
        titleView = findViewById(2131231894);
        contentView = findViewById(2131231893);
    }
}
