package com.rennotix.yuanmeng.journey.utils;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Tab pagers: no overscroll glow at the first and last page, where the pages' own lists
 * already show theirs.
 */
public final class PagerUtils {
    private PagerUtils() {
    }

    public static void setup(ViewPager2 viewPager) {
        View child = viewPager.getChildAt(0);
        if (child != null) {
            // ViewPager2's only child is the RecyclerView that scrolls the pages
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}
