package app.question;

import io.reactivex.functions.Function;

/**
 * Turns the n-th tick (from 0) of a question's countdown into the seconds left: with 11 seconds
 * the ticks 0, 1, ... 10 give 10, 9, ... 0.
 */
public class RemainingTimeFunction implements Function<Long, Long> {
    public final PracticeViewModel viewModel;
    public final int seconds;

    public RemainingTimeFunction(PracticeViewModel viewModel, int seconds) {
        this.viewModel = viewModel;
        this.seconds = seconds;
    }

    @Override
    public Long apply(Long tick) {
        return seconds - tick - 1;
    }
}
