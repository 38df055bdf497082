package app.question;

import io.reactivex.functions.Consumer;

/** Posts the seconds left on the current question to tickCount. */
public class TimerTickConsumer implements Consumer<Long> {
    public final PracticeViewModel viewModel;

    public TimerTickConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Long secondsLeft) {
        viewModel.tickCount.setValue(secondsLeft);
    }
}
