/*
 * Rx error callback that casts what it receives to Throwable and does nothing more; the popup
 * passed in is not kept.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.popup.BindChatIdPopup;

import io.reactivex.functions.Consumer;

public class BindChatIdErrorConsumer implements Consumer {
    public BindChatIdErrorConsumer(BindChatIdPopup popup) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
