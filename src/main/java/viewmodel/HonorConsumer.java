/*
 * Copies a successful honor response's data into HonorViewModel.honor. For any nonzero code it
 * toasts the server message and posts null, so observers must treat null as failure.
 */
package viewmodel;

import com.rennotix.yuanmeng.journey.entity.MyHonorEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class HonorConsumer implements Consumer<MyHonorEntity> {
    public final HonorViewModel owner;

    public HonorConsumer(final HonorViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void accept(final MyHonorEntity myHonorEntity) {
        if (myHonorEntity.getCode() == 0) {
            owner.honor.setValue(myHonorEntity.getData());
        } else {
            ToastUtils.show(myHonorEntity.getMsg());
            owner.honor.setValue(null);
        }
    }
}
