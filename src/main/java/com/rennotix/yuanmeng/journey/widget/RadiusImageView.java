/*
 * Clips an AppCompat image view to a rounded rectangle with four separately sized corners, read
 * from RoundCornerImageView styled attributes or set later through setCornerRadii. onLayout caches
 * the view's width and height, and onDraw uses them to trace an outline of straight edges joined
 * by quadratic curves, clip the canvas to it, and then let the image view draw inside the clip.
 * Below API 18 the view switches to a software layer, since path clipping is not hardware
 * accelerated on those releases.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.os.Build;
import android.util.AttributeSet;

import com.rennotix.yuanmeng.journey.R;

public class RadiusImageView extends androidx.appcompat.widget.AppCompatImageView {

    private int radius;
    private int radiusTopLeft;
    private int radiusTopRight;
    private int radiusBottomRight;
    private int radiusBottomLeft;
    private float viewWidth, viewHeight;
    /**
     * Zero is both the fallback for an absent attribute and the marker for "take the shared
     * radius", so a corner explicitly set to 0 still ends up with the shared value.
     */
    private int defaultValue = 0;

    public RadiusImageView(Context context) {
        this(context, null);
        init(context, null);
    }

    public RadiusImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        init(context, attrs);
    }

    public RadiusImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR2){
            setLayerType(LAYER_TYPE_SOFTWARE, null);
        }
        // Attributes are read by index: 4 is the shared radius, 1 top-left, 3 top-right, 2
        // bottom-right and 0 bottom-left. getDimensionPixelOffset truncates each value to whole
        // pixels.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RoundCornerImageView);
        radius = typedArray.getDimensionPixelOffset(4,defaultValue);
        radiusTopLeft = typedArray.getDimensionPixelOffset(1,defaultValue);
        radiusTopRight = typedArray.getDimensionPixelOffset(3,defaultValue);
        radiusBottomRight = typedArray.getDimensionPixelOffset(2,defaultValue);
        radiusBottomLeft = typedArray.getDimensionPixelOffset(0,defaultValue);

        // Example: a shared radius of 16 with only top-left 8 given yields corners 8, 16, 16, 16.
        if(defaultValue == radiusTopLeft)radiusTopLeft=radius;
        if(defaultValue == radiusTopRight)radiusTopRight=radius;
        if(defaultValue == radiusBottomRight)radiusBottomRight=radius;
        if(defaultValue == radiusBottomLeft)radiusBottomLeft=radius;

        typedArray.recycle();
    }

    /**
     * Values are pixels in clockwise order from top-left. No redraw is requested, so the new
     * corners show on the next draw.
     */
    public void setCornerRadii (int tl, int tr, int br, int bl) {
        radiusTopLeft = tl;
        radiusTopRight = tr;
        radiusBottomRight = br;
        radiusBottomLeft = bl;
    }


    @Override
    public void onDraw(Canvas canvas) {
        // 获取需要填充的宽度
        int remainderWidth = Math.max(radiusTopLeft , radiusBottomLeft) + Math.max(radiusTopRight , radiusBottomRight);
        int remainderHeight = Math.max(radiusTopLeft , radiusTopRight) + Math.max(radiusBottomLeft , radiusBottomRight);
        // Clipping happens only when the larger corner on each side fits. With width 100, top-left
        // 20, bottom-left 10, top-right 30 and bottom-right 40, the needed width is 20 + 40 = 60.
        // Height must strictly exceed its sum, so before the first layout (size 0) nothing is
        // clipped and the image draws square.
        if (viewWidth >= remainderWidth && viewHeight > remainderHeight) {
            // The outline starts just right of the top-left corner and runs clockwise. Each quadTo
            // uses the real corner as its control point, so corners are parabolic curves rather
            // than true circular arcs.
            Path path = new Path();
            path.moveTo(radiusTopLeft, 0);
            path.lineTo(viewWidth - radiusTopRight, 0);
            path.quadTo(viewWidth, 0, viewWidth, radiusTopRight);
            path.lineTo(viewWidth, viewHeight - radiusBottomRight);
            path.quadTo(viewWidth, viewHeight, viewWidth - radiusBottomRight, viewHeight);
            path.lineTo(radiusBottomLeft, viewHeight);
            path.quadTo(0, viewHeight, 0, viewHeight - radiusBottomLeft);
            path.lineTo(0, radiusTopLeft);
            path.quadTo(0, 0, radiusTopLeft, 0);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is cached here because onDraw reads it on every frame.
        viewWidth = getWidth();
        viewHeight = getHeight();
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }
}
