/*
 * Posts true to UserProfileViewModel.saveResult when the code is 0 and null otherwise, and toasts
 * the server message in both cases, so success also shows a message.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SaveFlagConsumer implements Consumer<BaseEntity> {
    public final UserProfileViewModel owner;

    public SaveFlagConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final BaseEntity baseEntity) {
        owner.saveResult.setValue(baseEntity.getCode() == 0 ? true : null);
        ToastUtils.show(baseEntity.getMsg());
    }
}
