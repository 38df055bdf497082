/*
 * Overlay that scrolls comment bubbles from right to left. Callers queue inflated, pre-measured
 * views on pendingViews. A background HandlerThread takes one view every three seconds and posts
 * it to the main thread. There startAnimation adds the view past the right edge and slides its
 * left margin off the left edge over six seconds, then removes it. Each view's vertical position
 * comes either from topGravity or from a random free line picked by pickTopMargin.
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
import com.rennotix.yuanmeng.journey.entity.EventPlaceCardEntity;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

public class DanmuView extends FrameLayout {
    /**
     * With one view taken off the queue per 3 s tick, views started 3 s apart overlap on screen.
     */
    private static final long ANIM_DURATION = 6000;
    private static final long HANDLER_DELAY = 3000;
    private static final String TAG = "DanmuView";
    /**
     * Set by the first startAnimation; startDanmu sends the first poll message only while this is
     * false.
     */
    private boolean hasStarted;
    /**
     * Zero means the size is unknown; startDanmu fills it from the current size unless setWidth or
     * setHeight supplied it.
     */
    private int viewWidth;
    private int viewHeight;
    private boolean fixedPosition;
    /**
     * Written by callers and read on the query thread, so every access synchronizes on the list
     * itself.
     */
    private LinkedList<View> pendingViews = new LinkedList<>();
    private Handler mainHandler = new Handler();
    private Handler queryHandler;
    private int topGravity = Gravity.CENTER_VERTICAL;
    /**
     * Top margins of the views now moving; each is freed at animation end through the view's tag.
     */
    private Set<Integer> usedMargins = new HashSet<>();
    /**
     * Pixel inset used when the chosen margin would be 0 or past the bottom.
     */
    private int lineMargin = 10;
    private Drawable background;
    private int textColor;
    private int lineCount;
    private OnAnimEndListener animEndListener;

    public DanmuView(Context context) {
        this(context, null);
    }

    public DanmuView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DanmuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
        HandlerThread thread = new HandlerThread("query");
        thread.start();
        queryHandler = new Handler(thread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // The view is taken under the lock on the query thread but animated on the main
                // thread, because views are touched there.
                final View pending;
                synchronized (pendingViews) {
                    pending = pendingViews.poll();
                }
                if (pending != null) {
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            startAnimation(pending);
                        }
                    });
                }else {
                    // Runs on the query thread, and again on every tick while the queue stays
                    // empty.
                    if (animEndListener != null){
                        animEndListener.onAnimEnd();
                    }
                }
                // Reschedules itself on every tick, so polling continues until releaseHandlers
                // quits the looper.
                sendEmptyMessageDelayed(0, HANDLER_DELAY);
            }
        };
    }

    private void enqueueDanmu(EventPlaceCardEntity.WordList danmu, boolean head) {
        if (danmu != null) {
            // Builds the bubble now and measures it at its natural size, so its measured width and
            // height are ready for layout and line picking. A null entry is skipped.
            View inflate = View.inflate(getContext(), R.layout.item_danmu, null);
            ConstraintLayout clParent = inflate.findViewById(R.id.cl_parent);
            if (background != null) {
                clParent.setBackground(background);
            }
            TextView tvContent = inflate.findViewById(R.id.tv_content);
            tvContent.setTextColor(textColor);
            tvContent.setText(danmu.getName() + "：" + danmu.getSupport_txt());
            ImageView ivAvatar = inflate.findViewById(R.id.iv_avatar);
            ImageLoader.loadImage(getContext(), danmu.getAvatar(), ivAvatar);

            inflate.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            synchronized (pendingViews) {
                // A head entry goes to the front, so it is shown on the next tick.
                if (head) {
                    pendingViews.offerFirst(inflate);
                } else {
                    pendingViews.offerLast(inflate);
                }
            }
        }
    }

    public void enqueueDanmuList(List<EventPlaceCardEntity.WordList> danmuList) {
        for (int i = 0; i < danmuList.size(); i++) {
            enqueueDanmu(danmuList.get(i), false);
        }
    }

    public void prependDanmu(EventPlaceCardEntity.WordList danmu) {
        enqueueDanmu(danmu, true);
    }

    /**
     * Clears pending posts on both handlers and quits the looper, after which the queue is no
     * longer drained.
     */
    public void releaseHandlers() {
        if (mainHandler != null) {
            mainHandler.removeCallbacksAndMessages(null);
        }
        if (queryHandler != null) {
            queryHandler.removeCallbacksAndMessages(null);
            queryHandler.getLooper().quit();
        }
    }

    public void setHeight(int height) {
        this.viewHeight = height;
    }

    public void setWidth(int width) {
        this.viewWidth = width;
    }

    /**
     * A zero dimension is taken from the current size minus padding, so this must be called after
     * layout unless setWidth and setHeight were used.
     */
    public void startDanmu(boolean fixedPosition) {
        this.fixedPosition = fixedPosition;
        if (this.viewWidth == 0 || viewHeight == 0) {
            if (this.viewWidth == 0) {
                this.viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            }
            if (viewHeight == 0) {
                viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            }
            if (!hasStarted) {
                queryHandler.sendEmptyMessage(0);
            }
        } else {
            if (!hasStarted) {
                queryHandler.sendEmptyMessage(0);
            }
        }
    }

    private int pickTopMargin(View v) {
        int marginValue;
        lineCount = viewHeight / v.getMeasuredHeight();
        if (lineCount <= 1) {
            lineCount = 1;
        }
        Log.d(TAG, "linesCount:" + lineCount);
        do {
            //一行一行展示
            int currentLine = (int) (Math.random() * lineCount);
            marginValue = currentLine * (viewHeight / lineCount);
            if (marginValue > viewHeight - v.getMeasuredHeight()) {
                marginValue = viewHeight - v.getMeasuredHeight() - lineMargin;
            }
            if (marginValue == 0) {
                marginValue = lineMargin;
            }
        } while (usedMargins.contains(marginValue) && usedMargins.size() < lineCount);
        usedMargins.add(marginValue);
        Log.d(TAG, "marginValue:" + marginValue);
        return marginValue;
    }

    private void startAnimation(final View view) {
        hasStarted = true;
        Log.d(TAG, "mWidth:" + viewWidth + " mHeight:" + viewHeight);
        final LayoutParams params = new LayoutParams(view.getMeasuredWidth(), view.getMeasuredHeight());
        // Starts just beyond the right edge.
        params.leftMargin = viewWidth;
        if (fixedPosition) {
            // In fixed mode the vertical position comes from gravity alone and topMargin stays 0.
            params.gravity = topGravity | Gravity.LEFT;
        } else {
            params.gravity = Gravity.TOP | Gravity.LEFT;
            params.topMargin = pickTopMargin(view);
        }
        view.setLayoutParams(params);
        // The tag holds the boxed top margin so the end listener can remove it from usedMargins.
        view.setTag(params.topMargin);
        // Runs from viewWidth to minus the item width, so the view ends fully past the left edge;
        // each frame reassigns the layout params to move it.
        ValueAnimator animator = ValueAnimator.ofInt(viewWidth, -view.getMeasuredWidth());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                params.leftMargin = value;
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
                // Fixed-mode views carry tag 0, which was never added, so removing it changes
                // nothing.
                usedMargins.remove(view.getTag());
                removeView(view);
                animation.cancel();
            }
        });
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        // Reads the styleable entries by position: index 1 as the text colour, white by default,
        // and index 0 as the bubble background.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.DanmuView);
        textColor = ta.getColor(1, context.getColor(R.color.white));
        background = ta.getDrawable(0);
        ta.recycle();
    }

    /**
     * Used only when startDanmu is called with fixedPosition true, and always combined with LEFT.
     */
    public void setTopGravity(int topGravity) {
        this.topGravity = topGravity;
    }

    public void setAnimEndListener(OnAnimEndListener animEndListener) {
        this.animEndListener = animEndListener;
    }

    public interface OnAnimEndListener{
        void onAnimEnd();
    }
}
