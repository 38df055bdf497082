// Stand-in for Toaster's shrunk toast strategy: shows a text as a Toast built from the style's
// view, on the main thread, replacing the toast shown before.
package r3;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

public class k_2 {
    public Application a;
    public a_2 b;
    public s3.d_2 d;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Toast current;

    public void show(CharSequence text) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            showNow(text);
        } else {
            handler.post(() -> showNow(text));
        }
    }

    private void showNow(CharSequence text) {
        Activity top = b != null ? b.top() : null;
        Context context = top != null ? top : a;
        if (current != null) {
            current.cancel();
        }
        Toast toast = new Toast(context);
        View view = d.createView(context);
        ((TextView) view.findViewById(android.R.id.message)).setText(text);
        toast.setView(view);
        toast.setDuration(text.length() > 20 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
        current = toast;
        toast.show();
    }
}
