/*
 * Text view that picks its typeface from the DingTextView font attribute when built with
 * attributes: 0 selects getDinNormalTypeface, 1 (also the default when the attribute is absent)
 * selects getAbelTypeface, and any other value keeps the default font.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;

public class DingTextView extends AppCompatTextView {
    private int fontType;

    public DingTextView(Context context) {
        super(context);
        applyFont(context, null);
    }

    private void applyFont(Context context, AttributeSet attributeSet) {
        // The one-argument constructor passes null, so views built in code keep the default
        // typeface.
        if (attributeSet == null) {
            return;
        }
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.DingTextView);
        fontType = ta.getInteger(0, 1);
        switch (fontType) {
            case 0:
                setTypeface(BaseApplication.getInstance().getDinNormalTypeface());
                break;
            case 1:
                setTypeface(BaseApplication.getInstance().getAbelTypeface());
                break;
        }
        ta.recycle();
    }

    public DingTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs);
    }

    public DingTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, attrs);
    }
}
