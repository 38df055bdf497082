/*
 * Hands a journey-end reward reply to the owning WalkViewModel's eventLive. Code 0 publishes the
 * reward data. Any other code shows the server message as a toast and publishes null.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.FinishTreasureEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class ReceiveRewardConsumer implements Consumer<FinishTreasureEntity> {
    public final WalkViewModel owner;

    public ReceiveRewardConsumer(final WalkViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final FinishTreasureEntity entity) {
        if (entity.getCode() == 0) {
            owner.eventLive.setValue(entity.getData());
        } else {
            ToastUtils.show(entity.getMsg());
            owner.eventLive.setValue(null);
        }
    }
}
