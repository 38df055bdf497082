/*
 * Lets the user check in at a scenery spot with a short text. The constructor binds the views and
 * fetches a list of suggested sentences, then fills the editor with one picked at random. The
 * random button picks another sentence from the cached list, or fetches the list again if none has
 * been stored yet. Submit sends the trimmed text with the scenery id; on success it calls the
 * callback and dismisses. Taps outside the popup do not dismiss it, so it closes only through the
 * close icon or after a successful submit.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.SignTextListEntity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

import razerdp.basepopup.BasePopupWindow;

import error.ErrorMessage;

import api.ApiService;

/**
 * 景区打卡弹窗
 */

public class ScenerySignPopup extends BasePopupWindow {
    /**
     * Receives the exact text that was submitted, after the server reports success.
     */
    public interface SignCallback {
        void onSigned(String content);
    }

    private Context context;
    //景区标识
    private String sceneryId;

    //打卡内容
    private EditText contentEdit;

    //随机打卡语句
    private List<String> sentences;

    /**
     * May be null; submitSign checks it before calling.
     */
    private SignCallback callback;

    public ScenerySignPopup(Context context, String sceneryId, SignCallback callback) {
        super(context);
        setContentView(R.layout.popup_sign_scenery);
        // Outside taps are ignored, so a half-typed check-in is not lost by accident.
        this.setOutSideDismiss(false);
        this.callback = callback;
        this.context = context;
        this.sceneryId = sceneryId;

        // 绑定事件
        bindViews();

        // Asynchronous. When the response arrives it replaces whatever the user may already have
        // typed.
        loadSentences();
    }

    private void bindViews() {
        // tvHint is only captured by the text watcher below and is not kept as a field.
        TextView tvHint = findViewById(R.id.tv_hint);
        contentEdit = findViewById(R.id.et_content);

        findViewById(R.id.iv_close).setOnClickListener(this::onCloseClick);
        findViewById(R.id.tv_random).setOnClickListener(this::onRandomClick);
        findViewById(R.id.tv_submit).setOnClickListener(this::onSubmitClick);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the current length over 60; for example, 12 characters display "12/60".
                // This code displays the 60 but does not enforce it.
                tvHint.setText(s.length() + "/60");
            }
        });
    }

    /**
     * 获取打卡语录
     */
    private void loadSentences() {
        RetrofitClient.getInstance().create(ApiService.class).getSignTextList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<SignTextListEntity>() {
                    @Override
                    public void accept(SignTextListEntity entity) throws Exception {
                        if (entity.getCode() == 0) {
                            // The list is stored only when it is non-empty. An empty or missing
                            // list leaves sentences null, so the next random tap fetches again.
                            if (entity.getData() != null && entity.getData().getList() != null && entity.getData().getList().size() > 0) {
                                sentences = entity.getData().getList();
                                // nextInt(size) returns a value from 0 to size - 1; with 3
                                // sentences the index is 0, 1 or 2.
                                int randomIndex = new Random().nextInt(sentences.size());
                                String sentence = sentences.get(randomIndex);
                                contentEdit.setText(sentence);
                            }
                        } else {
                            // On a non-zero code the cached sentences keep their previous value.
                            ToastUtils.show(entity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                });
    }

    /**
     * 景区打卡
     */
    private void submitSign(String sceneryId, String content) {
        RetrofitClient.getInstance().create(ApiService.class).signScenery(sceneryId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // On success: toast first, then the callback with the submitted content,
                        // then dismiss.
                        if (baseEntity.getCode() == 0) {
                            ToastUtils.show("打卡成功");
                            if (null != callback) {
                                callback.onSigned(content);
                            }
                            dismiss();
                        } else {
                            // On failure the popup stays open with the text intact, so the user
                            // can submit again.
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                });
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onRandomClick(View view) {
        // A null list means no successful non-empty load has happened yet.
        if (null == sentences) {
            loadSentences();
        } else {
            // Guards nextInt, which throws for a bound of 0.
            if (sentences.size() > 0) {
                int randomIndex = new Random().nextInt(sentences.size());
                String sentence = sentences.get(randomIndex);
                contentEdit.setText(sentence);
                // Puts the cursor at the end of the new sentence.
                contentEdit.setSelection(sentence.length());
            }
        }
    }

    private void onSubmitClick(View view) {
        // The text is trimmed, so input made only of whitespace counts as empty.
        String content = contentEdit.getEditableText().toString().trim();
        if (content.length() == 0) {
            // The editor's hint text is reused as the toast message for empty input.
            ToastUtils.show(contentEdit.getHint());
            return;
        }
        submitSign(sceneryId, content);
    }
}
