/*
 * Collects an account and password, checks that both are non-blank, and sends them to the
 * chat-account bind endpoint on an IO thread. The reply comes back on the main thread.
 * BindChatIdResultConsumer handles it, reads the public listener field and closes the popup on
 * success. Failures go to BindChatIdErrorConsumer. The popup stays open while the request runs.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import api.ApiService;

import ui.dialogs.BindChatIdErrorConsumer;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import network.RetrofitClient;

import razerdp.basepopup.BasePopupWindow;

import toast.ToastUtils;

public class BindChatIdPopup extends BasePopupWindow {
    public EditText accountInput;
    public EditText passwordInput;
    /**
     * Read by BindChatIdResultConsumer after a successful bind; may be null.
     */
    public OnBindSuccessListener listener;

    public interface OnBindSuccessListener {
        void onBindSuccess();
    }

    /** A bind listener written as onConfirm: told when the chat account was bound. */
    public interface ChatIdBindListener extends OnBindSuccessListener {
        void onConfirm();

        @Override
        default void onBindSuccess() {
            onConfirm();
        }
    }

    public BindChatIdPopup(Context context, OnBindSuccessListener listener) {
        super(context);
        this.listener = listener;

        setContentView(R.layout.popup_bind_chat_id);

        TextView titleView = findViewById(R.id.title_view);
        accountInput = findViewById(R.id.team_code_input);
        passwordInput = findViewById(R.id.password_input);
        findViewById(R.id.confirm_action).setOnClickListener(v -> {
            boolean cancelFlag = false;
            // The account is checked before the password, so when both are blank only the account
            // prompt shows. Text is trimmed, so spaces alone count as empty.
            if (accountInput.getEditableText().toString().trim().length() == 0) {
                cancelFlag = true;
                ToastUtils.show("请输入账号");
            } else if (passwordInput.getEditableText().toString().trim().length() == 0) {
                cancelFlag = true;
                ToastUtils.show("请输入密码");
            }
            if (!cancelFlag) {
                // Each confirm tap that passes the checks starts a new request with the trimmed
                // values.
                RetrofitClient.getInstance()
                    .baseUrl("http://203.0.113.10:9085/")
                    .create(ApiService.class)
                    .bindChatAccount(accountInput.getEditableText().toString().trim(), passwordInput.getEditableText().toString().trim())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BindChatIdResultConsumer(this), new BindChatIdErrorConsumer(this));
            }
        });
    }
}
