/*
 * Reward-ad success callback that reports the reward to the server. It builds an ApiService on a
 * fixed base URL and runs reportReward on an I/O thread. The result or error goes to the view
 * model's consumers on the main thread, and the subscription is handed to the view model's
 * addDisposable.
 */
package app.journey.home;

import api.ApiService;
import callback.RewardSuccessCallback;
import network.RetrofitClient;
import app.viewmodel.RewardErrorConsumer;
import app.viewmodel.RewardResultConsumer;
import viewmodel.WalkViewModel;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

public class UrlRequestCallback implements RewardSuccessCallback {

    public final WalkMapFragment owner;

    public UrlRequestCallback(WalkMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(String result) {
        WalkViewModel viewModel = (WalkViewModel) owner.viewModel;
        // Throws NullPointerException before any request is made if the fragment's view model is
        // not set yet.
        Objects.requireNonNull(viewModel);
        viewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.10:9085/").create(ApiService.class).reportReward().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new RewardResultConsumer(viewModel), new RewardErrorConsumer(viewModel)));
    }
}
