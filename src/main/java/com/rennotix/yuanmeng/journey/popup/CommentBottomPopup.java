/*
 * Bottom sheet for typing and sending a comment, built from the layout returned by
 * getImplLayoutId. onCreate binds the views and updates a character counter on every edit. Both
 * the send button and the keyboard's send action go into submitComment. That method trims the
 * text, rejects blank input with a toast, and otherwise hands the text to the listener given at
 * construction and closes the sheet.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.rennotix.yuanmeng.journey.R;

public class CommentBottomPopup extends BottomPopupView implements TextView.OnEditorActionListener {
    private OnCommentListener listener;
    private EditText contentEdit;
    private TextView countView, sendView;

    /**
     * Returns true only when a comment was delivered. With a null listener nothing happens at all,
     * not even the empty-input toast, and the sheet stays open.
     */
    private boolean submitComment() {
        if (listener != null) {
            String comment = contentEdit.getEditableText().toString().trim();
            if (TextUtils.isEmpty(comment)) {
                ToastUtils.show("请输入评论内容");
            } else {
                listener.onCommentSubmitted(comment);
                dismiss();
                return true;
            }
        }
        return false;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        contentEdit = findViewById(R.id.et_content);
        countView = findViewById(R.id.tv_count);
        sendView = findViewById(R.id.tv_send);

        contentEdit.setOnEditorActionListener(this);
        // Lets the text wrap over several lines instead of scrolling sideways.
        contentEdit.setHorizontallyScrolling(false);
        contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (countView != null) {
                    // Counts the raw, untrimmed text, so "ab " shows 3/100.
                    countView.setText(s.length() + "/100");
                }
            }
        });
        sendView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                submitComment();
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
     * Reads the field directly, so unlike submitComment the result is not trimmed.
     */
    public String getComment() {
        return ((EditText) findViewById(R.id.et_content)).getText().toString();
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.popup_comment;
    }

    public interface OnCommentListener {
        void onCommentSubmitted(String comment);
    }

    public interface CommentCallback {
        void onCommentSubmitted(String comment);
    }

    public CommentBottomPopup(@NonNull Context context, OnCommentListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

        if (actionId == EditorInfo.IME_ACTION_SEND) {
            // The return value tells the editor whether the action was consumed; blank input or a
            // missing listener returns false and leaves the default handling in place.
            return submitComment();
        }
        return false;
    }

}
