/*
 * Handles the answer to the wrong-answer request: code 0 posts the record, and any other code
 * clears it.
 */
package app.question;

import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/** Today's wrong-answer record: posted to wrongAnswer, null with the message shown on failure. */
public class WrongAnswerConsumer implements Consumer<WrongAnswerEntity> {
    public final PracticeViewModel viewModel;

    public WrongAnswerConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WrongAnswerEntity entity) {
        if (entity.getCode() == 0) {
            viewModel.wrongAnswer.setValue(entity.getData());
        } else {
            // Replacing the value with null drops any earlier record, so an old list is not left
            // on screen after a failed reload.
            viewModel.wrongAnswer.setValue(null);
            ToastUtils.show(entity.getMsg());
        }
    }
}
