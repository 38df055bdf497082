/*
 * Text view that sets the application's getPingFangTypeface font only in the two-argument
 * constructor, the one layout inflation calls; views made with the one- or three-argument
 * constructor keep the default typeface.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.rennotix.yuanmeng.journey.app.BaseApplication;

public class PingFangTextView extends AppCompatTextView {

    public PingFangTextView(Context context) {
        super(context);
    }

    public PingFangTextView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        applyPingFangTypeface();
    }

    public PingFangTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 应用PingFang字体 */
    private void applyPingFangTypeface() {
        setTypeface(BaseApplication.getInstance().getPingFangTypeface());
    }
}
