// Stand-in for the shrunk statics of com.hjq.toast.ToastUtils (Toaster): the application, the
// strategy that shows toasts and the style they use. BaseApplication.onCreate assigns them.
package r3;

import android.app.Application;

public final class l_2 {
    public static Application a;
    public static k_2 b;
    public static s3.d_2 c;

    private l_2() {
    }
}
