/*
 * Response handler for ActionViewModel requests. Code 0 sets resultState to true, and any other
 * code sets it to null. The server message is shown as a toast in both cases.
 */
package app.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class ActionResultConsumer implements Consumer<BaseEntity> {
    public final ActionViewModel viewModel;

    public ActionResultConsumer(ActionViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(BaseEntity baseEntity) throws Exception {
        MutableLiveData<Boolean> resultState = viewModel.resultState;
        int success = baseEntity.getCode();
        if (success == 0) {
            resultState.setValue(true);
        } else {
            // Failure is posted as null; this class never posts false.
            resultState.setValue(null);
        }
        ToastUtils.show(baseEntity.getMsg());
    }
}
