package app.viewmodel;

import io.reactivex.functions.Consumer;
import viewmodel.WalkViewModel;
import toast.ToastUtils;

/** A reward report that failed to reach the server: the error is shown. */
public class RewardErrorConsumer implements Consumer<Throwable> {
    public final WalkViewModel viewModel;

    public RewardErrorConsumer(WalkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show(throwable.getMessage());
    }
}
