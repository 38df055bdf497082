/*
 * On an Rx error, marks the ProgressPopup's data as loaded without setting a message or calling
 * showResultIfReady.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.popup.ProgressPopup;

import io.reactivex.functions.Consumer;

public class ProgressErrorConsumer implements Consumer {
    public final ProgressPopup popup;

    public ProgressErrorConsumer(ProgressPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        this.popup.dataLoaded = true;
    }
}
