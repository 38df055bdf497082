package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * The pager of the full-size image gallery. Pinch-zooming an image can hand the pager a pointer
 * that it no longer tracks; such a touch is left to the image instead of crashing the page.
 */
public class ImageOriginViewPager extends ViewPager {

    public ImageOriginViewPager(Context context) {
        super(context);
    }

    public ImageOriginViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException e) {
            return false;
        }
    }
}
