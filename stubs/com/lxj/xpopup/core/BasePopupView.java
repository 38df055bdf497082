// Stand-in for com.lxj.xpopup.core.BasePopupView (XPopup 2.x): a FrameLayout that inflates its
// getImplLayoutId() content once and shows itself in a Dialog; onCreate/onShow/onDismiss and the
// callback are called around that.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import w1.i_2;

public abstract class BasePopupView extends FrameLayout {

    /** The options an XPopup.Builder set. */
    public static class PopupInfo {
        public Boolean autoOpenSoftInput = false;
        public boolean moveUpToKeyboard = true;
        public Boolean dismissOnTouchOutside = true;
        public boolean hasShadowBg = true;
        public boolean dismissOnBackPressed = true;
        public i_2 callback;
    }

    public PopupInfo popupInfo = new PopupInfo();
    private Dialog dialog;
    private boolean created;

    public BasePopupView(@NonNull Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    /** Largest height of the content in pixels; 0 for no limit. */
    protected int getMaxHeight() {
        return 0;
    }

    protected int getGravity() {
        return Gravity.CENTER;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    /** Shows the popup (XPopup's show()). */
    public BasePopupView K() {
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) {
                LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            }
            onCreate();
        }
        if (dialog == null) {
            dialog = new Dialog(getContext());
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            if (getParent() != null) {
                ((ViewGroup) getParent()).removeView(this);
            }
            dialog.setContentView(this);
            dialog.setCanceledOnTouchOutside(popupInfo.dismissOnTouchOutside);
            dialog.setCancelable(popupInfo.dismissOnBackPressed);
            dialog.setOnCancelListener(d -> afterDismiss());
            Window window = dialog.getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(getGravity());
            window.setLayout(getGravity() == Gravity.BOTTOM ? ViewGroup.LayoutParams.MATCH_PARENT
                    : ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            if (popupInfo.hasShadowBg) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            } else {
                window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
            if (popupInfo.moveUpToKeyboard) {
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                        | (Boolean.TRUE.equals(popupInfo.autoOpenSoftInput)
                        ? WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE : 0));
            }
        }
        // Shows at once with no show animation, whereas XPopup animates the popup in before
        // calling onShow.
        dialog.show();
        onShow();
        if (popupInfo.callback != null) {
            popupInfo.callback.c(this);
        }
        return this;
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            // Dismisses at once, without the dismiss animation XPopup plays before onDismiss.
            dialog.dismiss();
            afterDismiss();
        }
    }

    private void afterDismiss() {
        onDismiss();
        if (popupInfo.callback != null) {
            popupInfo.callback.h(this);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = getMaxHeight();
        if (max > 0) {
            int size = MeasureSpec.getSize(heightMeasureSpec);
            int limit = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? max : Math.min(size, max);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(limit, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
