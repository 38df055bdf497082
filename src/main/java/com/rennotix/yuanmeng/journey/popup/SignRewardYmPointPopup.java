/*
 * Displays how many points were granted, with the amount drawn in a highlight colour and a larger
 * size, and closes on either the confirm or the close button.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.utils.SpanUtils;

import razerdp.basepopup.BasePopupWindow;

public class SignRewardYmPointPopup extends BasePopupWindow {

    private Context context;
    private TextView pointView;
    private TextView confirmView;
    private ImageView qrCodeView;

    public SignRewardYmPointPopup(Context context, String point) {
        super(context);
        setContentView(R.layout.popup_sign_reward_ym_point);
        this.context = context;

        pointView = findViewById(R.id.tv_point);
        confirmView = findViewById(R.id.tv_confirm);
        qrCodeView = findViewById(R.id.iv_qr_code);

        // The prefix before the amount is three characters plus a space, so the amount starts at
        // index 4. For point "120", the colour, size and style spans all run from 4 to 7. point
        // must be non-null, since its length sets each span end.
        String text = "已发放 " + point + " 圆梦点";

        pointView.setText(new SpanUtils.Builder(text)
                .setForegroundColor(ContextCompat.getColor(this.context, R.color.c_E00113)).setColorStart(4)
                .setColorEnd(4 + point.length())
                .setTextSize((int) this.context.getResources().getDimension(R.dimen.font_23)).setSizeStart(4)
                .setSizeEnd(4 + point.length()).setStyleStart(4)
                .setStyleEnd(4 + point.length())
                .build());

        confirmView.setOnClickListener(this::onConfirmClicked);
        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClicked);
    }

    private void onConfirmClicked(View view) {

        dismiss();
    }

    private void onCloseClicked(View view) {
        dismiss();
    }
}
