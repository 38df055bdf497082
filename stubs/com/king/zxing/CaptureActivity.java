// Stand-in for ZXingLite's com.king.zxing.CaptureActivity (shrunk fields; the library's camera
// dependencies are not served): the scan screen with its torch view b and its scanner c.
package com.king.zxing;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class CaptureActivity extends AppCompatActivity {
    /** The torch toggle view. */
    public View b;
    /** The scanner. */
    public a_2 c;
}
