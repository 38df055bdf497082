package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessagePopup extends BasePopupWindow {
    public TextView titleView;
    public TextView contentView;

    public SystemMessagePopup(Context context) {
        super(context);
        setContentView(2131427662);
        titleView = findViewById(2131231894);
        contentView = findViewById(2131231893);
    }
}
