package toast;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import app.base.App;

/**
 * Short toasts from any thread, shown on the main thread with the application context.
 */
public final class ToastUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static Toast current;

    private ToastUtils() {
    }

    public static void show(final CharSequence text) {
        if (text == null || App.instance == null) {
            return;
        }
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            MAIN.post(new Runnable() {
                @Override
                public void run() {
                    showNow(text);
                }
            });
        }
    }

    public static void showToast(CharSequence text) {
        show(text);
    }

    private static void showNow(CharSequence text) {
        // A new toast replaces the one still on screen instead of queueing behind it.
        if (current != null) {
            current.cancel();
        }
        current = Toast.makeText(App.instance, text, Toast.LENGTH_SHORT);
        current.show();
    }
}
