// Stand-in for Toaster's shrunk BlackToastStyle: white text on a rounded black box.
package t3;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class a_2 implements s3.d_2 {
    @Override
    public View createView(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        TextView textView = new TextView(context);
        textView.setId(android.R.id.message);
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int h = (int) (24 * density);
        int v = (int) (16 * density);
        textView.setPadding(h, v, h, v);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xEC000000);
        background.setCornerRadius(10 * density);
        textView.setBackground(background);
        return textView;
    }
}
