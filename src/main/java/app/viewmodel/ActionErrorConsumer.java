package app.viewmodel;

import io.reactivex.functions.Consumer;

public class ActionErrorConsumer implements Consumer<Throwable> {
    public final ActionViewModel viewModel;

    public ActionErrorConsumer(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(Throwable throwable) throws Exception {
        viewModel.resultState.setValue(null);
    }
}
