/*
 * Bottom sheet where a user writes a comment on one post and sends it to the server. Tapping send
 * checks login first: a logged-out user is sent to the login route, otherwise the trimmed text is
 * checked and posted through the comment API. On success the sheet closes and posts
 * CommentSuccessEvent on the default EventBus, so an open comment list can reload. On failure only
 * a toast is shown, and the sheet keeps its text. A counter under the field shows the typed length
 * as n/100.
 */
package com.rennotix.yuanmeng.journey.popup.commentDetail;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import network.RetrofitClient;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.rennotix.common.utils.UserManager;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.event.CommentSuccessEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import error.ErrorMessage;

import api.ApiService;

public class CommentBottomPopup extends BottomPopupView {
    private Context context;
    private EditText contentEdit;
    private String postId;
    private TextView countView;

    public CommentBottomPopup(@NonNull Context context, String postId) {
        super(context);
        this.context = context;
        this.postId = postId;
    }


    @Override
    public int getImplLayoutId() {
        return R.layout.popup_comment;
    }


    @Override
    public void onCreate() {
        super.onCreate();

        contentEdit = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);
        findViewById(R.id.tv_send).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Login is checked on every tap, so a user who logs in from the login screen and
                // comes back can send without reopening the sheet.
                if(UserManager.getInstance().isLoggedIn()) {
                    submitComment();
                }else{
                    ARouter.getInstance()
                            .build("/login/login").navigation();
                }

            }
        });

        // Turning off horizontal scrolling makes long text wrap onto new lines instead of
        // scrolling sideways.
        contentEdit.setHorizontallyScrolling(false);

        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if(countView != null) {
                    // The count is the raw length, spaces included. For example, typing " hi "
                    // shows 4/100, even though only "hi" would be sent.
                    countView.setText(editable.length()+"/100");
                }

            }
        });
    }

    private void submitComment() {
        // Leading and trailing whitespace is removed, so input made only of spaces counts as empty
        // and is rejected with a toast before any request is made.
        String content = contentEdit.getEditableText().toString().trim();
        if(TextUtils.isEmpty(content)) {
            ToastUtils.show(getContext().getString(R.string.comment_print_hint));
            return;
        }

        sendComment(content);

    }

    private void sendComment(String content) {
        // The request runs on the IO scheduler and its result is handled on the main thread, since
        // both handlers dismiss the view or show toasts.
        RetrofitClient.getInstance()
                .create(ApiService.class)
                .addComment(postId, content)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity baseEntity) throws Exception {
                        // Code 0 means success. Any other code shows the server's message and
                        // keeps the sheet open so the text can be sent again.
                        if(0 == baseEntity.getCode()){
                            CommentBottomPopup.this.dismiss();
                            // The event carries no data, so subscribers have to reload to see the
                            // new comment.
                            EventBus.getDefault().post(new CommentSuccessEvent());
                        }else{
                            ToastUtils.show(baseEntity.getMsg());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Network and parsing errors are turned into a readable message by
                        // ErrorMessage, and the sheet stays open.
                        ToastUtils.show(ErrorMessage.getMessage(throwable));
                    }
                });
    }

    @Override
    public void onShow() {
        super.onShow();
    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    /**
     * Looks the field up by id on each call and returns the text untrimmed, unlike the text that
     * is sent.
     */
    public String getComment() {
        return ((EditText) findViewById(R.id.et_content)).getText().toString();
    }

}
