/*
 * Shows a two-option popup and tells an optional listener which option was tapped; each of the
 * three clickable views closes the popup afterwards.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.widget.TextView;

import razerdp.basepopup.BasePopupWindow;

public class AvatarSelectPopup extends BasePopupWindow {
    public TextView firstOptionView;
    public TextView secondOptionView;

    public interface OnAvatarSelectListener {
        void onFirstOptionSelected();

        void onSecondOptionSelected();
    }

    public AvatarSelectPopup(Context context, OnAvatarSelectListener listener) {
        super(context);
        setContentView(R.layout.popup_avatar_select);

        firstOptionView = findViewById(R.id.first_option_view);
        secondOptionView = findViewById(R.id.second_option_view);
        // The view found by this raw id only closes the popup, so the listener hears of neither
        // option.
        findViewById(2131232175).setOnClickListener(v -> dismiss());

        // The listener runs before dismiss, and a null listener is allowed: the tap then just
        // closes the popup.
        firstOptionView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onFirstOptionSelected();
            }
            dismiss();
        });

        secondOptionView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onSecondOptionSelected();
            }
            dismiss();
        });
    }
}
