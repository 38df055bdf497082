package practice;

import app.question.PracticeViewModel;

import io.reactivex.functions.Consumer;

/** Today's questions could not be fetched: the screen gets no question. */
public class QuestionErrorConsumer implements Consumer<Throwable> {
    public final PracticeViewModel viewModel;

    public QuestionErrorConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        viewModel.question.setValue(null);
    }
}
