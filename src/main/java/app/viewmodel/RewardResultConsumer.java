package app.viewmodel;

import com.rennotix.yuanmeng.journey.entity.LightWalkEntity;

import io.reactivex.functions.Consumer;
import viewmodel.WalkViewModel;
import toast.ToastUtils;

/**
 * Server's answer to a reported reward (the journey lit after its reward video): the lit result
 * goes to lightWalkLive; a refusal shows the server's message.
 */
public class RewardResultConsumer implements Consumer<LightWalkEntity> {
    public final WalkViewModel viewModel;

    public RewardResultConsumer(WalkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(LightWalkEntity entity) {
        if (entity.getCode() == 0) {
            viewModel.lightWalkLive.setValue(entity.getData());
        } else {
            ToastUtils.show(entity.getMsg());
        }
    }
}
