/*
 * Handles the answer to the question request: code 0 posts its data, and any other code posts null
 * and shows the server's message.
 */
package app.question;

import com.rennotix.yuanmeng.journey.entity.QuestionEntity;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/** Today's questions: on success they go to question (whose observer starts the round's clock). */
public class QuestionConsumer implements Consumer<QuestionEntity> {
    public final PracticeViewModel viewModel;

    public QuestionConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(QuestionEntity questionEntity) {
        if (questionEntity.getCode() == 0) {
            viewModel.question.setValue(questionEntity.getData());
        } else {
            // Posting null still notifies observers, so the screen learns that the load failed.
            viewModel.question.setValue(null);
            ToastUtils.show(questionEntity.getMsg());
        }
    }
}
