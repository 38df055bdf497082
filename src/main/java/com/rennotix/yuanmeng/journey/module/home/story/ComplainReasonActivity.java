/*
 * Lists complaint reasons fetched from the server and, when one is tapped, opens
 * ComplainSubmitActivity with the article id and the chosen reason's id. The article id arrives as
 * the "article_id" extra and is forwarded as "articleId". The reasons request starts at the end of
 * initView, after the adapter exists, because its success handler writes into that adapter. The
 * screen is registered on EventBus and closes itself when a ComplainSuccessEvent arrives, so a
 * successful submit also takes this list off the back stack.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import network.RetrofitClient;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.DensityUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityComplainReasonBinding;
import com.rennotix.yuanmeng.journey.entity.ComplainReasonResp;
import com.rennotix.yuanmeng.journey.event.ComplainSuccessEvent;
import com.rennotix.yuanmeng.journey.module.home.story.adapter.ComplainReasonAdapter;
import com.rennotix.yuanmeng.journey.widget.RecycleViewDivider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import api.ApiService;

public class ComplainReasonActivity extends BaseActivity<NoViewModel, ActivityComplainReasonBinding>
        implements View.OnClickListener {

    /**
     * Starting list handed to the adapter; it stays empty until loadReasons replaces the adapter's
     * data with setList.
     */
    private List<ComplainReasonResp.ComplainReason> reasons = new ArrayList<>();

    private ComplainReasonAdapter adapter;

    private String articleId;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complain_reason;
    }

    @Override
    public void initData() {

    }

    /**
     * Only a response with code 0 fills the list. Any other code passes its message to ToastUtils.show, and
     * network errors leave the list as it is.
     */
    private void loadReasons() {
        // The request runs on the io scheduler and both handlers run on the main thread, so the
        // adapter and toasts can be touched here without another thread switch.
        RetrofitClient.getInstance().create(ApiService.class).getComplainReasons()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<ComplainReasonResp>() {
                    @Override
                    public void accept(ComplainReasonResp baseEntity) throws Exception {
                        if (baseEntity.getCode() == 0) {
                            adapter.setList(baseEntity.getData());
                        } else {
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("投诉原因加载失败，请稍后重试");
                    }
                });
    }

    @Override
    public void initView() {
        // Must be enabled for the @Subscribe handler below to receive the success event.
        setEventBusEnabled(true);
        setBarVisible(true);
        setTitle("投诉原因");

        articleId = getIntent().getStringExtra("article_id");

        binding.rvReason.setLayoutManager(new LinearLayoutManager(this));
        RecycleViewDivider divider = new RecycleViewDivider(this,
                0, DensityUtils.dp2px(this, 0.5f), 0xFFD8D8D8);
        divider.setDrawLastDivider(false);
        binding.rvReason.addItemDecoration(divider);

        adapter = new ComplainReasonAdapter(reasons);
        binding.rvReason.setAdapter(adapter);

        adapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                Intent intent = new Intent(ComplainReasonActivity.this, ComplainSubmitActivity.class);
                intent.putExtra("articleId", articleId);
                // Reads the id from the adapter's current data at the tapped position, which is
                // the list that setList last installed.
                intent.putExtra("cat_id", adapter.getData().get(i).getId());
                startActivity(intent);
            }
        });

        // Called last so the adapter assigned above already exists when the response handler calls
        // setList.
        loadReasons();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {

    }

    /**
     * Closes this list once ComplainSubmitActivity posts success, so the user returns to the
     * screen that opened the complaint.
     */
    @Subscribe
    public void onEventMainThread(ComplainSuccessEvent complainSuccessEvent) {
        finish();
    }
}
