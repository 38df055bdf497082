/*
 * Rx error callback for the province list that casts the error to Throwable and takes no other
 * action.
 */
package ui.dialogs;

import com.rennotix.yuanmeng.journey.popup.ProvincePopup;

import io.reactivex.functions.Consumer;

public class ProvinceErrorConsumer implements Consumer {
    public ProvinceErrorConsumer(ProvincePopup popup) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
    }
}
