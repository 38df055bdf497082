/*
 * Handles a response for successLive. Code 0 posts true. Any other code posts null and shows the
 * server message as a toast, so false is never posted.
 */
package app.viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SuccessConsumer implements Consumer<BaseEntity> {
    public final LoginViewModel viewModel;

    public SuccessConsumer(LoginViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void accept(BaseEntity baseEntity) throws Exception {
        int success = baseEntity.getCode();
        if (success == 0) {
            viewModel.successLive.setValue(true);
        } else {
            viewModel.successLive.setValue(null);
            // Only failures show a toast.
            ToastUtils.show(baseEntity.getMsg());
        }
    }
}
