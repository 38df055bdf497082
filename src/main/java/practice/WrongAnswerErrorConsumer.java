package practice;

import app.question.PracticeViewModel;

import io.reactivex.functions.Consumer;

/** The wrong-answer list could not be fetched: the screen gets none. */
public class WrongAnswerErrorConsumer implements Consumer<Throwable> {
    public final PracticeViewModel viewModel;

    public WrongAnswerErrorConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.wrongAnswer.setValue(null);
    }
}
