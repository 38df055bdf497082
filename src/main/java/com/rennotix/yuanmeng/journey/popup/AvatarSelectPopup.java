package com.rennotix.yuanmeng.journey.popup;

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
        setContentView(2131427655);

        firstOptionView = findViewById(2131232201);
        secondOptionView = findViewById(2131232264);
        findViewById(2131232175).setOnClickListener(v -> dismiss());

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
