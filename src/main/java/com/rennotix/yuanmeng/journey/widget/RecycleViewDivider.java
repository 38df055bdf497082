/*
 * Item decoration that paints a divider after each attached child of a RecyclerView: a vertical
 * strip at the child's right edge for VERTICAL, or a horizontal strip under it for HORIZONTAL. The
 * strip comes from the theme's listDivider, a given drawable, or a solid colour. Each draw pass
 * also sets the child's right or bottom margin to dividerSize, so the strip sits in a gap. The
 * last attached child gets zero margin and no divider unless setDrawLastDivider(true) is called.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecycleViewDivider extends RecyclerView.ItemDecoration{
    private static final int[] ATTRS = new int[] {android.R.attr.listDivider};
    private  boolean drawLastDivider;
    /**
     * Thickness in pixels, which stays 2 unless a constructor sets it.
     */
    private int orientation,dividerSize = 2;
    private Drawable divider;
    private Paint paint;


    /**
     * The theme divider loaded by the delegated constructor stays set, so the colour rectangle is
     * painted over it in every pass.
     */
    public RecycleViewDivider(Context context, int orientation, int dividerSize, int dividerColor) {
        this(context,orientation);
        this.dividerSize = dividerSize;
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dividerColor);
        paint.setStyle(Paint.Style.FILL);
    }

    public RecycleViewDivider(Context context, int orientation, int drawableId) {
        this(context,orientation);
        divider = ContextCompat.getDrawable(context,drawableId);
        // Intrinsic width is used as the size of vertical lines, intrinsic height for horizontal
        // ones. A drawable with no intrinsic size reports -1 and keeps the default size.
        int size = orientation == LinearLayoutManager.VERTICAL
                ? divider.getIntrinsicWidth() : divider.getIntrinsicHeight();
        if (size > 0) {
            dividerSize = size;
        }
    }

    public RecycleViewDivider(Context context, int orientation) {
        // Only LinearLayoutManager.VERTICAL or HORIZONTAL is accepted; any other value throws
        // IllegalArgumentException.
        if(orientation != LinearLayoutManager.VERTICAL && orientation != LinearLayoutManager.HORIZONTAL){
            throw new IllegalArgumentException("请输入正确的参数！");
        }
        this.orientation = orientation;
        // Resolves android:listDivider from the context's theme. If the theme defines none, the
        // drawable is null and only the paint, if any, is drawn.
        final TypedArray ta = context.obtainStyledAttributes(ATTRS);
        divider = ta.getDrawable(0);
        ta.recycle();
    }

    private void drawVertical(Canvas c, RecyclerView parent) {
        final int top = parent.getPaddingTop();
        final int bottom = parent.getMeasuredHeight()
                - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            // childCount counts only the children currently laid out, so "last" here means the
            // last visible child, not the adapter's last item. The loop stops there and leaves
            // that child without a divider.
            if (!drawLastDivider && i == childCount - 1) {
                params.rightMargin = 0;
                child.setLayoutParams(params);
                break;
            }

            // setLayoutParams requests a layout, so a changed margin moves the children on the
            // next pass rather than this one.
            params.rightMargin = dividerSize;
            child.setLayoutParams(params);
            // getRight excludes the margin, so the strip fills the gap just set. For example, a
            // child ending at x = 300 with dividerSize 2 gets a divider from 300 to 302, spanning
            // the parent's padded height.
            final int left = child.getRight() ;
            final int right = left + dividerSize;
            if(divider!=null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if(paint!=null){
                c.drawRect(left,top,right,bottom,paint);
            }
        }
    }

    private void drawHorizontal(Canvas c, RecyclerView parent) {
        final int left = parent.getPaddingLeft();
        final int right = parent.getMeasuredWidth()
                - parent.getPaddingRight();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child
                    .getLayoutParams();
            if (!drawLastDivider && i == childCount - 1) {
                params.bottomMargin = 0;
                child.setLayoutParams(params);
                break;
            }

            params.bottomMargin = dividerSize;
            child.setLayoutParams(params);
            // This mirrors the vertical case on the other axis: the strip starts at the child's
            // bottom and spans the parent's padded width.
            final int top = child.getBottom() ;
            final int bottom = top + dividerSize;
            if(divider!=null) {
                divider.setBounds(left, top, right, bottom);
                divider.draw(c);
            }
            if(paint!=null){
                c.drawRect(left,top,right,bottom,paint);
            }
        }
    }

    /**
     * The flag is read on the next draw pass, where it also decides whether the last child's
     * margin is cleared.
     */
    public void setDrawLastDivider(boolean drawLastDivider) {
        this.drawLastDivider = drawLastDivider;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    /**
     * Runs the same pass again after the children are drawn, so the dividers also appear above
     * child content.
     */
    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDraw(c, parent, state);

        if (orientation == LinearLayoutManager.VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
