/*
 * Reward-ad success callback that shows a loading dialog and then requests the treasure at the
 * stored position with 2 as the second argument. ObserverDispatcher's walk-map branch is where
 * dismissLoading is called.
 */
package app.journey.home;

import com.rennotix.yuanmeng.journey.R;

import callback.RewardSuccessCallback;
import viewmodel.WalkViewModel;

public class RequestSuccessCallback implements RewardSuccessCallback {

    public final WalkMapFragment owner;
    public final int position;

    public RequestSuccessCallback(WalkMapFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onSuccess(String result) {
        owner.showLoading(owner.getString(R.string.label_share_loading));
        owner.viewModel.requestTreasure(position, 2);
    }
}
