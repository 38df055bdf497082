/*
 * Shows a popup where the user edits a support message and sends it to the server. The constructor
 * wires the three buttons, posts a SupportKeyboardEvent on the EventBus and starts loadWords right
 * away. loadWords fetches recommended words into the shared words field and puts a random one in
 * the edit box through fillRandomWord. The change button reuses words when it has any and fetches
 * again only when the list is null or empty. sendWord checks the trimmed text and posts it; a zero
 * response code notifies the listener and dismisses, while any other code or a network error only
 * shows a toast and keeps the popup open.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import network.RetrofitClient;

import com.hjq.toast.ToastUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.RecommendWordListEntity;
import com.rennotix.yuanmeng.journey.event.SupportKeyboardEvent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

import org.greenrobot.eventbus.EventBus;

import razerdp.basepopup.BasePopupWindow;

import api.ApiService;

public class SendSupportWordPopup extends BasePopupWindow {

    private Context context;
    private OnSendListener listener;
    private TextView confirmView;
    private TextView cancelView;
    private TextView changeView;
    private TextView titleView;
    private EditText wordEdit;
    private View.OnClickListener clickListener;
    /**
     * Recommended words from the last successful loadWords; null until a fetch succeeds, and left
     * unchanged when a later fetch fails or returns a nonzero code.
     */
    private List<String> words;

    public SendSupportWordPopup(Context context, String title,
                                OnSendListener listener) {
        super(context);
        this.context = context;
        setContentView(R.layout.popup_send_supprt_word);
        // Together with the next line this keeps outside taps and the back key from closing the
        // popup, so only cancel or a successful send dismiss it.
        setOutSideDismiss(false);
        setBackPressEnable(false);
        this.listener = listener;
        confirmView = findViewById(R.id.tv_confirm);
        cancelView = findViewById(R.id.tv_cancel);
        changeView = findViewById(R.id.tv_change);
        titleView = findViewById(R.id.tv_title);
        wordEdit = findViewById(R.id.et_word);
        titleView.setText(title);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendWord();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        changeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // When the first fetch failed or returned no words, the change button repeats the
                // request instead of picking from an empty list.
                if (words == null || words.size() == 0)
                    loadWords();
                else fillRandomWord();
            }
        });
        // Posted once per construction, before the words request starts.
        EventBus.getDefault().post(new SupportKeyboardEvent());
        loadWords();
    }

    private void loadWords(){
        // The request runs on the io scheduler and delivers on the main thread, so both callbacks
        // can touch words and the EditText directly; only code 0 replaces the list, and errors are
        // swallowed, leaving the previous list and text in place.
        RetrofitClient.getInstance().create(ApiService.class).getRecommendWords()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RecommendWordListEntity>() {
                    @Override
                    public void accept(RecommendWordListEntity entity) throws Exception {
                        if (entity.getCode() == 0){
                            words = entity.getData();
                            fillRandomWord();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    private void sendWord() {
        // Whitespace-only input counts as empty: "   " trims to length 0, so a toast appears and
        // no request is made.
        if (wordEdit.getEditableText().toString().trim().length() == 0) {
            ToastUtils.show("请填写支持语");
            return;
        }
        // The listener later gets the text read again from the edit box when the response arrives,
        // so edits made while the request is pending are what it receives.
        RetrofitClient.getInstance().create(ApiService.class).sendSupportWord(wordEdit.getEditableText().toString().trim())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<BaseEntity>() {
                    @Override
                    public void accept(BaseEntity resp) throws Exception {
                        // Only code 0 counts as success; otherwise the server message is shown and
                        // the popup stays open for another try.
                        if (resp.getCode() == 0) {
                            ToastUtils.show("发送成功");
                            if (listener != null)
                                listener.onSend(wordEdit.getEditableText().toString().trim());
                            dismiss();
                        }else ToastUtils.show(resp.getMsg());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("发送失败");
                    }
                });

    }

    private void fillRandomWord() {
        // The guard keeps the bound passed to nextInt positive; a 3-word list gives an index of 0,
        // 1 or 2.
        if (words == null || words.size() == 0) return;
        // Starts at 0 so that if nextInt throws, the first word is used.
        int ran = 0;
        try {
            ran = new Random().nextInt(words.size());
        } catch (Exception e) {

        }
        wordEdit.setText(words.get(ran));
    }

    public interface OnSendListener {
        void onSend(String word);
    }
}
