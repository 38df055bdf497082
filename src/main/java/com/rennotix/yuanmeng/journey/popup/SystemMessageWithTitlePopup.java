package com.rennotix.yuanmeng.journey.popup;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import home.ClickDismisser;

import razerdp.basepopup.BasePopupWindow;

public class SystemMessageWithTitlePopup extends BasePopupWindow {
    public final static int DEFAULT_FLAG = 0;
    public Context context;
    public TextView titleView;
    public TextView contentView;
    public TextView cancelView;
    public TextView confirmView;

    public SystemMessageWithTitlePopup(Context context) {
        super(context);
        this.context = context;
        setContentView(2131427664);
        titleView = findViewById(2131231894);
        contentView = findViewById(2131231893);
        cancelView = findViewById(2131231892);
        confirmView = findViewById(2131231896);
        getContentView().findViewById(2131231892).setOnClickListener(new ClickDismisser(this));
    }

    public void setAgreementText(String content) {
        titleView.setText(content);
        String userAgreement = context.getString(2131755199);
        String privacyPolicy = context.getString(2131755200);
        final int userAgreementStart = content.indexOf(userAgreement);
        final int userAgreementEnd = userAgreementStart + userAgreement.length();
        int policyStart = content.indexOf(privacyPolicy);
        int policyEnd = policyStart + privacyPolicy.length();
        SpannableString spannableString = new SpannableString(content);
        ClickableSpan policyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web/view")
                    .withString("url", "http://docs.example/agreement.html")
                    .withString("page_name", context.getString(2131755199))
                    .navigation();
            }
        };
        ClickableSpan privacyCS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web/view")
                    .withString("url", "http://docs.example/policy.html")
                    .withString("page_name", context.getString(2131755200))
                    .navigation();
            }
        };
        spannableString.setSpan(policyClickableSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyCS, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setLinkTextColor(ContextCompat.getColor(context, 2131034176));
        titleView.setText(spannableString);
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
