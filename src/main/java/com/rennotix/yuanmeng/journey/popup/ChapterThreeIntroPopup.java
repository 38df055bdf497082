/*
 * Shows chapter intro text in a popup that neither outside taps nor the back key can close. The
 * confirm button counts down from 9 seconds. It accepts taps, through the caller's listener, only
 * once the countdown reaches 0, about ten seconds after construction.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.rennotix.yuanmeng.journey.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.concurrent.TimeUnit;

import razerdp.basepopup.BasePopupWindow;

public class ChapterThreeIntroPopup extends BasePopupWindow {

    private Context context;

    private TextView knowView;

    private TextView introView;

    private View.OnClickListener knowClickListener;

    public ChapterThreeIntroPopup(Context context, String intro, View.OnClickListener knowClickListener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_chapter_three_intro);
        // With outside taps and back presses off, the only way on is the confirm button once the
        // countdown ends.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        knowView = findViewById(R.id.tv_know);
        introView = findViewById(R.id.tv_intro);
        this.knowClickListener = knowClickListener;
        introView.setText(intro);
        // Ten ticks give the labels 9 down to 0.
        startCountdown(10);
    }

    /**
     * interval emits 0, 1, 2 and so on, one second apart. take(seconds) keeps the first seconds
     * values, and map turns each value into seconds minus value minus 1. With 10, the first tick
     * after 1s shows 9s, and the last tick after 10s gives 0.
     */
    public void startCountdown(final int seconds) {
        Observable.interval(1, TimeUnit.SECONDS)
                .take(seconds)  // 设置总的计数
                .map(new Function<Long, Long>() {
                    @Override
                    public Long apply(Long aLong) throws Exception {
                        return (long)(seconds - aLong - 1);  // 递减计数
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())  // 在主线程处理 UI 更新
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long remainingTime) throws Exception {
                        // 更新 UI
                        if(remainingTime==0){
                            knowView.post(new Runnable() {
                                @Override
                                public void run() {
                                    knowView.setText("我已阅读，进入新征程");
                                    knowView.setBackgroundResource(R.drawable.shape_corner26_e32416);
                                    knowView.setOnClickListener(knowClickListener);
                                }
                            });
                        } else {
                            knowView.post(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: the third tick, value 2, shows (7s).
                                    knowView.setText("我已阅读，进入新征程("+String.valueOf(remainingTime)+"s)");
                                }
                            });
                        }
                    }
                });
    }
}
