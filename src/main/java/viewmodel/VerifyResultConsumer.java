/*
 * Sets UserProfileViewModel.verifyResult to true when the response code is 0. Any other code
 * toasts the server message and sets null, so this consumer never posts false.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class VerifyResultConsumer implements Consumer<BaseEntity> {
    public final UserProfileViewModel owner;

    public VerifyResultConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final BaseEntity baseEntity) {
        if (baseEntity.getCode() == 0) {
            owner.verifyResult.setValue(true);
        } else {
            ToastUtils.show(baseEntity.getMsg());
            owner.verifyResult.setValue(null);
        }
    }
}
