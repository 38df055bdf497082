/*
 * Shows the shared test layout with the title bar visible and an empty title; it loads no data,
 * and its initView and onClick do nothing.
 */
package com.rennotix.yuanmeng.journey.module.test;

import android.os.Bundle;
import android.view.View;

import com.rennotix.yuanmeng.journey.databinding.ActivityTestBinding;

import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.R;

import app.viewmodel.LoginViewModel;

public class SimpleActivity extends BaseActivity<LoginViewModel, ActivityTestBinding> implements View.OnClickListener {

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        setBarVisible(true);
        setTitle("");


    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public int getLayoutResId() {
        // Shares the same layout resource as TestActivity.
        return R.layout.activity_test;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

}
