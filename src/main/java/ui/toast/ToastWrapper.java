/*
 * Abstracts a toast so callers can set its text or view, timing, placement and margins, find its
 * text view, and show or cancel it.
 */
package ui.toast;

import android.view.View;
import android.widget.TextView;

public interface ToastWrapper {
    TextView findTextView(View v);

    void cancel();

    void setDuration(int duration);

    void setGravity(int gravity, int xOffset, int yOffset);

    void setMargin(float horizontalMargin, float verticalMargin);

    void setText(CharSequence text);

    void setView(View view);

    void show();
}
