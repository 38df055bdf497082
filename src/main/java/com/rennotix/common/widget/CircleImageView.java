/*
 * Draws its image as a circle or as a rounded square, sized to the shorter side of the view.
 * onMeasure records that side in size, and onSizeChanged builds the matching square bounds. Each
 * onDraw then builds a bitmap shader scaled from size and paints either a circle or a rounded rect
 * with it. Drawables that are not bitmap drawables fall back to the ordinary ImageView drawing.
 */
package com.rennotix.common.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

public class CircleImageView extends ImageView {
    /**
     * Corner radius in pixels for the rounded-square mode; it defaults to 10 dp converted with the
     * screen density.
     */
    public float cornerRadius;
    public boolean circle = true;

    private Paint paint = new Paint();
    private RectF bounds;//根据view大小规定边界
    private float measuredHeight;
    /**
     * The shorter of the measured width and height, set in onMeasure; it is the circle's diameter
     * and the side the bitmap is scaled to cover.
     */
    private float size;
    private Matrix matrix;
    private BitmapShader shader;

    public CircleImageView(Context context) {
        this(context, null);
    }

    public CircleImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircleImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setAntiAlias(true);   //设置画笔抗锯齿
        matrix = new Matrix();      //建立一个矩阵，在后面用来设置图片大小

        cornerRadius = TypedValue.applyDimension(1, 10, context.getResources().getDisplayMetrics());
    }

    //生成BitmapShader witch is used to draw the bitmap
    private BitmapShader createShader() {
        Drawable current = getDrawable();
        if (!(current instanceof BitmapDrawable)) {
            return null;
        }
        BitmapDrawable drawable = (BitmapDrawable) current;
        Bitmap bitmap = drawable.getBitmap();
        BitmapShader shader = new BitmapShader(bitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        // scale so that the bitmap covers the square of the view's shorter side
        float scaleX = size / bitmap.getWidth();
        float scaleY = size / bitmap.getHeight();

        // Taking the larger factor makes the bitmap cover the whole square. For size 200 and a
        // 100x400 bitmap, scaleX is 2 and scaleY 0.5, so scale 2 gives 200x800, anchored at the
        // top-left with the overflow cut off.
        float scale = Math.max(scaleX, scaleY);
        matrix.setScale(scale, scale);
        shader.setLocalMatrix(matrix);
        return shader;
    }

    @Override
    public void onDraw(Canvas canvas) {
        shader = createShader();
        if (shader == null) {
            super.onDraw(canvas);
            return;
        }
        paint.setShader(shader);
        if (circle) {
            canvas.drawCircle(size / 2, size / 2, size / 2, paint);
        } else {
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        size = getMeasuredWidth();
        measuredHeight = getMeasuredHeight();
        size = Math.min(size, measuredHeight);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        //设置圆角矩形的边框范围
        bounds = new RectF();
        bounds.left = 0;
        bounds.top = 0;
        bounds.right = Math.min(w, h);
        bounds.bottom = Math.min(w, h);
    }

    public void setCircle(boolean circle) {
        this.circle = circle;
    }
}
