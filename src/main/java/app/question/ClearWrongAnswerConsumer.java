package app.question;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/**
 * Answer to "clear the wrong answers": posted to baseResult whatever its code. Code 2 means a
 * friend must be invited first; the screen shows that message in a popup, so it gets no toast.
 */
public class ClearWrongAnswerConsumer implements Consumer<BaseEntity> {
    public final PracticeViewModel viewModel;

    public ClearWrongAnswerConsumer(PracticeViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity entity) {
        if (entity.getCode() != 2) {
            ToastUtils.show(entity.getMsg());
        }
        viewModel.baseResult.setValue(entity);
    }
}
