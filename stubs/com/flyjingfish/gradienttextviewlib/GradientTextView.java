// Stand-in for com.flyjingfish.gradienttextviewlib.GradientTextView: used in layouts as a
// TextView (the gradient fill is not drawn).
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class GradientTextView extends AppCompatTextView {
    public GradientTextView(Context context) {
        super(context);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
