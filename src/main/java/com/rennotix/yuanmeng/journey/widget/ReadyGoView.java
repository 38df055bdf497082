/*
 * Full-screen countdown overlay. A Circle child grows out of a target view's pivot until it covers
 * the screen, then a centred text view pulses 3, 2, 1 and a final two-line label, and then the
 * circle shrinks back. One AnimatorSet plays these steps in order. show() points the circle at the
 * target, stores an optional listener and CountdownCallback, and starts the set; reset() hides the
 * view and ends it. Each count plays a FeedbackHelper sound and reaches onTick, and the set's
 * start and end are forwarded to the listener.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.utils.FeedbackHelper;

public class ReadyGoView extends FrameLayout {

    private static final int TEXT_SIZE = 300;
    private static final long DURATION = 1000;
    private AnimatorSet animatorSet;
    private Animator.AnimatorListener listener;
    private DingTextView countdownText;
    private CountdownCallback callback;
    private Circle circle;
    /**
     * Set to false by show and to true when the set ends or reset runs; isFinished reports it.
     */
    private boolean finished;

    public ReadyGoView(Context context) {
        super(context);
        init(context);
    }

    public ReadyGoView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ReadyGoView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public static CountdownCallback getCallback(ReadyGoView view) {
        return view.callback;
    }

    private void init(Context context) {
        // This is the same colour as the circle's paint. It is cleared to transparent once the
        // countdown part ends, so only the shrinking circle stays visible.
        setBackgroundColor(Color.parseColor("#C02D28"));

        circle = new Circle(context);
        FrameLayout.LayoutParams circleParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        addView(circle, circleParams);

        countdownText = new DingTextView(context);
        //创建用于默认显示倒计时 “3 2 1 开始”的 TextView
        countdownText.setTypeface(Typeface.DEFAULT_BOLD);
        countdownText.setTextColor(Color.WHITE);
        countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
        FrameLayout.LayoutParams textParams = new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
        addView(countdownText, textParams);

        startAnimation(countdownText, circle);
    }

    /**
     * Builds the countdown animator and places it between the circle's expand and shrink animators
     * in animatorSet. Nothing runs until show starts the set.
     */
    private void startAnimation(final TextView countdownText, Circle circle) {
        //实例化放大到缩小再放大动画，即: initScale=0-> initScale=1-> initScale=0
        ValueAnimator valueAnimator = ValueAnimator
                .ofFloat(0, 1, 0.9f, 0.8f, 0.9f, 1, 0);
        // On each frame the animated value becomes the text scale, so every count pops from 0 to
        // full size, dips to 0.8, returns to 1 and collapses to 0.
        valueAnimator.addUpdateListener(animation ->
                updateScale(countdownText, animation));
        valueAnimator.addListener(new AnimatorListenerAdapter() {

            //从3开始递减，每次动画重复时减一
            private int count;

            // Count 0 uses a smaller size so its two stacked characters fit. Every count,
            // including 0, is reported for feedback and passed to the callback when one is set.
            private void showCount() {
                if (count == 0) {
                    countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 133f);
                } else {
                    countdownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, TEXT_SIZE);
                }
                countdownText.setText(count == 0 ? "开\n始" : String.valueOf(count));
                reportCount(count);
                if(getCallback(ReadyGoView.this)!=null){
                    getCallback(ReadyGoView.this).onTick(count);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //动画完成隐藏倒计时显示文本
                ReadyGoView.this.setBackgroundColor(0);
                countdownText.setText(null);
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //动画连续播放回调
                count--;
                showCount();
            }

            @Override
            public void onAnimationStart(Animator animation) {
                //动画第一次播放
                count = 3;
                showCount();
            }
        });
        valueAnimator.setDuration(DURATION);
        // Three repeats mean four plays of DURATION each. The start shows 3 and the repeats show
        // 2, 1 and 0, so with the 300 ms expand and shrink the set runs about 4.6 s.
        valueAnimator.setRepeatCount(3);

        animatorSet = new AnimatorSet();
        // finished is set before forwarding, so a listener that checks isFinished in
        // onAnimationEnd already sees true.
        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                finished = true;
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }
        });
        // The expand and shrink animators belong to the circle and are reused on every show.
        // Sequential play lets the circle fill the screen before the digits appear.
        animatorSet.playSequentially(Circle.getExpandAnimator(circle), valueAnimator, Circle.getShrinkAnimator(circle));
    }

    private static void updateScale(TextView countdownText, ValueAnimator valueAnimator) {
        float scaleValue = (float) valueAnimator.getAnimatedValue();
        countdownText.setScaleX(scaleValue);
        countdownText.setScaleY(scaleValue);
    }

    /**
     * Intercepting every event keeps touches from the children, and onTouchEvent then consumes
     * them. Views beneath the overlay receive nothing while it is visible.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return true;
    }

    /**
     * 重置ReadyGoView，下次使用时可以再次实现动画效果。
     * 调用该函数以后务必重新设置动画监听。
     */
    public void reset() {
        setVisibility(GONE);
        // Ending the set jumps it to its final values and fires the end callbacks, so the current
        // listener still gets onAnimationEnd before it is cleared. The callback is kept.
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        Circle.setCircleTarget(circle, null);
        listener = null;
        finished = true;
    }

    public boolean isFinished() {
        return finished;
    }

    /**
     * Maps counts 3, 2, 1 and 0 to FeedbackHelper ids 5, 4, 3 and 6. Any other count plays
     * nothing.
     */
    public void reportCount(int count) {
        switch (count) {
            case 0:
                FeedbackHelper.getInstance(getContext()).play(6);
                break;
            case 1:
                FeedbackHelper.getInstance(getContext()).play(3);
                break;
            case 2:
                FeedbackHelper.getInstance(getContext()).play(4);
                break;
            case 3:
                FeedbackHelper.getInstance(getContext()).play(5);
                break;
        }
    }

    public void show(View target) {
        show(target, null);
    }

    public void show(View target, Animator.AnimatorListener listener) {
        show(target, listener, null);
    }

    public void show(View target, Animator.AnimatorListener listener, CountdownCallback callback) {
        // A running set is ended first, which delivers onAnimationEnd to the previous listener
        // before the new one is stored. A null listener or callback keeps the one stored earlier
        // rather than clearing it.
        if (animatorSet.isRunning()) {
            animatorSet.end();
        }
        Circle.setCircleTarget(circle, target);
        if (listener != null) {
            this.listener = listener;
        }
        if (callback != null) {
            this.callback = callback;
        }
        finished = false;
        animatorSet.start();
        setVisibility(VISIBLE);
    }

    public interface CountdownCallback {
        void onTick(int count);
    }

    /**
     * Full-size child that draws a filled circle centred on the target view's pivot, converted
     * into this view's coordinates. Both animators drive one update path, which scales the radius
     * between 0 and the distance from that pivot to the farthest screen corner.
     */
    @SuppressWarnings("WeakerAccess")
    public static class Circle extends View {
        private static final int animDuration = 300;
        private static final String colorHex = "#C02D28";
        private final Paint paint = new Paint();
        private View target;
        private float radius;
        private ValueAnimator expandAnimator;
        private ValueAnimator shrinkAnimator;
        private int[] targetLocation = new int[2], selfLocation = new int[2];
        private float centerX, centerY;
        private final int screenHeight, screenWidth;

        public Circle(Context context) {
            super(context);

            DisplayMetrics metrics = getResources().getDisplayMetrics();
            screenHeight = metrics.heightPixels;
            screenWidth = metrics.widthPixels;

            setBackgroundColor(0);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.parseColor(colorHex));
            setupAnimators();
        }

        public static ValueAnimator getExpandAnimator(Circle circle) {
            return circle.expandAnimator;
        }

        public static ValueAnimator getShrinkAnimator(Circle circle) {
            return circle.shrinkAnimator;
        }

        public static void setCircleTarget(Circle circle, View v) {
            circle.setTargetView(v);
        }

        /**
         * Both animators share updateCircle, so the centre and the maximum radius are recomputed
         * on every frame, whether the circle is growing or shrinking.
         */
        private void setupAnimators() {
            ValueAnimator.AnimatorUpdateListener updateListener =
                    animation -> updateCircle((ValueAnimator) animation);
            expandAnimator = ValueAnimator.ofFloat(0, 1);
            expandAnimator.addUpdateListener(updateListener);
            expandAnimator.setDuration(animDuration);
            shrinkAnimator = ValueAnimator.ofFloat(1, 0);
            shrinkAnimator.addUpdateListener(updateListener);
            shrinkAnimator.setDuration(animDuration);
        }


        /**
         * A null target leaves the radius at 0 with the centre at 0,0, and onDraw then draws
         * nothing.
         */
        private void updateCircle(ValueAnimator animation) {
            float maxRadius = 0;
            if (target == null) {
                centerX = centerY = 0;
            } else {
                target.getLocationOnScreen(targetLocation);
                getLocationOnScreen(selfLocation);
                // Subtracting this view's screen position from the target's gives the pivot in
                // local coordinates. Reading both on every frame lets the circle follow the target
                // if it moves.
                centerX = targetLocation[0] - selfLocation[0] +
                        target.getPivotX();
                centerY =
                        targetLocation[1] - selfLocation[1] + target.getPivotY();
                float pivotScreenX = targetLocation[0] + target.getPivotX();
                float pivotScreenY = targetLocation[1] + target.getPivotY();
                // This is the distance from the pivot to the farthest screen corner, so the circle
                // at full scale covers the whole display. Example: on a 1080 × 1920 screen with
                // the pivot at (200, 1500), the larger offsets are 880 and 1500, so maxRadius =
                // √(880² + 1500²) ≈ 1739, and an animated value of 0.5 gives about 870.
                maxRadius = (float) Math.sqrt(Math.pow(Math.max(screenWidth - pivotScreenX, pivotScreenX), 2) +
                        Math.pow(Math.max(screenHeight - pivotScreenY, pivotScreenY), 2));
            }
            //圆半径 = 最大半径*当前缩放百分比
            radius = maxRadius * (float) animation.getAnimatedValue();
            invalidate();
        }

        private void setTargetView(View view) {
            target = view;
        }

        @Override
        public void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (target == null) {
                return;
            }
            canvas.drawCircle(centerX, centerY, radius, paint);
        }
    }
}
