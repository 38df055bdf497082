// Stand-in for com.scwang.smartrefresh.layout.SmartRefreshLayout (v1): holds one content child; a
// downward pull while the content is at its top shows the header, and a pull past the header's
// height starts a refresh that calls the listener until p() (finishRefresh) is called.
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;

import a2.d_2;
import x1.j_2;

public class SmartRefreshLayout extends ViewGroup implements j_2 {
    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;

    private View header;
    private View footer;
    private View content;
    private d_2 refreshListener;
    private boolean enableLoadMore;
    private boolean refreshing;
    private int offset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private final int touchSlop;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setUpChildren();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setUpChildren();
    }

    private void setUpChildren() {
        if (content == null) {
            for (int i = 0; i < getChildCount(); i++) {
                if (getChildAt(i) != header && getChildAt(i) != footer) {
                    content = getChildAt(i);
                }
            }
        }
        if (header == null) {
            header = headerCreator != null ? headerCreator.createRefreshHeader(getContext(), this)
                    : new ClassicsHeader(getContext());
            addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        // The footer is only shown or hidden, and a pull-up never starts loading more in this
        // stub, unlike the library, where pulling up past the footer calls the load-more listener.
        if (enableLoadMore && footer == null && footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this);
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footer != null) {
            footer.setVisibility(enableLoadMore ? VISIBLE : GONE);
        }
    }

    @Override
    public j_2 p() {
        // The header snaps away at once, with no finished text and no animation, unlike the
        // library, which shows the finished state and scrolls the header back.
        refreshing = false;
        moveTo(0);
        return this;
    }

    @Override
    public j_2 J(boolean enabled) {
        enableLoadMore = enabled;
        setUpChildren();
        return this;
    }

    @Override
    public j_2 w(d_2 listener) {
        refreshListener = listener;
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        int contentHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            if (child == content) {
                int mode = MeasureSpec.getMode(heightMeasureSpec);
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        mode == MeasureSpec.EXACTLY ? MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY)
                                : MeasureSpec.makeMeasureSpec(height, mode));
                contentHeight = child.getMeasuredHeight();
            } else {
                child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                        MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        int footerHeight = footer != null && footer.getVisibility() != GONE ? footer.getMeasuredHeight() : 0;
        setMeasuredDimension(width, MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY
                ? height : contentHeight + footerHeight);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        if (header != null) {
            header.layout(0, offset - header.getMeasuredHeight(), width, offset);
        }
        int contentBottom = offset;
        if (content != null && content.getVisibility() != GONE) {
            content.layout(0, offset, width, offset + content.getMeasuredHeight());
            contentBottom = offset + content.getMeasuredHeight();
        }
        if (footer != null && footer.getVisibility() != GONE) {
            footer.layout(0, contentBottom, width, contentBottom + footer.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (!refreshing && dy > touchSlop && (content == null || !content.canScrollVertically(-1))) {
                    dragging = true;
                    lastY = ev.getY();
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The header follows the finger at once and never rebounds, unlike the
                    // library, which animates the header back on release.
                    moveTo(Math.max(0, offset + (int) ((ev.getY() - lastY) / 2)));
                    lastY = ev.getY();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    int headerHeight = header != null ? header.getHeight() : 0;
                    if (offset >= headerHeight && headerHeight > 0) {
                        refreshing = true;
                        moveTo(headerHeight);
                        if (header instanceof ClassicsHeader) {
                            ((ClassicsHeader) header).setText(ClassicsHeader.REFRESH_HEADER_REFRESHING);
                        }
                        if (refreshListener != null) {
                            refreshListener.p(this);
                        }
                    } else {
                        moveTo(0);
                    }
                }
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void moveTo(int newOffset) {
        offset = newOffset;
        if (header instanceof ClassicsHeader && !refreshing) {
            ((ClassicsHeader) header).setText(header.getHeight() > 0 && offset >= header.getHeight()
                    ? ClassicsHeader.REFRESH_HEADER_RELEASE : ClassicsHeader.REFRESH_HEADER_PULLING);
        }
        requestLayout();
    }
}
