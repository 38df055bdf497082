/*
 * Shows an activity promo popup whose image comes from the response. Tapping the image opens the
 * activity web page. When the response asks for login and no user is logged in, the tap goes to
 * the login route instead. A close icon dismisses the popup. All views and listeners are wired in
 * the constructor, so the popup is ready as soon as it is built.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.imageview.ShapeableImageView;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.ActivePopResp;
import com.rennotix.yuanmeng.journey.module.other.ActiveWebH5Activity;

import razerdp.basepopup.BasePopupWindow;

public class ActiveGuidePopup extends BasePopupWindow {

    private ShapeableImageView bgView;

    private ImageView closeView;

    private ActivePopResp popResp;

    private Context context;

    public ActiveGuidePopup(Context context, ActivePopResp popResp) {
        super(context);
        this.context = context;
        this.popResp = popResp;
        setContentView(R.layout.popup_active_guide);
        closeView = findViewById(R.id.close_iv);
        bgView = findViewById(R.id.iv_bg);
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        bgView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A need_login value of 1 puts the page behind login; any other value opens it
                // directly.
                if (popResp.getData().getNeed_login() == 1) {
                    if (!UserManager.getInstance().isLoggedIn()) {
                        // The popup is not dismissed on this path, so it stays on screen behind
                        // the login route.
                        ARouter.getInstance().build("/login/login").navigation();
                    } else {
                        startActiveWebPage();
                    }
                } else {
                    startActiveWebPage();
                }
            }
        });

        ImageLoader.loadImage(context, popResp.getData().getImg(), bgView);
    }

    /**
     * Passes the response's title and url to the web activity under the keys page_name and url,
     * then closes the popup.
     */
    private void startActiveWebPage() {
        Intent intent = new Intent(context, ActiveWebH5Activity.class);
        intent.putExtra("page_name", popResp.getData().getTitle());
        intent.putExtra("url", popResp.getData().getUrl());
        context.startActivity(intent);
        dismiss();
    }
}
