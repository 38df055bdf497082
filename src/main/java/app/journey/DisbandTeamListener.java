/*
 * Confirm-button listener that sends a disband request for the activity's current team and closes
 * the confirmation popup. The request's outcome is handed to the view model's share-status
 * consumers.
 */
package app.journey;

import android.view.View;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import api.ApiService;
import network.RetrofitClient;
import viewmodel.InviteViewModel;
import viewmodel.ShareStatusConsumer;
import viewmodel.ShareStatusErrorConsumer;

public class DisbandTeamListener implements View.OnClickListener {
    public final MyTeamActivity activity;
    public final SystemMessageCommonPopup popup;

    public DisbandTeamListener(MyTeamActivity activity, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        InviteViewModel viewModel = activity.viewModel;
        // activity.myTeam must be set before the click, since its team id is read here.
        String teamId = activity.myTeam.getTeam_id();
        // The network call runs on the io scheduler and its results come back on the main thread;
        // the subscription is registered with the view model through addDisposable.
        viewModel.addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.10:9085/")
                .create(ApiService.class).disbandTeam(teamId)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareStatusConsumer(viewModel), new ShareStatusErrorConsumer(viewModel)));
        // The popup closes right after subscribing, without waiting for the server's answer.
        popup.dismiss();
    }
}
