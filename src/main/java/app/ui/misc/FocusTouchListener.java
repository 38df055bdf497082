/*
 * Turns a short single-finger tap on the preview into a CameraX focus-and-metering request, while
 * every event is still passed to a ScaleGestureDetector. Tap state lives on the shared handler:
 * ACTION_DOWN records the start point and time, ACTION_MOVE keeps the tap flag only while the
 * finger stays within 20 of the start, and ACTION_UP sends focus only if the flag survived and
 * under 150 ms have passed.
 */
package app.ui.misc;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.MeteringPoint;

import util.bitmap.LogUtils;
import util.FileUtil;

/**
 * 点击对焦监听
 */
public final class FocusTouchListener implements android.view.View.OnTouchListener {

    public final com.king.zxing.b_2 handler;

    public final ScaleGestureDetector scaleDetector;

    public FocusTouchListener(com.king.zxing.b_2 handler, ScaleGestureDetector scaleDetector) {
        this.handler = handler;
        this.scaleDetector = scaleDetector;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        com.king.zxing.b_2 scanManager = this.handler;
        ScaleGestureDetector detector = this.scaleDetector;
        // Multi-touch events skip the tap logic entirely but still reach the scale detector at the
        // end.
        if (event.getPointerCount() == 1) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    scanManager.s = true;
                    scanManager.t = event.getX();
                    scanManager.u = event.getY();
                    scanManager.r = System.currentTimeMillis();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // 移动距离较小时仍视为点击
                    float distance = FileUtil.distance(scanManager.t, scanManager.u, event.getX(), event.getY());
                    // The flag is recomputed on every move, so drifting past 20 and coming back
                    // within it counts as a tap again.
                    scanManager.s = distance < 20.0F;
                    break;
                case MotionEvent.ACTION_UP:
                    // Example: down at r = 1000 ms and up at 1120 ms gives 1150 > 1120, so focus
                    // runs; up at 1150 ms does not, since the test is strict.
                    if (scanManager.s && scanManager.r + 150 > System.currentTimeMillis()) {
                        float x = event.getX();
                        float y = event.getY();
                        if (scanManager.f != null) {
                            LogUtils.logDebug("startFocusAndMetering:" + x + "," + y);
                            // The point uses the coordinates of the up event, not the recorded
                            // down position.
                            MeteringPoint point = scanManager.d.getMeteringPointFactory().createPoint(x, y);
                            scanManager.f.getCameraControl().startFocusAndMetering(new FocusMeteringAction.Builder(point).build());
                        }
                    }
                    break;
            }
        }
        // Whatever the scale detector returns becomes the listener's return value, for taps as
        // well as pinches.
        return detector.onTouchEvent(event);
    }

}
