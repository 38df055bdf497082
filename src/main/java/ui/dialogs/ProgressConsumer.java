/*
 * Handles a response for a ProgressPopup: it marks the data loaded, stores the server message as
 * the popup's message when the code is not 0, lets showResultIfReady decide whether to show the
 * result, then toasts the message.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.popup.ProgressPopup;

import toast.ToastUtils;

import io.reactivex.functions.Consumer;

public class ProgressConsumer implements Consumer {
    public final ProgressPopup popup;

    public ProgressConsumer(ProgressPopup popup) {
        this.popup = popup;
    }

    @Override
    public void accept(Object obj) {
        BaseEntity entity = (BaseEntity) obj;
        // Both fields are set before showResultIfReady runs, so it sees the finished load and any
        // error message.
        this.popup.dataLoaded = true;
        if (entity.getCode() != 0) {
            this.popup.message = entity.getMsg();
        }
        ProgressPopup.showResultIfReady(this.popup);
        ToastUtils.show(entity.getMsg());
    }
}
