package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

/**
 * A list whose rows fade out at its bottom edge only, telling that more rows follow below; the top
 * edge stays sharp.
 */
public class BottomEdgeRecycleView extends RecyclerView {

    public BottomEdgeRecycleView(Context context) {
        this(context, null);
    }

    public BottomEdgeRecycleView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomEdgeRecycleView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setVerticalFadingEdgeEnabled(true);
        setFadingEdgeLength((int) (40 * getResources().getDisplayMetrics().density));
    }

    @Override
    protected float getTopFadingEdgeStrength() {
        return 0f;
    }
}
