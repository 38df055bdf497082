/*
 * Two-button popup. The open button runs the caller's listener and does not close the popup, so
 * any dismissal on that path is up to the caller. The close button just dismisses.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.R;

import razerdp.basepopup.BasePopupWindow;

public class OpenAutoWalkPopup extends BasePopupWindow {

    private Context context;
    private TextView openView;
    private TextView closeView;

    public OpenAutoWalkPopup(Context context, View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_open_auto_walk);
        closeView = findViewById(R.id.tv_close);
        openView = findViewById(R.id.tv_open);
        openView.setOnClickListener(clickListener);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
