// Stand-in for com.lxj.xpopup.XPopup (2.x): the Builder keeps the options the callers set (shrunk
// names) and hands them to the custom popup.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

import w1.i_2;

public class XPopup {

    public static class Builder {
        private final Context context;
        private final BasePopupView.PopupInfo info = new BasePopupView.PopupInfo();

        public Builder(Context context) {
            this.context = context;
        }

        /** autoOpenSoftInput */
        public Builder I(Boolean autoOpenSoftInput) {
            info.autoOpenSoftInput = autoOpenSoftInput;
            return this;
        }

        /** moveUpToKeyboard */
        public Builder H(boolean moveUpToKeyboard) {
            info.moveUpToKeyboard = moveUpToKeyboard;
            return this;
        }

        /** dismissOnTouchOutside */
        public Builder S(Boolean dismissOnTouchOutside) {
            info.dismissOnTouchOutside = dismissOnTouchOutside;
            return this;
        }

        /** hasShadowBg */
        public Builder f0(boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        /** dismissOnBackPressed */
        public Builder Z(boolean dismissOnBackPressed) {
            info.dismissOnBackPressed = dismissOnBackPressed;
            return this;
        }

        /** setPopupCallback */
        public Builder t0(i_2 callback) {
            info.callback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
