/*
 * Shows the user's journey honors. initView builds an ApiService on a fixed base URL and runs
 * getHonor on the io scheduler. Results are delivered on the Android main thread to HonorConsumer,
 * or to HonorErrorConsumer on error, and both receive the view model. The subscription is
 * registered with the view model through addDisposable, and the activity then observes
 * honorViewModel.honor with an ObserverDispatcher.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.os.Bundle;
import android.view.View;

import app.binding.ProfileBinding;

import app.journey.home.ObserverDispatcher;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import com.rennotix.yuanmeng.journey.module.home.mine.adapter.MyHonorAdapter;

import viewmodel.HonorConsumer;
import viewmodel.HonorErrorConsumer;
import viewmodel.HonorViewModel;

import network.RetrofitClient;

import api.ApiService;

@Route(path = "/my/honor")
public class MyJourneyHonorActivity extends BaseActivity<HonorViewModel, ProfileBinding> implements View.OnClickListener {
    public static final int initialPage = 0;

    public MyHonorAdapter honorAdapter;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_my_journey_honor;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {
        HonorViewModel honorViewModel = viewModel;
        // Passing the Disposable to addDisposable keeps the subscription with the view model
        // rather than with this activity.
        honorViewModel.addDisposable(RetrofitClient.getInstance().baseUrl("http://203.0.113.10:9085/").create(ApiService.class).getHonor()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new HonorConsumer(honorViewModel), new HonorErrorConsumer(honorViewModel)));
        honorViewModel.honor.observe(this, new ObserverDispatcher(this));
    }

    @Override
    public void initData() {
        setTitle("我的征程荣誉");
    }

    @Override
    public void onClick(View v) {

    }

}
