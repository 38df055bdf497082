/*
 * Handles the bind reply. It shows the server message in every case, and only a code of 0 tells
 * the popup's listener and closes the popup.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.entity.BaseEntity;

import io.reactivex.functions.Consumer;

import toast.ToastUtils;

public class BindChatIdResultConsumer implements Consumer {
    public final BindChatIdPopup popup;

    @Override
    public void accept(Object o) {
        BaseEntity bindChatIdResultBean = (BaseEntity) o;
        ToastUtils.show(bindChatIdResultBean.getMsg());
        // On any other code the popup stays open, so the user can try again.
        if (bindChatIdResultBean.getCode() == 0) {
            if (popup.listener != null) {
                popup.listener.onBindSuccess();
            }
            popup.dismiss();
        }
    }

    public BindChatIdResultConsumer(BindChatIdPopup popup) {
        this.popup = popup;
    }
}
