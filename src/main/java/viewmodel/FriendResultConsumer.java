/*
 * Maps a base response from InviteViewModel.saveTeamName onto friendResult: true on code 0; any
 * other code toasts the server message and posts null.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class FriendResultConsumer implements Consumer<BaseEntity> {
    public final InviteViewModel owner;

    public FriendResultConsumer(final InviteViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final BaseEntity baseEntity) {
        if (baseEntity.getCode() == 0) {
            owner.friendResult.setValue(true);
        } else {
            ToastUtils.show(baseEntity.getMsg());
            owner.friendResult.setValue(null);
        }
    }
}
