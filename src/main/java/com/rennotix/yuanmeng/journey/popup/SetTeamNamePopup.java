package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import ui.dialogs.PopupDismissListener;

import home.DialogClickListener;

import razerdp.basepopup.BasePopupWindow;

public class SetTeamNamePopup extends BasePopupWindow {
    public final static int DEFAULT_FLAG = 0;
    public EditText nameInput;
    public TextView hintView;

    public interface OnTeamNameListener {
    }

    public SetTeamNamePopup(Context context, OnTeamNameListener listener) {
        super(context);
        setContentView(2131427661);
        nameInput = findViewById(2131232265);
        TextView confirmView = findViewById(2131231893);
        TextView cancelView = findViewById(2131231892);
        hintView = findViewById(2131231896);
        getContentView().findViewById(2131231892).setOnClickListener(new PopupDismissListener(this));
        getContentView().findViewById(2131231893).setOnClickListener(new DialogClickListener(this, listener));
    }
}
