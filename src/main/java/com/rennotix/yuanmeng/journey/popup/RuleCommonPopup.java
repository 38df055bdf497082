/*
 * Shows a titled popup listing activity rules fetched from one of two API endpoints, chosen by the
 * type given to the constructor. Each request runs on an io scheduler and delivers its result on
 * the main thread. A response with code 0 fills the RecyclerView through CommonRuleAdapter; any
 * other code shows the server's message as a toast; a network or parsing error shows the text from
 * ErrorMessage. The close icon dismisses the popup.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.CommonRuleEntity;
import com.rennotix.yuanmeng.journey.module.home.question.competition.adapter.CommonRuleAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import razerdp.basepopup.BasePopupWindow;

import error.ErrorMessage;

import api.ApiService;

/**
 * 通用活动规则弹窗
 */
public class RuleCommonPopup extends BasePopupWindow implements View.OnClickListener {
    private Context context;

    public RuleCommonPopup(Context context, int type) {
        super(context);
        setContentView(R.layout.popup_rule_common);

        TextView tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText("规则说明");

        // Only types 1 and 2 start a request; any other value leaves the rule list empty while the
        // title and close icon still work.
        if (1 == type) {
            loadRuleListType1();
        } else if (2 == type) {
            loadRuleListType2();
        }

        ImageView ivClose = findViewById(R.id.iv_close);
        // The popup itself is the click listener, and onClick dispatches on the view id.
        ivClose.setOnClickListener(this);}

    /**
     * 活动规则列表 ：类型：1
     */
    private void loadRuleListType1() {
        // The request starts as soon as the constructor runs, so the list may fill after the popup
        // is already shown, or after it has been dismissed.
        RetrofitClient.getInstance().create(ApiService.class).getRuleListTypeOne()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonRuleEntity>() {
                    @Override
                    public void accept(CommonRuleEntity commonRuleEntity) throws Exception {
                        // Code 0 is the success code; only then is getData handed to the adapter.
                        if (commonRuleEntity.getCode() == 0) {
                            //规则列表
                            RecyclerView rvRule = findViewById(R.id.rv_rule);
                            rvRule.setLayoutManager(new LinearLayoutManager(context));
                            CommonRuleAdapter adapter = new CommonRuleAdapter(commonRuleEntity.getData());
                            rvRule.setAdapter(adapter);
                        } else {
                            ToastUtils.show(commonRuleEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Failures that never reach a response object, such as network errors, end up
                    // here; the list stays empty.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                });
    }


    /**
     * 活动规则列表  传入类型： 2
     */
    private void loadRuleListType2() {
        // Same flow as loadRuleListType1; only the API method called differs.
        RetrofitClient.getInstance().create(ApiService.class).getRuleListTypeTwo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<CommonRuleEntity>() {
                    @Override
                    public void accept(CommonRuleEntity commonRuleEntity) throws Exception {
                        if (commonRuleEntity.getCode() == 0) {
                            //规则列表
                            RecyclerView rvRule = findViewById(R.id.rv_rule);
                            rvRule.setLayoutManager(new LinearLayoutManager(context));
                            CommonRuleAdapter adapter = new CommonRuleAdapter(commonRuleEntity.getData());
                            rvRule.setAdapter(adapter);
                        } else {
                            ToastUtils.show(commonRuleEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                });
    }


    @Override
    public void onClick(View v) {
        // Only iv_close is handled; clicks from any other view with this listener do nothing.
        switch (v.getId()) {
            case R.id.iv_close:         //关闭
                dismiss();
                break;
        }
    }

}
