/*
 * Shows an account-deletion screen whose primary text view sends a delete-account request. The
 * request's result and errors go through ActionResultConsumer and ActionErrorConsumer into the
 * ActionViewModel, whose resultState this screen observes. When resultState becomes true, the
 * in-memory state and the saved token are reset to empty strings, a LogoutEvent is posted and the
 * screen closes.
 */
package com.rennotix.yuanmeng.journey.module.login;

import android.os.Bundle;
import android.view.View;

import app.binding.SimpleTextBinding;
import app.common.AppPreferences;
import app.common.MapDataManager;
import app.viewmodel.ActionErrorConsumer;
import app.viewmodel.ActionResultConsumer;
import app.viewmodel.ActionViewModel;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.LogoutEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import toast.ToastUtils;

import api.ApiService;

public class DeleteAccountActivity extends BaseActivity<ActionViewModel, SimpleTextBinding> implements View.OnClickListener {

    @Override
    public int getLayoutResId() {
        return R.layout.activity_account_delete;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setBarVisible(true);
        setTitle("账号注销");

        binding.primaryText.setOnClickListener(this);
        binding.secondaryText.setOnClickListener(this);

        viewModel.resultState.observe(this, aBoolean -> {
            // The null check avoids unboxing a null Boolean; false leaves the screen open without
            // any message.
            if (aBoolean != null && aBoolean) {
                // Both the in-memory login state and the saved token are cleared, so neither still
                // holds the old session.
                MapDataManager.getInstance().state = "";
                AppPreferences.getInstance().put("token", "");
                ToastUtils.show("注销成功");
                EventBus.getDefault().post(new LogoutEvent());
                finish();
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.primary_text://注销
                // The request runs on the IO scheduler and its result is delivered on the main
                // thread; the subscription is handed to the view model through addDisposable.
                viewModel.addDisposable(RetrofitClient.getInstance()
                        .baseUrl("http://203.0.113.10:9085/")
                        .create(ApiService.class)
                        .deleteAccount()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new ActionResultConsumer(viewModel), new ActionErrorConsumer(viewModel)));
                break;
        }
    }
}
