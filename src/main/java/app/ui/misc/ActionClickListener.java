/*
 * Turns a view click into one of two actions, fixed by which constructor built the listener: mode
 * 0 toggles the camera torch of a CaptureActivity and keeps its field b's selected state in step,
 * while mode 1 dismisses a popup.
 */
package app.ui.misc;

import android.view.View;

import androidx.camera.core.Camera;

import com.king.zxing.CaptureActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import razerdp.basepopup.BasePopupWindow;

public final class ActionClickListener implements android.view.View.OnClickListener {

    /**
     * Stored as Object and cast back in onClick; the cast only holds because each constructor
     * pairs its own target type with its own mode.
     */
    public final Object target;

    public final int mode;

    public ActionClickListener(CaptureActivity target) {
        this.target = target;
        this.mode = 0;
    }

    public ActionClickListener(SystemMessageCommonPopup target) {
        this.target = target;
        this.mode = 1;
    }

    @Override
    public final void onClick(View v) {
        switch (this.mode) {
            case 0:
                CaptureActivity activity = (CaptureActivity) this.target;
                if (activity.c != null) {
                    // The result of a() is negated to give the torch state to request next.
                    boolean isTorchOn = ((com.king.zxing.b_2) activity.c).a();
                    com.king.zxing.a_2 captureManager = activity.c;
                    boolean next = !isTorchOn;
                    com.king.zxing.b_2 cameraScan = (com.king.zxing.b_2) captureManager;
                    Camera camera = cameraScan.f;
                    // enableTorch is only sent when a Camera is bound and reports a flash unit,
                    // but b's selected state still follows next even when no torch exists.
                    if (camera != null && camera.getCameraInfo().hasFlashUnit()) {
                        cameraScan.f.getCameraControl().enableTorch(next);
                    }
                    if (activity.b != null) {
                        activity.b.setSelected(next);
                    }
                }
                break;
            case 1:
                BasePopupWindow popup = (SystemMessageCommonPopup) this.target;
                popup.dismiss();
                break;
        }
    }
}
