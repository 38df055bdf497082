/*
 * Draws a twelve-spoke loading spinner and turns it with a looping ValueAnimator. start registers
 * this drawable as the update listener. Each update stores a snapped angle in rotation and
 * invalidates, and draw then rotates the cached spoke path by that angle. stop removes the
 * listeners and cancels, so a later start can register again.
 */
package app.drawable;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;

import androidx.annotation.NonNull;

public class SpinnerDrawable extends PaintDrawable implements Animatable, ValueAnimator.AnimatorUpdateListener {
    public Path circlePath = new Path();
    public int lastWidth = 0;
    public int lastHeight = 0;
    public int rotation = 0;
    public ValueAnimator animator;

    public SpinnerDrawable() {
        // Values 30 to 3600 over 10 seconds with a null, and so linear, interpolator give ten
        // turns per cycle, repeating forever.
        ValueAnimator valueAnimator = ValueAnimator.ofInt(30, 3600);
        animator = valueAnimator;
        valueAnimator.setDuration(10000);
        animator.setInterpolator(null);
        animator.setRepeatCount(-1);
        animator.setRepeatMode(ValueAnimator.RESTART);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect rect = getBounds();
        int width = rect.width();
        int height = rect.height();
        // The spoke radius is width/22 but never below 1; a width of 220 gives 10.
        float radius = Math.max(1f, width / 22f);
        if (lastWidth != width || lastHeight != height) {
            circlePath.reset();
            // Each spoke is a capsule on the right half of the center line: end circles at width -
            // r and width - 5r, joined by a rectangle.
            circlePath.addCircle(width - radius, height / 2f, radius, Path.Direction.CW);
            circlePath.addRect(width - 5 * radius, height / 2f - radius, width - radius, height / 2f + radius, Path.Direction.CW);
            circlePath.addCircle(width - 5 * radius, height / 2f, radius, Path.Direction.CW);
            lastWidth = width;
            lastHeight = height;
        }
        canvas.save();
        canvas.rotate(rotation, width / 2f, height / 2f);
        // Twelve spokes, each 30 degrees further and a little more opaque.
        for (int i = 0; i < 12; i++) {
            // Alpha starts at 85 for the first spoke, climbs by 17 per spoke and caps at 255 from
            // the eleventh spoke on.
            paint.setAlpha(Math.min(255, 17 * (5 + i)));
            canvas.rotate(30, width / 2f, height / 2f);
            canvas.drawPath(circlePath, paint);
        }
        canvas.restore();
    }

    @Override
    public void start() {
        if (!animator.isRunning()) {
            animator.addUpdateListener(this);
            animator.start();
        }
    }

    @Override
    public void stop() {
        if (animator.isRunning()) {
            animator.removeAllListeners();
            animator.removeAllUpdateListeners();
            animator.cancel();
        }
    }

    @Override
    public boolean isRunning() {
        return animator.isRunning();
    }

    @Override
    public void onAnimationUpdate(@NonNull ValueAnimator valueAnimator) {
        // Snap the rotation to whole 30-degree steps.
        this.rotation = ((int) valueAnimator.getAnimatedValue()) / 30 * 30;
        invalidateSelf();
    }
}
