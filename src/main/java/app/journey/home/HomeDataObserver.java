/*
 * Observer for WalkMapFragment; the kind passed in picks the branch. Kind 0 receives a Boolean
 * result. Loading is always dismissed, and on true the view model refreshes. While the fragment
 * has an activity, pendingSteps are then added to exchangedSteps, the total is persisted and the
 * step counters are reset to zero. Any other kind binds walk home data through
 * WalkMapFragment.bindHomeData.
 */
package app.journey.home;

import androidx.lifecycle.Observer;

import app.common.AppPreferences;
import viewmodel.WalkViewModel;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataEntity;
import com.rennotix.yuanmeng.journey.step.service.StepService;

public final class HomeDataObserver implements Observer {
    public final int kind;
    public final WalkMapFragment owner;

    public HomeDataObserver(WalkMapFragment walkMapFragment, int kind) {
        this.kind = kind;
        this.owner = walkMapFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                Boolean bool = (Boolean) obj;
                this.owner.dismissLoading();
                // Null and false both stop after dismissing the loader, with no refresh.
                if (bool != null && bool.booleanValue()) {
                    this.owner.viewModel.refresh();
                    if (this.owner.getActivity() != null) {
                        WalkMapFragment walkMapFragment = this.owner;
                        walkMapFragment.exchangedSteps += walkMapFragment.pendingSteps;
                        // The new total is written under exchanged_auto_walk_count before the
                        // service count and the on-screen total are reset.
                        AppPreferences.getInstance().putInt("exchanged_auto_walk_count", this.owner.exchangedSteps);
                        StepService stepService = this.owner.mainActivity.stepService;
                        if (stepService != null) {
                            stepService.stepCount = 0;
                            stepService.saveStepCount();
                        }
                        this.owner.totalStepsText.setText("0");
                        this.owner.setAutoWalkOffset(0);
                        return;
                    }
                    return;
                }
                return;
            default:
                WalkMapFragment.bindHomeData(this.owner, (WalkHomeDataEntity.WalkHomeData) obj);
                return;
        }
    }
}
