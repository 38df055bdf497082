// Stand-in for Android-PickerView's shrunk OnTimeSelectListener: a is given the chosen date.
package q;

import android.view.View;

import java.util.Date;

public interface g_2 {
    void a(Date date, View v);
}
