/*
 * Counts down with one CountDownTimer held in a field that setCountDown, cancel and onFinish all
 * share. setCountDown first cancels any running timer, then shows the full span at once, then
 * starts a new timer. The timer rewrites the text on each tick; when it finishes it shows zero,
 * clears the field and calls the listener. Detaching from the window cancels the timer, so no tick
 * or listener call comes after that.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Counts down to the next competition round, showing the time left as HH:mm:ss each second, and
 * tells its listener when it reaches zero. A new count replaces a running one.
 */
public class CompetitionCountdownView extends AppCompatTextView {
    private CountDownTimer timer;
    private OnFinishListener finishListener;

    public CompetitionCountdownView(Context context) {
        super(context);
    }

    public CompetitionCountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CompetitionCountdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setFinishListener(OnFinishListener finishListener) {
        this.finishListener = finishListener;
    }

    /** Starts counting down millis milliseconds. */
    public void setCountDown(long millis) {
        cancel();
        showTime(millis);
        // The timer ticks every 1000 ms; the text was already set just above, so there is no blank
        // moment before the first tick.
        timer = new CountDownTimer(millis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                showTime(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                showTime(0);
                // The field is cleared so that a later cancel() has no finished timer to cancel.
                timer = null;
                if (finishListener != null) {
                    finishListener.onFinish();
                }
            }
        };
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void showTime(long millis) {
        // Seconds are rounded up, so 1500 ms shows 00:00:02 and only 0 shows 00:00:00. For
        // example, 3725000 ms is 3725 s and shows 01:02:05. Hours do not wrap, so 100 hours shows
        // as 100.
        long seconds = (millis + 999) / 1000;
        setText(String.format(Locale.getDefault(), "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60));
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }

    public interface OnFinishListener {
        void onFinish();
    }
}
