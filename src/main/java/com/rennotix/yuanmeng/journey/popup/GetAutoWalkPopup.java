/*
 * Shows a fixed layout whose tv_know button runs the click listener the caller supplies.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.R;

import razerdp.basepopup.BasePopupWindow;

public class GetAutoWalkPopup extends BasePopupWindow {

    private Context context;
    private TextView knowText;
    public GetAutoWalkPopup(Context context, View.OnClickListener listener) {
        super(context);
        this.context =context;
        setContentView(R.layout.popup_pick_auto_walk);
        knowText = findViewById(R.id.tv_know);
        // The popup does not dismiss itself on this tap; the caller's listener must close it if
        // needed.
        knowText.setOnClickListener(listener);
    }
}
