/*
 * Image view that can be dragged by touch and, when released after a drag, animates horizontally
 * to the nearer screen edge. A touch that never strays more than CLICK_SLOP (10 px) from its press
 * point counts as a click and calls the ClickListener instead. Drag steps come from raw screen
 * coordinates, while the clamp and snap use the display size read once in init, applied to x and y
 * in the parent's coordinates.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.animation.DecelerateInterpolator;

import androidx.appcompat.widget.AppCompatImageView;

public class DragImageView extends AppCompatImageView {
    // 用于记录开始时候的坐标位置
    private float downX;
    private float downY;
    /**
     * Display size in pixels, read once in init; bounds the drag and sets the right-edge snap
     * target.
     */
    private int screenWidth;
    private int screenHeight;
    private ClickListener clickListener;

    // 上次触摸点的绝对坐标
    private float lastTouchX;
    private float lastTouchY;
    // 按下时触摸点的绝对坐标
    private float pressRawX;
    private float pressRawY;
    // 判断是否为点击意图
    private boolean isClickCandidate = false;
    // 滑动阈值，小于此距离视为点击
    private static final int CLICK_SLOP = 10;

    public DragImageView(Context context) {
        super(context);
        init();
    }

    public DragImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DragImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * 自動貼邊逻辑
     */
    private void snapToEdge() {
        // Compares the view's center with half the screen width; e.g. screen 1080 wide, view 200
        // wide at x 500 has center 600, not below 540, so it snaps right to 880.
        float centerX = getX() + getWidth() / 2;
        float targetX;
        if (centerX < screenWidth / 2) {
            targetX = 0; // 吸附左边
        } else {
            targetX = screenWidth - getWidth(); // 吸附右边
        }

        // 动画回弹
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "x", getX(), targetX);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.setDuration(300);
        animator.start();
    }

    private void init() {
        setClickable(true);
        DisplayMetrics dm = getResources().getDisplayMetrics();
        screenWidth = dm.widthPixels;
        screenHeight = dm.heightPixels;
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Always returns true so the view gets the whole gesture. super.onTouchEvent is never
        // called, so a listener set with setOnClickListener is not fired by touch; clicks arrive
        // only through setDragImageViewListener.
        int action = event.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // 禁止父容器拦截触摸事件
                getParent().requestDisallowInterceptTouchEvent(true);

                // 记录按下时的绝对坐标
                lastTouchX = event.getRawX();
                lastTouchY = event.getRawY();
                pressRawX = lastTouchX;
                pressRawY = lastTouchY;

                // 记录初始位置
                downX = getX();
                downY = getY();

                // 重置点击意图
                isClickCandidate = true;
                break;
            }

            case MotionEvent.ACTION_MOVE: {
                // 获取当前触摸点的绝对坐标
                float currentX = event.getRawX();
                float currentY = event.getRawY();

                // 计算手指在当前事件（本次MOVE）相对上次事件（上次MOVE）的增量位移
                float dx = currentX - lastTouchX;
                float dy = currentY - lastTouchY;

                // 判断是否为点击意图
                if (Math.abs(currentX - pressRawX) > CLICK_SLOP || Math.abs(currentY - pressRawY) > CLICK_SLOP) {
                    isClickCandidate = false;
                }

                // 计算新的 View 位置：当前 View 位置 + 手指的增量
                float newX = getX() + dx;
                float newY = getY() + dy;

                // 限制边界：防止View拖出屏幕
                newX = Math.max(0, Math.min(newX, screenWidth - getWidth()));
                newY = Math.max(0, Math.min(newY, screenHeight - getHeight()));

                // 应用新的位置，这将同步 View 到手指的移动
                setX(newX);
                setY(newY);

                // 更新上次触摸点的绝对坐标，用于下一次 MOVE 计算
                lastTouchX = currentX;
                lastTouchY = currentY;

                break;
            }

            case MotionEvent.ACTION_UP: {
                // 恢复父容器拦截
                getParent().requestDisallowInterceptTouchEvent(false);

                // 执行点击或吸附逻辑
                if (isClickCandidate) {
                    if (clickListener != null) clickListener.click();
                } else {
                    snapToEdge();
                }
                break;
            }

            case MotionEvent.ACTION_CANCEL: {
                // A cancelled gesture snaps only if it had become a drag; a cancelled click does
                // not call the listener.
                if (!isClickCandidate) {
                    snapToEdge();
                }
                break;
            }
        }
        return true;
    }

    public void setDragImageViewListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ClickListener {
        void click();
    }
}
