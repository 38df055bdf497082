package testmodel;

import com.rennotix.yuanmeng.journey.entity.WanLoginEntity;
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

import io.reactivex.functions.Consumer;

/** The test screen's sign-in answer, handed to the view model's loginResult. */
public class ResultConsumer implements Consumer<WanLoginEntity> {
    private final TestViewModel viewModel;

    public ResultConsumer(TestViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void accept(WanLoginEntity result) {
        viewModel.getLoginResult().setValue(result);
    }
}
