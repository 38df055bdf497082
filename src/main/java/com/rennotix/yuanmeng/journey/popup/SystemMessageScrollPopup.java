/*
 * Inflates a scrolling message layout and exposes its title and content views for the caller to
 * fill.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageScrollPopup extends BasePopupWindow {
    public TextView titleView;
    public TextView contentView;

    public SystemMessageScrollPopup(Context context) {
        super(context);
        setContentView(R.layout.popup_system_scroll_message);
        titleView = findViewById(R.id.title_view);
        // contentView is the view with the confirm_action id in this layout.
        contentView = findViewById(R.id.confirm_action);
    }
}
