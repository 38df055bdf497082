/*
 * When the request to use a retry chance fails, the user sees ErrorMessage's text for the error as
 * a toast, and no view-model value changes.
 */
package practice;

import app.question.PracticeViewModel;
import error.ErrorMessage;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class RetryQuestionErrorConsumer implements Consumer<Throwable> {
    public final PracticeViewModel viewModel;

    public RetryQuestionErrorConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(Throwable throwable) {
        ToastUtils.show(ErrorMessage.getMessage(throwable));
    }
}
