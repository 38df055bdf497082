/*
 * Shows a privacy-policy update dialog. Two ranges of its body text open web pages through
 * ARouter's "/web/view" route, and its two buttons forward their clicks to an optional listener.
 * onCreateDialog inflates the layout, builds the clickable text and wires the buttons. onStart
 * then runs each time the dialog becomes visible: it stretches the window to the full display
 * width, makes the dialog non-cancelable and clears the window background. The listener can be set
 * before or after the dialog is shown; clicks made while it is null are dropped.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.rennotix.yuanmeng.journey.R;

public class PrivacyDialogUpdateFragment extends DialogFragment {


    private Button leftButton;
    private Button rightButton;
    private TextView contentText;


    /**
     * Null until setListener is called; both dispatch methods check it, so the buttons work
     * without a listener.
     */
    private PrivacyDialogListener listener;

    public void setListener(PrivacyDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Button clicks go through these dispatch methods rather than straight to the listener, so a
     * listener attached after the dialog is built still receives them.
     */
    private void dispatchLeftClick(View v) {
        if (listener != null){
            listener.onLeftClick(v);
        }
    }

    private void dispatchRightClick(View v){
        if (listener != null){
            listener.onRightClick(v);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // Get the layout inflater
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View view = inflater.inflate(R.layout.dialog_privacy_update, null);
        contentText = (TextView) view.findViewById(R.id.tv_content);
        // The span offsets below are character indices into this exact string. Range 6 to 12
        // covers 《隐私政策》 and range 13 to 19 covers 《用户协议》, with the brackets included and the end
        // exclusive. Any edit to the text before or inside those titles needs new offsets.
        SpannableString spannableString = new SpannableString("我们通过变更《隐私政策》和《用户协议》，更好的帮助您了解我们收集、使用、储存和共享个人新的情况，特别是我们所采集的个人信息类型与用途对应关系。此外，您还能了解您所享有的相关权利及实现途径，以及我们为保护好您的个人信息所采用的业界领先的安全技术。\n\n如您同意，请点击下方按钮开始接受我们更好的服务");

        // 设置点击效果
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                // Each span passes a URL and a page title to the "/web/view" route; the title
                // comes from a string resource.
                ARouter.getInstance()
                        .build("/web/view")
                        .withString("url", "http://agreement-host.example/#/pages/setting/agreement?type=2")
                        .withString("page_name", getString(R.string.protocol2))
                        .navigation();
            }
        }, 6, 12, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/web/view")
                        .withString("url", "http://app-host.example/agreement.html")
                        .withString("page_name", getString(R.string.protocol1))
                        .navigation();
            }
        }, 13, 19, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The link colour applies only to the two clickable ranges; the rest of the text keeps the
        // layout's colour.
        contentText.setLinkTextColor(ContextCompat.getColor(getActivity(), R.color.color_E02E24));
        contentText.setText(spannableString);
        // Without LinkMovementMethod the TextView does not deliver touches to ClickableSpan, so
        // the two titles would not open anything.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());

        leftButton = (Button) view.findViewById(R.id.btn_left);
        rightButton = (Button) view.findViewById(R.id.btn_right);

        leftButton.setOnClickListener(w -> dispatchLeftClick(w));
        rightButton.setOnClickListener(w -> dispatchRightClick(w));

        // Inflate and set the layout for the dialog
        // Pass null as the parent view because its going in the dialog layout
        builder.setView(view);
        return builder.create();
    }

    @Override
    public void onStart() {//使AlertDialog完全展开显示
        super.onStart();

        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Width is set to the display width in pixels, and the window's current height attribute
        // is passed back unchanged.
        getDialog().getWindow().setLayout(dm.widthPixels, getDialog().getWindow().getAttributes().height);
        //不可取消
        getDialog().setCancelable(false);

        // Replaces the default dialog window background with a transparent one, so only the
        // inflated layout draws anything.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Callback for the two buttons. Each method receives the clicked button view.
     */
    public interface PrivacyDialogListener{
        void onRightClick(View view);

        void onLeftClick(View view);
    }
}
