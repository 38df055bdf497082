/*
 * Draws the tab line with a gradient. The setter overrides keep their own copies of mode, line
 * width, line height and corner radius, and still forward each value to LinePagerIndicator so the
 * plain drawing stays correct. onPositionDataProvide keeps the tab bounds, and the page callbacks
 * keep the current position and scroll offset. onDraw interpolates the line between the current
 * tab and the next one, and builds a new horizontal gradient across it on every frame.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import java.util.List;

/**
 * The tab line that fills itself with a left-to-right colour gradient once setGradientColors is
 * given; without one it draws as LinePagerIndicator does.
 */
public class MyLinePagerIndicator extends LinePagerIndicator {
    private final Paint gradientPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private int[] gradientColors;
    /**
     * The mode starts as MODE_MATCH_EDGE, so until setMode is called the line spans the full tab
     * edges.
     */
    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private float lineHeight;
    private float roundRadius;
    private List<Rect> titleBounds;
    private int position;
    private float positionOffset;

    public MyLinePagerIndicator(Context context) {
        super(context);
        // These defaults, 3 dp high and 10 dp wide, apply only until setLineHeight or setLineWidth
        // is called.
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    public void setGradientColors(int startColor, int endColor) {
        gradientColors = new int[]{startColor, endColor};
        invalidate();
    }

    @Override
    public void setMode(int mode) {
        this.mode = mode;
        super.setMode(mode);
    }

    @Override
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
        super.setLineWidth(lineWidth);
    }

    @Override
    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        super.setLineHeight(lineHeight);
    }

    @Override
    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        super.setRoundRadius(roundRadius);
    }

    @Override
    public void onPositionDataProvide(List<Rect> titleBounds) {
        this.titleBounds = titleBounds;
        super.onPositionDataProvide(titleBounds);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        // After a selection the offset is reset so that the line rests fully on the selected tab.
        this.positionOffset = 0;
        super.onPageSelected(position);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (gradientColors == null) {
            super.onDraw(canvas);
            return;
        }
        // Nothing is drawn until tab bounds arrive, or when position points past them.
        if (titleBounds == null || titleBounds.isEmpty() || position >= titleBounds.size()) {
            return;
        }
        Rect current = titleBounds.get(position);
        // On the last tab the next rect is clamped to the same tab, so the line stays in place.
        Rect next = titleBounds.get(Math.min(position + 1, titleBounds.size() - 1));
        // Each edge is interpolated linearly. For example, a current left of 0, a next left of 100
        // and an offset of 0.25 give a left edge of 25.
        float left = lineLeft(current) + (lineLeft(next) - lineLeft(current)) * positionOffset;
        float right = lineRight(current) + (lineRight(next) - lineRight(current)) * positionOffset;
        lineRect.set(left, getHeight() - lineHeight, right, getHeight());
        // The gradient spans the line's own current left and right edges, so the two colours stay
        // at the ends while the line moves; CLAMP fills anything beyond them.
        gradientPaint.setShader(new LinearGradient(left, 0, right, 0, gradientColors[0], gradientColors[1], Shader.TileMode.CLAMP));
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, gradientPaint);
    }

    private float lineLeft(Rect bounds) {
        // In MODE_EXACTLY the line has a fixed width and is centred on the tab, so a centerX of 50
        // and a width of 20 give 40 to 60. In any other mode it uses the tab's own edges.
        return mode == MODE_EXACTLY ? bounds.centerX() - lineWidth / 2 : bounds.left;
    }

    private float lineRight(Rect bounds) {
        return mode == MODE_EXACTLY ? bounds.centerX() + lineWidth / 2 : bounds.right;
    }
}
