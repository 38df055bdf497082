package app.viewmodel;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;
import viewmodel.WalkViewModel;
import toast.ToastUtils;

/** Server's answer to a reported reward: its message is shown. */
public class RewardResultConsumer implements Consumer<BaseEntity> {
    public final WalkViewModel viewModel;

    public RewardResultConsumer(WalkViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(BaseEntity entity) {
        ToastUtils.show(entity.getMsg());
    }
}
