/*
 * Shows an upload progress popup that runs two things at once: a progress-result request, whose
 * consumers receive this popup, and a bar animated for about five seconds. When the timer
 * completes it calls showResultIfReady, which shows the message and confirm button only once both
 * dataLoaded and timerFinished are true. Confirming tells a ProgressListener, or else reloads the
 * first page of point records, and then dismisses. Both subscriptions share one
 * CompositeDisposable, which is cleared on dismiss.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import api.ApiService;

import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity;
import com.rennotix.yuanmeng.journey.module.home.mine.IntegralDetailsActivity.IntegralDetailsListener;

import ui.dialogs.ProgressConsumer;
import ui.dialogs.ProgressErrorConsumer;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import network.RetrofitClient;

import razerdp.basepopup.BasePopupWindow;

import viewmodel.PointRecordViewModel;

public class ProgressPopup extends BasePopupWindow {
    public ProgressBar progressBar;
    public TextView messageView;
    public TextView confirmView;
    /**
     * Shown in messageView when the result appears, but only if non-empty; otherwise the layout's
     * own text stays.
     */
    public String message;
    public boolean dataLoaded;
    /**
     * Set only when the 51-tick timer completes.
     */
    public boolean timerFinished;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public interface OnProgressListener {

    }

    /** A listener told when the user confirms the finished upload. */
    public interface ProgressListener extends OnProgressListener {
        void onComplete();
    }

    /** type: the calling screen's record kind (the dream-points list passes 1); the flow is the same, and the confirmation goes to listener.onComplete. */
    public ProgressPopup(Context context, int type, ProgressListener listener) {
        this(context, listener);
    }

    public ProgressPopup(Context context, OnProgressListener listener) {
        super(context);
        setContentView(R.layout.popup_progress);
        progressBar = findViewById(R.id.progress_bar2);
        messageView = findViewById(R.id.message_view2);
        confirmView = findViewById(R.id.confirm_view2);
        confirmView.setOnClickListener(v -> {
            if (listener instanceof ProgressListener) {
                ((ProgressListener) listener).onComplete();
            } else if (listener != null) {
                // Any listener that is not a ProgressListener is cast to IntegralDetailsListener,
                // so only those two kinds may be passed. The owner screen goes back to page 1
                // before reloading, so the list restarts from the top.
                IntegralDetailsActivity integralDetailsActivity = ((IntegralDetailsListener) listener).owner;
                integralDetailsActivity.pageNumber = 1;
                integralDetailsActivity.viewModel.loadPointRecords(integralDetailsActivity.pageNumber, integralDetailsActivity.pageSize);
            }
            dismiss();
        });
        disposables.add(RetrofitClient.getInstance()
            .baseUrl("http://203.0.113.10:9085/")
            .create(ApiService.class)
            .getProgressResult()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ProgressConsumer(this), new ProgressErrorConsumer(this)));
        // 进度条每 100ms 前进一次，共 51 次，从 0 到 100
        Observable.interval(100, TimeUnit.MILLISECONDS)
            .take(51)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new Observer() {
                @Override
                public void onSubscribe(Disposable d) {
                    // Held in the same composite as the request, so dismissing stops the bar too.
                    disposables.add(d);
                }

                @Override
                public void onNext(Object o) {
                    Long progressValue = (Long)o;
                    // Ticks run from 0 to 50, and doubling maps them onto 0 to 100. Tick 25 gives
                    // 50, and the last tick gives 100 about 5.1 seconds after the start.
                    progressBar.setProgress((int)((progressValue) * 2));
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {
                    timerFinished = true;
                    showResultIfReady(ProgressPopup.this);
                }
            });
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
        // Disposes both the request and the timer, so neither callback touches the views after the
        // popup closes.
        disposables.clear();
    }

    public static void showResultIfReady(ProgressPopup progressPopup) {
        // Until both flags are true this returns without changing anything. An early call is a
        // no-op, and a later call made once both are set shows the result.
        if (!progressPopup.dataLoaded || !progressPopup.timerFinished) {
            return;
        }
        // A null or empty message keeps the view's existing text, but the view is still made
        // visible.
        if (!TextUtils.isEmpty(progressPopup.message)) {
            progressPopup.messageView.setText(progressPopup.message);
        }
        progressPopup.messageView.setVisibility(View.VISIBLE);
        progressPopup.confirmView.setVisibility(View.VISIBLE);
    }
}
