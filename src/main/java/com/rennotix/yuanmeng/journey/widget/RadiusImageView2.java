/*
 * Clips an AppCompat image view to a rounded rectangle with per-corner radii, taking the same
 * RoundCornerImageView attributes as RadiusImageView but keeping them as floats. Each onDraw
 * builds the outline with Path.addRoundRect over the current drawing rectangle, clips to it and
 * then draws the image, with no size check. Below API 18 a software layer is used so that path
 * clipping works.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Region;
import android.os.Build;
import android.util.AttributeSet;

import com.rennotix.yuanmeng.journey.R;

public class RadiusImageView2 extends androidx.appcompat.widget.AppCompatImageView {
    private int radius;
    private float radiusTopLeft;
    private float radiusTopRight;
    private float radiusBottomRight;
    private float radiusBottomLeft;

    private int defaultValue = 0;

    public RadiusImageView2(Context context) {
        this(context, null);
        init(context, null);
    }

    public RadiusImageView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RadiusImageView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * getDrawingRect includes the scroll offset, so the outline follows the visible area rather
     * than always starting at 0,0. It is converted to RectF because that is the type addRoundRect
     * takes.
     */
    private RectF getRectF() {
        Rect rect = new Rect();
        getDrawingRect(rect);
        return new RectF(rect);
    }

    private void init(Context context, AttributeSet attrs) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2) {
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        // The index mapping matches RadiusImageView: 4 shared, 1 top-left, 3 top-right, 0
        // bottom-left, 2 bottom-right. Any corner read as 0 falls back to the shared radius.
        radius = typedArray.getDimensionPixelOffset(4, defaultValue);
        radiusTopLeft = typedArray.getDimensionPixelOffset(1, defaultValue);
        radiusTopRight = typedArray.getDimensionPixelOffset(3, defaultValue);
        radiusBottomLeft = typedArray.getDimensionPixelOffset(0, defaultValue);
        radiusBottomRight = typedArray.getDimensionPixelOffset(2, defaultValue);

        if (defaultValue == radiusTopLeft) radiusTopLeft = radius;
        if (defaultValue == radiusTopRight) radiusTopRight = radius;
        if (defaultValue == radiusBottomLeft) radiusBottomLeft = radius;
        if (defaultValue == radiusBottomRight) radiusBottomRight = radius;

        typedArray.recycle();
    }

    /**
     * The order here is top-left, top-right, bottom-left, bottom-right, unlike RadiusImageView's
     * clockwise order. Values are pixels and take effect on the next draw.
     */
    public void setCornerRadii(float topLeft, float topRight, float bottomLeft, float bottomRight) {
        radiusTopLeft = topLeft;
        radiusTopRight = topRight;
        radiusBottomLeft = bottomLeft;
        radiusBottomRight = bottomRight;
    }

    @Override
    public void onDraw(Canvas canvas) {
        Path path = new Path();
        RectF rectF = getRectF();
        //顺序左上、右上、右下、左下
        float[] radius = new float[8];
        // addRoundRect expects an x and a y radius for each corner, clockwise from top-left. Equal
        // pairs give circular corners.
        radius[0] = radiusTopLeft;
        radius[1] = radiusTopLeft;
        radius[2] = radiusTopRight;
        radius[3] = radiusTopRight;
        radius[4] = radiusBottomRight;
        radius[5] = radiusBottomRight;
        radius[6] = radiusBottomLeft;
        radius[7] = radiusBottomLeft;
        path.addRoundRect(rectF, radius, Path.Direction.CW);
        // INTERSECT keeps any clip already on the canvas and narrows it further to the outline.
        canvas.clipPath(path, Region.Op.INTERSECT);
        super.onDraw(canvas);
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
