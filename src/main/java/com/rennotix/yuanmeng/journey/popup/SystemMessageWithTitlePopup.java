/*
 * Shows a titled message whose text can carry two tappable links. setAgreementText finds the
 * agreement and policy titles in the given text by string search. It wraps the first match of each
 * in a ClickableSpan that opens the in-app web route with that page, then turns on link handling
 * for the view. It uses the context field set in the constructor.
 */
package com.rennotix.yuanmeng.journey.popup;

import com.rennotix.yuanmeng.journey.R;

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
        setContentView(R.layout.popup_system_message_with_title);
        titleView = findViewById(R.id.title_view);
        contentView = findViewById(R.id.confirm_action);
        cancelView = findViewById(R.id.cancel_action);
        confirmView = findViewById(R.id.confirm_view);
        // Only cancel gets a handler here, and ClickDismisser receives this popup.
        getContentView().findViewById(R.id.cancel_action).setOnClickListener(new ClickDismisser(this));
    }

    public void setAgreementText(String content) {
        // This plain text is replaced by the spanned copy further down.
        titleView.setText(content);
        String userAgreement = context.getString(R.string.title_agreement);
        String privacyPolicy = context.getString(R.string.title_policy);
        // content must contain both titles, because indexOf returns -1 otherwise and setSpan
        // rejects a negative start. Only the first match of each title is linked. For example, a
        // 6-character agreement title found at index 4 spans 4 to 10, with the end exclusive.
        final int userAgreementStart = content.indexOf(userAgreement);
        final int userAgreementEnd = userAgreementStart + userAgreement.length();
        int policyStart = content.indexOf(privacyPolicy);
        int policyEnd = policyStart + privacyPolicy.length();
        SpannableString spannableString = new SpannableString(content);
        // Despite its name, this span opens the agreement page and is placed on the agreement
        // title.
        ClickableSpan policyClickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web/view")
                    .withString("url", "http://docs.example/agreement.html")
                    .withString("page_name", context.getString(R.string.title_agreement))
                    .navigation();
            }
        };
        ClickableSpan privacyCS = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/web/view")
                    .withString("url", "http://docs.example/policy.html")
                    .withString("page_name", context.getString(R.string.title_policy))
                    .navigation();
            }
        };
        // Because the end index is exclusive, each span covers exactly the title's characters.
        spannableString.setSpan(policyClickableSpan, userAgreementStart, userAgreementEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(privacyCS, policyStart, policyEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        titleView.setLinkTextColor(ContextCompat.getColor(context, R.color.color_link));
        titleView.setText(spannableString);
        // Without LinkMovementMethod the spans are drawn, but taps on them are not delivered.
        titleView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}
