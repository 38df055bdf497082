/*
 * Toasts the server message first, then sets InviteViewModel.shareStatus to "1" for code 0 or null
 * otherwise; ShareTypeConsumer writes "4" into the same field.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class ShareStatusAltConsumer implements Consumer<BaseEntity> {
    public final InviteViewModel owner;

    public ShareStatusAltConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final BaseEntity baseEntity) {
        ToastUtils.show(baseEntity.getMsg());
        owner.shareStatus.setValue(baseEntity.getCode() == 0 ? "1" : null);
    }
}
