/*
 * Bottom popup base that collects Rx subscriptions and clears them when the popup is dismissed,
 * which ties subclass background work to the sheet's lifetime.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;

import androidx.annotation.NonNull;

import io.reactivex.disposables.CompositeDisposable;

import com.lxj.xpopup.core.BottomPopupView;

import io.reactivex.disposables.Disposable;

public class BaseBottomPopupView extends BottomPopupView {

    public CompositeDisposable disposables = new CompositeDisposable();

    public BaseBottomPopupView(@NonNull Context context) {
        super(context);
    }

    public void addDisposable(Disposable disposable) {
        // The field is public and can be set to null, so it is rebuilt on demand.
        if (disposables == null) {
            disposables = new CompositeDisposable();
        }
        disposables.add(disposable);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        if (disposables != null) {
            // clear disposes every held subscription but leaves the container open for later adds.
            disposables.clear();
        }
    }
}
