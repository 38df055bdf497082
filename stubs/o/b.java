// Stand-in for Android-PickerView's shrunk TimePickerBuilder: keeps the colours, title, size,
// selected date and range; b() builds the picker, whose x() shows a DatePickerDialog limited to
// the range and hands the chosen date to the listener.
package o;

import android.app.DatePickerDialog;
import android.content.Context;

import java.util.Calendar;

import q.g_2;

public class b {
    private final Context context;
    private final g_2 listener;
    private int submitColor;
    private int cancelColor;
    private int titleColor;
    private String title;
    private int titleSize;
    private Calendar date = Calendar.getInstance();
    private Calendar start;
    private Calendar end;

    public b(Context context, g_2 listener) {
        this.context = context;
        this.listener = listener;
    }

    /** submit colour */
    public b z(int color) {
        submitColor = color;
        return this;
    }

    /** cancel colour */
    public b i(int color) {
        cancelColor = color;
        return this;
    }

    /** title colour */
    public b G(int color) {
        titleColor = color;
        return this;
    }

    /** title text */
    public b I(String title) {
        this.title = title;
        return this;
    }

    /** title size (sp) */
    public b H(int size) {
        titleSize = size;
        return this;
    }

    /** selected date */
    public b l(Calendar date) {
        this.date = date;
        return this;
    }

    /** selectable range */
    public b x(Calendar start, Calendar end) {
        this.start = start;
        this.end = end;
        return this;
    }

    /** build */
    public Picker b() {
        return new Picker();
    }

    public class Picker {
        /** show */
        public void x() {
            DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
                Calendar chosen = Calendar.getInstance();
                chosen.set(year, month, day);
                listener.a(chosen.getTime(), view);
            }, date.get(Calendar.YEAR), date.get(Calendar.MONTH), date.get(Calendar.DAY_OF_MONTH));
            if (start != null) {
                dialog.getDatePicker().setMinDate(start.getTimeInMillis());
            }
            if (end != null) {
                dialog.getDatePicker().setMaxDate(end.getTimeInMillis());
            }
            dialog.setTitle(title);
            dialog.show();
            dialog.getButton(DatePickerDialog.BUTTON_POSITIVE).setTextColor(submitColor);
            dialog.getButton(DatePickerDialog.BUTTON_NEGATIVE).setTextColor(cancelColor);
        }
    }
}
