/*
 * Shows a team-name input with confirm and cancel buttons and leaves both actions to outside click
 * listeners that receive this popup.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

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
        setContentView(R.layout.popup_set_team_name);
        nameInput = findViewById(R.id.team_name_view);
        TextView confirmView = findViewById(R.id.confirm_action);
        TextView cancelView = findViewById(R.id.cancel_action);
        // hintView is bound to the confirm_view id, not to the confirm button.
        hintView = findViewById(R.id.confirm_view);
        // Cancel goes to PopupDismissListener with this popup. Confirm goes to
        // DialogClickListener, which also gets the caller's listener and can reach nameInput and
        // hintView through the public fields.
        getContentView().findViewById(R.id.cancel_action).setOnClickListener(new PopupDismissListener(this));
        getContentView().findViewById(R.id.confirm_action).setOnClickListener(new DialogClickListener(this, listener));
    }
}
