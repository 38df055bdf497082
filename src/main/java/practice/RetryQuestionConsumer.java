package practice;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import app.question.PracticeViewModel;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

/** Answer to "use one retry chance": only a refusal is told to the user. */
public class RetryQuestionConsumer implements Consumer<BaseEntity> {
    public final PracticeViewModel viewModel;

    public RetryQuestionConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity entity) {
        if (entity.getCode() != 0) {
            ToastUtils.show(entity.getMsg());
        }
    }
}
