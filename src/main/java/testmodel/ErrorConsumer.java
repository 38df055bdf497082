package testmodel;

import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

import io.reactivex.functions.Consumer;

/** A failed test sign-in leaves the view model's loginResult as it was (as TestViewModel.login does). */
public class ErrorConsumer implements Consumer<Throwable> {
    private final TestViewModel viewModel;

    public ErrorConsumer(TestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
    }
}
