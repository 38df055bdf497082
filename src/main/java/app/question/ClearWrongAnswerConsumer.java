package app.question;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.WrongAnswerEntity;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import toast.ToastUtils;

/**
 * Answer to "clear the wrong answers": posted to baseResult whatever its code. Code 2 means a
 * friend must be invited first; the screen shows that message in a popup, so it gets no toast.
 * Once cleared (code 0), the shown record has no wrong answers left, as the server's list has none.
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
        WrongAnswerEntity.WrongAnswer record = viewModel.wrongAnswer.getValue();
        if (entity.getCode() == 0 && record != null) {
            record.setWrong_num("0");
            record.setList(new ArrayList<>());
            viewModel.wrongAnswer.setValue(record);
        }
        viewModel.baseResult.setValue(entity);
    }
}
