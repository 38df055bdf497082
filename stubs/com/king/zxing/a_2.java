// Stand-in for ZXingLite's shrunk CameraScan (com.king.zxing.a_2; the library's camera
// dependencies are not served): the scanner a CaptureActivity holds, with its result callback a_3.
package com.king.zxing;

import com.google.zxing.Result;

public abstract class a_2 {
    /** OnScanResultCallback: true when the result was taken. */
    public interface a_3 {
        boolean onScanResultCallback(Result result);
    }
}
