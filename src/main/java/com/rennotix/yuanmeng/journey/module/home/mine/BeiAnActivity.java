/*
 * Shows filing information fetched from the server and lets the user open its link. initData
 * starts one Retrofit request on an IO thread and handles the result on the main thread. A success
 * fills two text views and keeps the URL in beianUrl, and a tap on the content view opens that URL
 * once it is set. The request's Disposable is held so onDestroy can cancel it if the screen closes
 * before the response arrives.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import api.ApiService;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityBeianBinding;
import com.rennotix.yuanmeng.journey.entity.BeiAnEntity;

import error.ErrorMessage;

import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

@Route(path = "/about/beian")
public class BeiAnActivity extends BaseActivity<NoViewModel, ActivityBeianBinding> implements View.OnClickListener {
    private static final String TAG = "BeiAnActivity";
    /**
     * Stays null until a successful response arrives, so taps before then do nothing.
     */
    private String beianUrl;
    /**
     * Disposing this in onDestroy stops the callbacks below from touching binding after the
     * activity is destroyed.
     */
    private Disposable beianDisposable;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_beian;
    }

    @Override
    public void initData() {
        loadBeianInfo();
    }

    @Override
    public void initView() {
        setBarVisible(true);
        setTitle("备案信息");
        binding.setClickListener(this);
    }

    private void loadBeianInfo() {
        beianDisposable = RetrofitClient.getInstance().create(ApiService.class)
                .getBeiAnInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BeiAnEntity>() {
                    @Override
                    public void accept(BeiAnEntity beiAnEntity) throws Exception {
                        // A code of 0 takes the success branch. Any other code shows the server's
                        // message and leaves the views and beianUrl untouched.
                        if (beiAnEntity.getCode() == 0) {
                            binding.titleText.setText(beiAnEntity.getData().getApp_tab());
                            binding.beianLink.setText(beiAnEntity.getData().getApp_tcl());
                            beianUrl = beiAnEntity.getData().getApp_beian();
                        } else {
                            ToastUtils.show(beiAnEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Request failures land here and ErrorMessage turns them into a readable
                        // toast.
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                });
    }

    private void openUrl(String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // startActivity throws when no installed app handles ACTION_VIEW for the URI. The
        // exception is only logged, so the tap does nothing visible.
        try {
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_content) {
            if (!TextUtils.isEmpty(beianUrl)) {
                openUrl(beianUrl);
            }
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public void onDestroy() {
        if (beianDisposable != null) {
            beianDisposable.dispose();
        }
        super.onDestroy();
    }
}
