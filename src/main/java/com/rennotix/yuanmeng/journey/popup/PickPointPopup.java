/*
 * Popup announcing points gained, shown as "+" plus the given point string and 积分. When open is
 * true the button and title switch to the next-chapter and chest-claimed wording; otherwise the
 * layout's defaults stay. The single button runs the caller's listener and never dismisses on its
 * own.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.R;

import razerdp.basepopup.BasePopupWindow;

public class PickPointPopup extends BasePopupWindow {
    private TextView knowButton;
    private Context context;
    private TextView pointView;
    private TextView titleView;


    public PickPointPopup(Context context, String point, boolean open,View.OnClickListener clickListener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_pick_point);
        knowButton = findViewById(R.id.tv_know);
        pointView = findViewById(R.id.tv_point);
        titleView = findViewById(R.id.tv_title);
        if (open){
            knowButton.setText("开启下一章");
            titleView.setText("宝箱领取成功！");
        }
        pointView.setText("+"+point+"积分");
        knowButton.setOnClickListener(clickListener);
    }

}
