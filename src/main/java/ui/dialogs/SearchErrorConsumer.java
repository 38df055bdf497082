/*
 * Rx error callback for the team search that shows a fixed network-error toast; neither the
 * Throwable nor the dialog is used.
 */
package ui.dialogs;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

public class SearchErrorConsumer implements Consumer {
    public SearchErrorConsumer(TeamSearchDialog dialog) {
    }

    @Override
    public void accept(Object o) {
        Throwable throwable = (Throwable) o;
        ToastUtils.show("网络异常，请稍后重试");
    }
}
