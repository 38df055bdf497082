/*
 * Handles a click on the request button of a team system message popup by asking the server for
 * the share status and then closing the popup. The call runs on the io scheduler, and its result
 * or error is delivered on the main thread to the two share status consumers of the activity's
 * InviteViewModel, which also keeps the disposable.
 */
package app.journey;

import android.view.View;

import api.ApiService;
import network.RetrofitClient;

import com.rennotix.yuanmeng.journey.module.home.mine.MyTeamActivity;
import com.rennotix.yuanmeng.journey.popup.SystemMessageCommonPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import viewmodel.InviteViewModel;
import viewmodel.ShareStatusAltConsumer;
import viewmodel.ShareStatusAltErrorConsumer;

public class SystemMessageRequestClickListener implements View.OnClickListener{
    public final MyTeamActivity activity;

    public final SystemMessageCommonPopup popup;

    public SystemMessageRequestClickListener(MyTeamActivity activity, SystemMessageCommonPopup popup) {
        this.activity = activity;
        this.popup = popup;
    }

    @Override
    public void onClick(View v) {
        // The cast requires the activity's view model to be an InviteViewModel, otherwise it
        // throws ClassCastException.
        InviteViewModel viewModel = (InviteViewModel) this.activity.viewModel;
        viewModel.addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.10:9085/")
                .create(ApiService.class).getShareStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ShareStatusAltConsumer(viewModel), new ShareStatusAltErrorConsumer(viewModel)));
        // Runs right after subscribing, so the popup closes without waiting for the response.
        popup.dismiss();
    }
}
