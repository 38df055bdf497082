/*
 * Vertical A to Z index bar: it draws 26 letters in equal slots over a rounded background and maps
 * a touch's y position to a slot, reporting each newly touched letter to the listener and
 * highlighting it. setChoose sets the highlight from outside, for example to follow a scrolled
 * list. Touches are handled in dispatchTouchEvent, which consumes every event without calling
 * super, so onTouchEvent is not reached through dispatch.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.rennotix.yuanmeng.journey.R;

import java.util.ArrayList;
import java.util.Arrays;

public class LetterListView extends View {

    private final ArrayList<String> DEFAULT_LETTERS = new ArrayList<String>(Arrays.asList("A","B","C","D","E","F","G","H","I","J","K","L","M","N","O","P","Q","R","S","T","U","V","W","X","Y","Z"));
    /**
     * Index into DEFAULT_LETTERS of the highlighted letter; starts at 0, the letter A.
     */
    private int selectedIndex = 0;
    private Paint textPaint = new Paint();
    private OnTouchingLetterChangedListener listener;

    private boolean isTouching = false;
    private int normalColor = Color.parseColor("#999999");
    private int selectedColor;

    // 用于绘制圆角背景的画笔
    private Paint backgroundPaint;
    // 用于定义圆角矩形的区域
    private RectF bounds;
    private Context context;
    private int textSize;

    public LetterListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setup(context);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        final int action = event.getAction();
        final float y = event.getY();
        final int oldIndex = selectedIndex; // 记录旧的索引
        final OnTouchingLetterChangedListener listener = this.listener;
        // 计算当前触摸位置对应的索引
        final int c = (int) (y / getHeight() * DEFAULT_LETTERS.size());

        // E.g. height 520 and y 130 give 6.5, cut to 6, the letter G. A y just above the top
        // truncates toward zero and still maps to A; indexes outside 0..25 are ignored below.
        switch (action) {
            // UP only clears isTouching; the highlight stays on the last touched letter.
            case MotionEvent.ACTION_UP:
                isTouching = false;
                invalidate();
                break;
            case MotionEvent.ACTION_MOVE:
                // Fires only when the slot differs from the current one and a listener is set;
                // without a listener, touches do not move the highlight either.
                if (oldIndex != c && listener != null) {
                    if (c >= 0 && c < DEFAULT_LETTERS.size()) {
                        listener.onLetterChanged(DEFAULT_LETTERS.get(c)); // 调用回调
                        selectedIndex = c; // 立即更新内部选中索引
                        invalidate();     // 立即重绘以显示新选中字母
                    }
                }
                break;
            case MotionEvent.ACTION_DOWN:
                isTouching = true;
                if (oldIndex != c && listener != null) {
                    if (c >= 0 && c < DEFAULT_LETTERS.size()) {
                        listener.onLetterChanged(DEFAULT_LETTERS.get(c)); // 调用回调
                        selectedIndex = c; // 立即更新内部选中索引
                        invalidate();     // 立即重绘以显示新选中字母
                    }
                }
                break;
        }
        return true;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 绘制圆角背景
        bounds.set(0, 0, getWidth(), getHeight());
        // 以视图宽度作为圆角半径
        canvas.drawRoundRect(bounds, getWidth(), getWidth(), backgroundPaint);

        // 绘制字母
        int height = getHeight();
        int width = getWidth();
        // Integer slot height; e.g. height 530 gives 20 per letter, leaving 10 px blank at the
        // bottom.
        int singleHeight = height / DEFAULT_LETTERS.size();

        for (int i = 0; i < DEFAULT_LETTERS.size(); i++) {
            textPaint.setColor(normalColor);
            textPaint.setTextSize(textSize);
            textPaint.setAntiAlias(true);

            if (i == selectedIndex) {
                textPaint.setColor(selectedColor); // 设置选中字母的颜色
                textPaint.setFakeBoldText(true);
            }

            // 计算字母的X和Y坐标，使其居中
            float xPos = (width / 2) - (textPaint.measureText(DEFAULT_LETTERS.get(i)) / 2);
            // The baseline sits at the bottom of slot i, so the glyph is drawn inside its slot:
            // slot 2 of height 20 has its baseline at 60.
            float yPos = singleHeight * i + singleHeight;
            canvas.drawText(DEFAULT_LETTERS.get(i), xPos, yPos, textPaint);
            textPaint.reset(); // 重置画笔，防止影响下一个字母
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    public void setChoose(String letter) {
        int index = DEFAULT_LETTERS.indexOf(letter);
        // Letters not in the list, including null, fall back to index 0, the letter A.
        selectedIndex = (index == -1) ? 0 : index;
        invalidate();
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        listener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onLetterChanged(String s);
    }

    public LetterListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(context);
    }

    public LetterListView(Context context) {
        super(context);
        setup(context);
    }

    public void setup(Context context){
        this.context = context;
        textSize = getResources().getDimensionPixelSize(R.dimen.font_10);
        selectedColor = getResources().getColor(R.color.style_color);
        // 初始化圆角背景画笔
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(context.getResources().getColor(R.color.transparent));
        backgroundPaint.setAntiAlias(true); // 抗锯齿
        bounds = new RectF(); // 初始化 RectF 以避免在 onDraw 中重复创建对象
    }
}
