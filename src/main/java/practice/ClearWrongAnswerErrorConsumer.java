package practice;

import app.question.PracticeViewModel;

import io.reactivex.functions.Consumer;

/** Clearing the wrong answers failed: baseResult gets null, so no popup opens. */
public class ClearWrongAnswerErrorConsumer implements Consumer<Throwable> {
    public final PracticeViewModel viewModel;

    public ClearWrongAnswerErrorConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.baseResult.setValue(null);
    }
}
