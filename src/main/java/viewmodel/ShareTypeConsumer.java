/*
 * Shows the server message and sets shareStatus to "4" on code 0 or null otherwise, so observers
 * can tell this result from the "1" that the share-status consumers post.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class ShareTypeConsumer implements Consumer<BaseEntity> {
    public final InviteViewModel owner;

    public ShareTypeConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final BaseEntity baseEntity) {
        ToastUtils.show(baseEntity.getMsg());
        owner.shareStatus.setValue(baseEntity.getCode() == 0 ? "4" : null);
    }
}
