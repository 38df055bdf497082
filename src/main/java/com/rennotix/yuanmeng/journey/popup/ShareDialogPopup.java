/*
 * Shows a three-entry share sheet that does no sharing itself. Each tap passes a type code to the
 * optional listener and then closes the popup: 1 for WeChat friend, 2 for WeChat timeline and 3
 * for QQ.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.rennotix.yuanmeng.journey.R;

import razerdp.basepopup.BasePopupWindow;

public class ShareDialogPopup extends BasePopupWindow {

    private Context context;
    private LinearLayout wxFriendLayout;
    private OnShareItemClickListener listener;
    private LinearLayout wxTimelineLayout;
    private LinearLayout qqLayout;

    public ShareDialogPopup(Context context,OnShareItemClickListener listener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_share_goods);
        this.listener = listener;
        wxFriendLayout = findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = findViewById(R.id.ll_wx_timeline);
        qqLayout = findViewById(R.id.ll_qq);

        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismissal follows whether or not a listener was given, so every tap closes the
                // sheet.
                if (listener != null)
                    listener.onShareSelected(1);
                dismiss();
            }
        });

        wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onShareSelected(2);
                dismiss();
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onShareSelected(3);
                dismiss();
            }
        });
    }

    /**
     * Uses the same 1, 2 and 3 codes as the first three entries of ShareCommonPopup.
     */
    public interface OnShareItemClickListener{
        void onShareSelected(int type);
    }
}
