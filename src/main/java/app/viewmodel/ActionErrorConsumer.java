/*
 * Error handler for ActionViewModel requests. It shows a fixed network-error toast and sets
 * resultState to null, as a rejected response does.
 */
package app.viewmodel;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

public class ActionErrorConsumer implements Consumer<Throwable> {
    public final ActionViewModel viewModel;

    public ActionErrorConsumer(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) throws Exception {
        ToastUtils.show("网络异常，请稍后重试");
        viewModel.resultState.setValue(null);
    }
}
