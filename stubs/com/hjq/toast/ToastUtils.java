// Stand-in for com.hjq.toast.ToastUtils (Toaster): shows a text as an Android Toast through the
// strategy and style that BaseApplication puts in r3.l_2.
package com.hjq.toast;

import r3.l_2;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(CharSequence text) {
        if (text == null || text.length() == 0) {
            return;
        }
        l_2.b.show(text);
    }
}
