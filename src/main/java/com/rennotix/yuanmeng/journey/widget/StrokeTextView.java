package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text with a white outline drawn under its own coloured fill, readable on the badge images it
 * sits on.
 */
public class StrokeTextView extends AppCompatTextView {
    private static final int STROKE_COLOR = 0xFFFFFFFF;
    private final float strokeWidth;
    private boolean drawingStroke;

    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 3 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        ColorStateList fillColors = getTextColors();
        // the outline pass: the same text, stroked, in the outline colour
        drawingStroke = true;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        setTextColor(STROKE_COLOR);
        super.onDraw(canvas);
        // the fill pass over it
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(0);
        setTextColor(fillColors);
        super.onDraw(canvas);
        drawingStroke = false;
    }

    @Override
    public void invalidate() {
        // the colour swaps of onDraw must not ask for another frame
        if (!drawingStroke) {
            super.invalidate();
        }
    }
}
