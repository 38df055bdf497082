/*
 * Runs a scrolling strip of bullet comments. Each log entry is inflated into a row view and
 * queued. A background "query" thread wakes every 3 s, takes one queued view and hands it to the
 * main thread, which places it just past the right edge and slides it left until it has fully left
 * the view. Each sliding view gets a randomly picked free vertical row unless start was called
 * with alignTop. start must run once the width and height are known, and stopHandlers ends the
 * loop.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.FindDetailEntity.Logs;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DanmuViewSign extends FrameLayout {

    private static final String TAG = "DanmuView";
    private static final long MESSAGE_DELAY = 3 * 1000;
    private static final long ANIM_DURATION = 6 * 1000;
    private int width;
    /**
     * Set by the first showView; start sends the first tick only while this is still false.
     */
    private boolean hasStarted;
    private int height;
    private int textColor;
    private Drawable background;
    private Handler queryHandler;
    /**
     * Views waiting to be shown, head first. createView writes it on the caller's thread and the
     * query thread polls it, so every access locks on this list.
     */
    private LinkedList<View> views = new LinkedList<>();
    private Handler mainHandler = new Handler();
    /**
     * When true, items use topGravity with a top margin of 0 instead of a picked row.
     */
    private boolean alignTop;
    private int topGravity = Gravity.CENTER_VERTICAL;
    private int lineCount;
    /**
     * Holds the top margins of rows now on screen. A margin is freed only when its item's
     * animation ends, so two live items share a row only when every row is taken.
     */
    private Set<Integer> usedMargins = new HashSet<>();
    /**
     * Pixel offset used in place of a row at 0, and as the gap above the bottom edge when a row
     * would overflow it.
     */
    private int minMargin = 10;
    private AnimEndListener animEndListener;

    public static interface AnimEndListener {
        public void onQueueEmpty();
    }

    public DanmuViewSign(Context context) {
        this(context, null);
    }

    public DanmuViewSign(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuViewSign(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        HandlerThread thread = new HandlerThread("query");
        thread.start();
        queryHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                final View view;
                synchronized (views) {
                    view = views.poll();
                }
                if (view != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            showView(view);
                        }
                    });
                } else {
                    if (animEndListener != null) {
                        animEndListener.onQueueEmpty();
                    }
                }
                sendEmptyMessageDelayed(0, MESSAGE_DELAY);
            }
        };
    }

    private void createView(Logs log, boolean first) {
        if (null != log) {
            View layout = View.inflate(getContext(), R.layout.item_danmu_sign, null);
            ConstraintLayout parent = layout.findViewById(R.id.cl_parent);
            if (background != null) {
                parent.setBackground(background);
            }
            TextView content = layout.findViewById(R.id.tv_content);
            content.setTextColor(textColor);
            content.setText(log.getSign_text());
            ImageView avatar = layout.findViewById(R.id.iv_avatar);
            ImageLoader.loadImage(getContext(), log.getAvatar(), avatar);
            // measure(0, 0) passes UNSPECIFIED specs, so the view takes its wanted size; showView
            // and pickMarginTop read these measured sizes before the view is attached.
            layout.measure(0, 0);
            // first puts the view at the queue head, as addLogFirst does, so it is the next one
            // shown; otherwise it waits behind all queued views.
            if (first) {
                synchronized (views) {
                    views.offerFirst(layout);
                }
            } else {
                synchronized (views) {
                    views.offerLast(layout);
                }
            }
        }
    }

    public void addLogs(List<Logs> logs) {
        for (int i = 0; i < logs.size(); i++) {
            createView(logs.get(i), false);
        }
    }

    private void showView(final View view) {
        hasStarted = true;
        Log.d(TAG, "mWidth:" + width + " mHeight:" + height);
        final FrameLayout.LayoutParams params = new LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        params.leftMargin = width;
        if (alignTop) {
            params.gravity = topGravity | Gravity.LEFT;
        } else {
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.topMargin = pickMarginTop(view);
        }
        view.setLayoutParams(params);
        // The row margin is kept as the tag so the end listener frees the same value from
        // usedMargins.
        view.setTag(params.topMargin);
        // Slides until the item's right side passes 0; e.g. width 1080 and item width 300 move the
        // margin from 1080 to -300, 1380 px over 6 s at a steady 230 px/s.
        ValueAnimator animator = ValueAnimator.ofInt(width, -view.getMeasuredWidth());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                params.leftMargin = (Integer) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        addView(view);
        animator.setDuration(ANIM_DURATION);
        animator.setInterpolator(new LinearInterpolator());
        animator.start();
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.clearAnimation();
                usedMargins.remove(view.getTag());
                removeView(view);
                animation.cancel();
            }
        });
    }

    /**
     * Splits the height into lineCount equal rows, each at least one item tall, and draws random
     * rows until one is free or lineCount distinct values have been tried; the last draw is then
     * taken anyway and marked used. For height 300 and item height 100 there are 3 rows of 100,
     * giving margins 10 (row 0 moved down by minMargin), 100 and 200.
     */
    private int pickMarginTop(View view) {
        lineCount = (int) (height / view.getMeasuredHeight());
        if (lineCount <= 1) {
            lineCount = 1;
        }
        Log.d(TAG, "linesCount:" + lineCount);
        int marginValue = 0;
        Set<Integer> triedMargins = new HashSet<>();
        do {
            marginValue = (int) (Math.random() * lineCount) * (height / lineCount);
            if (marginValue > (height - view.getMeasuredHeight())) {
                marginValue = height - view.getMeasuredHeight() - minMargin;
            }
            if (marginValue == 0) {
                marginValue = minMargin;
            }
            triedMargins.add(marginValue);
        } while (usedMargins.contains(marginValue) && triedMargins.size() < lineCount);
        usedMargins.add(marginValue);
        Log.d(TAG, "marginValue:" + marginValue);
        return marginValue;

    }


    private void readAttributes(Context context, AttributeSet attrs) {
        // Text color falls back to white; with no background attribute the value stays null and
        // createView keeps the layout's own background.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DanmuView);
        // index 1: text color, index 0: item background
        textColor = ta.getColor(1, context.getColor(R.color.white));
        background = ta.getDrawable(0);
        ta.recycle();
    }

    public void addLogFirst(Logs logs) {
        createView(logs, true);
    }

    /**
     * Drops pending shows and ticks and quits the query looper, ending its thread; queryHandler is
     * made only in the constructor, so ticks sent after this are not delivered.
     */
    public void stopHandlers() {
        if(mainHandler!=null){
            mainHandler.removeCallbacksAndMessages(null);
        }
        if(queryHandler!=null){
            queryHandler.removeCallbacksAndMessages(null);
            queryHandler.getLooper().quit();
        }
    }

    /**
     * Width and height come from setWidth and setHeight when set, else from the view's current
     * size minus padding, so calling this before layout leaves them 0. alignTop is stored on every
     * call.
     */
    public void start(boolean alignTop) {
        this.alignTop = alignTop;
        if (width != 0 && height != 0) {
            if (!hasStarted) {
                queryHandler.sendEmptyMessage(0);
            }
        } else {
            if (width == 0) {
                width = getWidth() - getPaddingLeft() - getPaddingRight();
            }
            if (height == 0) {
                height = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            if (!hasStarted) {
                queryHandler.sendEmptyMessage(0);
            }
        }
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /**
     * Vertical gravity used only when alignTop is true; showView combines it with LEFT.
     */
    public void setTopGravity(int topGravity) {
        this.topGravity = topGravity;
    }

    public void setAnimEndListener(AnimEndListener animEndListener) {
        this.animEndListener = animEndListener;
    }
}
