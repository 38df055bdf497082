/*
 * Announces a museum by showing its province and museum name joined by a middle dot. It also
 * offers a link that routes to the museum detail page for the given city id and then closes the
 * popup.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rennotix.yuanmeng.journey.R;

import razerdp.basepopup.BasePopupWindow;

public class ActiveMuseumPopup extends BasePopupWindow {
    private TextView nameView;

    private TextView detailView;

    private Context context;

    public ActiveMuseumPopup(Context context, String provinceName, String museumName, String cityId) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_active_mesume_success);

        detailView = findViewById(R.id.tv_go_detail);
        nameView = findViewById(R.id.tv_museum_name);
        nameView.setText(provinceName + "·" + museumName);

        detailView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The city id travels under the key cityId, and the popup dismisses right after
                // the route is started.
                ARouter.getInstance().build("/museum/detail").withString("cityId", cityId).navigation();
                dismiss();
            }
        });
    }
}
