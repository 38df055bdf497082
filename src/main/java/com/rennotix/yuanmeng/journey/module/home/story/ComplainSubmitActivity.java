/*
 * Collects complaint text and a phone number, then submits them together with the article id and
 * reason id received from ComplainReasonActivity. A tap on tv_submit runs validateInput and, only
 * when it passes, submitComplaint. On a response with code 0 it posts ComplainSuccessEvent before
 * finishing, which also closes the reason list. A native ad is loaded into the page's ad view when
 * the screen is built.
 */
package com.rennotix.yuanmeng.journey.module.home.story;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;

import network.RetrofitClient;

import com.anythink.nativead.api.ATNativeAdView;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.ad.AdManager;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.databinding.ActivityComplainSubmitBinding;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.event.ComplainSuccessEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import api.ApiService;

public class ComplainSubmitActivity extends BaseActivity<NoViewModel, ActivityComplainSubmitBinding>
        implements View.OnClickListener {

    /**
     * Assigned from the binding in initView; validateInput and submitComplaint read them, so
     * neither may run before initView.
     */
    public EditText articleInput, phoneInput;

    public TextView submitButton;

    /**
     * Filled from the "articleId" and "cat_id" extras and sent as they are in the submit request;
     * getStringExtra gives null for an absent extra.
     */
    private String articleId, catId;
    public ATNativeAdView adView;

    @Override
    public int getLayoutResId() {
        return R.layout.activity_complain_submit;
    }

    @Override
    public void initData() {

    }

    /**
     * Checks run in order and stop at the first failure: empty content, empty phone, then a phone
     * shorter than 11 characters. Each empty-field failure passes that field's hint to ToastUtils.show.
     */
    private boolean validateInput() {
        if (articleInput.getEditableText().toString().length() == 0) {
            ToastUtils.show(articleInput.getHint().toString());
            return false;
        }

        if (phoneInput.getEditableText().toString().length() == 0) {
            ToastUtils.show(phoneInput.getHint().toString());
            return false;
        }
        // Only the length is checked, and on the untrimmed text: "0123456789" has 10 characters
        // and is rejected, while 11 or more characters of any kind pass.
        if (phoneInput.getEditableText().toString().length() < 11) {
            ToastUtils.show("请输入正确的手机号");
            return false;
        }

        return true;
    }

    private void submitComplaint() {
        // Both fields are trimmed only here, after validation has measured the raw text.
        RetrofitClient.getInstance().create(ApiService.class)
                .submitComplain(articleInput.getEditableText().toString().trim(),
                        phoneInput.getEditableText().toString().trim(),
                        articleId,
                        catId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // The server message is shown for every response, success or not; only
                        // code 0 goes on to close the screen.
                        ToastUtils.show(baseEntity.getMsg());
                        if (baseEntity.getCode() == 0) {
                            // Posted before finish so ComplainReasonActivity, still on the back
                            // stack, closes as well.
                            EventBus.getDefault().post(new ComplainSuccessEvent());
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network or parse errors only show a toast; the inputs stay filled so the
                        // user can tap submit again.
                        ToastUtils.show("提交失败，请稍后重试");
                    }
                });
    }

    @Override
    public void initView() {
        articleId = getIntent().getStringExtra("articleId");
        catId = getIntent().getStringExtra("cat_id");
        setBarVisible(true);
        setTitle("投诉内容");
        articleInput = binding.etContent;
        phoneInput = binding.etPhone;
        submitButton = binding.tvSubmit;
        adView = binding.nativeAdView;
        submitButton.setOnClickListener(this);

        float width = ScreenUtils.getScreenWidth(this);

        // Loaded once per screen creation into adView, sized to the screen width.
        AdManager.getInstance().loadNativeAd(this, width, 0, adView);

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
            if (validateInput()) {
                submitComplaint();
            }
        }
    }
}
