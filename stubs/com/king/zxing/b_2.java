// Stand-in for ZXingLite's shrunk DefaultCameraScan (com.king.zxing.b_2). No camera runs under the
// stand-in: it holds the state fields the app's scan listeners read and write, f (the bound
// camera) stays null until something binds one, and b(result) hands a decoded result to the
// callback l.
package com.king.zxing;

import androidx.camera.core.Camera;

import com.google.zxing.Result;

import feedback.ScanFeedback;

public class b_2 extends a_2 {
    /** The bound camera, null while none is bound. */
    public Camera f;
    /** i: analysing is on; j: a result was taken and later ones are dropped. */
    public boolean i = true;
    public boolean j;
    /** The result callback. */
    public a_2.a_3 l;
    /** Beep/vibrate feedback on a result. */
    public ScanFeedback m;
    /** Torch state. */
    public boolean torch;

    /** Whether the torch is on. */
    public boolean a() {
        return torch;
    }

    /** Hands the result to the callback; a callback that does not take it re-opens scanning. */
    public void b(Result result) {
        if (l == null || !l.onScanResultCallback(result)) {
            j = false;
        }
    }
}
