/*
 * Draws a ring whose arc length follows a stored percentage. The constructor sets up two stroke
 * paints of equal width, setProgress clamps and stores the value and asks for a redraw, and onDraw
 * paints the full track and then the progress arc over it. onMeasure always reports a square, so
 * the oval inset by padding and half the stroke is a circle when the padding is equal on all
 * sides.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * A ring showing a percentage: a light track and, from the top clockwise, an arc for the progress
 * (0 to 100).
 */
public class CircularProgressBar extends View {
    private static final int DEFAULT_SIZE_DP = 64;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;

    public CircularProgressBar(Context context) {
        this(context, null);
    }

    public CircularProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircularProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The width is 6 dp in pixels, and both paints share it so that the arc lies exactly over
        // the track.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setStrokeWidth(stroke);
        trackPaint.setColor(0xFFF2E3D5);
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setStrokeWidth(stroke);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setColor(0xFFDB1E19);
    }

    public void setProgress(int progress) {
        // The value is clamped, so 150 is stored as 100 and -5 as 0; invalidate makes onDraw run
        // again with the new value.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The default size is 64 dp, and the smaller resolved side wins. At density 2 the size is
        // 128; an EXACTLY 200 width gives 200 and an AT_MOST 150 height gives 128, so the view is
        // 128 by 128.
        int size = (int) (DEFAULT_SIZE_DP * getResources().getDisplayMetrics().density);
        int width = resolveSize(size, widthMeasureSpec);
        int height = resolveSize(size, heightMeasureSpec);
        int side = Math.min(width, height);
        setMeasuredDimension(side, side);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A stroke is centred on its path, so insetting the oval by half the stroke keeps the
        // whole ring inside the padded area.
        float half = progressPaint.getStrokeWidth() / 2;
        oval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawArc(oval, 0, 360, false, trackPaint);
        // The sweep starts at -90 degrees, which is the top, and runs clockwise in proportion to
        // progress; 25 gives 90 degrees.
        canvas.drawArc(oval, -90, 360f * progress / 100, false, progressPaint);
    }
}
