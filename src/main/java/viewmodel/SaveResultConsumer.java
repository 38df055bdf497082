/*
 * Writes a response's outcome into UserProfileViewModel.changeResult, true for code 0 and null
 * otherwise, and toasts the server message even on success.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class SaveResultConsumer implements Consumer<BaseEntity> {
    public final UserProfileViewModel owner;

    public SaveResultConsumer(final UserProfileViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final BaseEntity baseEntity) {
        owner.changeResult.setValue(baseEntity.getCode() == 0 ? true : null);
        ToastUtils.show(baseEntity.getMsg());
    }
}
