/*
 * Test screen, reachable through the "/fun/test" route, that asks for storage permission when it
 * is missing and binds the click listener and view model into the layout. A click on login_box
 * sends a fixed test request whose result and error go to consumers holding the view model, and
 * the subscription is registered with the view model through addDisposable.
 */
package com.rennotix.yuanmeng.journey.module.test;

import android.Manifest;
import android.os.Bundle;
import android.view.View;

import com.rennotix.yuanmeng.journey.databinding.ActivityTestBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import app.common.PermissionUtil;

import permission.PermissionCallback;

import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;
import testmodel.ResultConsumer;
import testmodel.ErrorConsumer;

import network.RetrofitClient;
import api.ApiService;

/**
 * @Describe: 测试
 */
@Route(path = "/fun/test")
public class TestActivity extends BaseActivity<TestViewModel, ActivityTestBinding> implements View.OnClickListener {

    @Override
    public void initView() {
        // Permission is requested only when it is missing; the callback ignores the outcome, so
        // the page loads either way.
        if (PermissionUtil.lacksPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            PermissionUtil.requestPermission(this, new PermissionCallback() {
                @Override
                public void onResult(Object granted) {
                    // The test page only needs storage to be granted; nothing else waits for it.
                }
            }, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
    }

    @Override
    public void initData() {
        setBarVisible(true);
        setTitle(getString(R.string.app_title));
        binding.setClickListener(this);
        binding.setViewModel(viewModel);
        // Without a lifecycle owner, LiveData used in the layout's binding expressions would not
        // refresh the views.
        binding.setLifecycleOwner(this);
        viewModel.getLoginResult().observe(this, wanLoginEntity -> {
            int errorCode = wanLoginEntity.getErrorCode();
        });
    }

    @Override
    public void onClick(View view) {
        if (R.id.login_box == view.getId()) {
            // Sends the fixed arguments "test" and "123"; the work runs on the io scheduler and
            // results come back on the main thread.
            viewModel.addDisposable(RetrofitClient.getInstance().withBaseUrl("http://203.0.113.10:9085/").create(ApiService.class).requestTest("test", "123")
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new ResultConsumer(viewModel), new ErrorConsumer(viewModel)));
        } else if (R.id.url_image == view.getId()) {

        }

    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_test;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
