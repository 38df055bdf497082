/*
 * Shows a share sheet with WeChat friend, WeChat timeline, QQ and save entries for one web page
 * described by the constructor's title, summary, target URL and image URLs. Each entry first
 * reports a type code from 1 to 4 to the optional listener. Unless shareDisabled is set, the entry
 * then performs the share: the WeChat entries go through ShareUtils, QQ goes through the Tencent
 * instance on BaseApplication in shareToQq, and save asks for storage permission before writing
 * qqImageUrl through FileUtils. With shareDisabled the popup only reports the choice. The share
 * entries leave the popup open, and only cancel dismisses it.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.Manifest;
import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.PermissionUtils;
import com.rennotix.common.utils.permission.PermissionCallback;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.PopupUtils;

public class ShareCommonPopup extends BasePopupWindow {

    private Activity activity;
    private ConstraintLayout rootLayout;
    private LinearLayout wxFriendLayout;
    private LinearLayout wxTimelineLayout;
    private LinearLayout qqLayout;
    private LinearLayout saveLayout;
    private OnShareClickListener listener;
    private String title;
    private String summary;
    private String targetUrl;
    private String imageUrl;
    private String qqImageUrl;
    /**
     * When true, every entry notifies the listener and returns before any share or save happens.
     */
    private boolean shareDisabled;

    public ShareCommonPopup(Activity activity,
                            String title, String targetUrl,
                            String imageUrl, String summary,
                            String qqImageUrl, boolean shareDisabled,
                            boolean hasSaveLayout,
                            OnShareClickListener listener
    ) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.popup_common_share_story);
        this.listener = listener;
        wxFriendLayout = findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = findViewById(R.id.ll_wx_timeline);
        qqLayout = findViewById(R.id.ll_qq);
        saveLayout = findViewById(R.id.ll_save);
        this.title = title;
        this.targetUrl = targetUrl;
        this.imageUrl = imageUrl;
        this.summary = summary;
        this.qqImageUrl = qqImageUrl;
        this.shareDisabled = shareDisabled;
        findViewById(R.id.tv_cancel).setOnClickListener(view -> onCancelClick(view));

        // GONE hides the save entry without keeping its space, so it can't be tapped.
        if (!hasSaveLayout)
            saveLayout.setVisibility(View.GONE);

        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is told before the shareDisabled check, so it hears every tap even
                // when sharing is off.
                if (listener != null)
                    listener.onShareSelected(1);
                if (shareDisabled) return;
                // A nonempty qqImageUrl switches WeChat to the variant that carries that image;
                // otherwise the plain web-page share is used. The friend entry passes 1 here, and
                // the timeline entry passes 2.
                if (!TextUtils.isEmpty(qqImageUrl)){
                    ShareUtils.shareWebPageWithImage(targetUrl, title, summary,
                            1, qqImageUrl);
                }else ShareUtils.shareWebPage(targetUrl, title, summary, 1);
            }
        });

        wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onShareSelected(2);
                if (shareDisabled) return;
                if (!TextUtils.isEmpty(qqImageUrl)){
                    ShareUtils.shareWebPageWithImage(targetUrl, title, summary,
                            2, qqImageUrl);
                }else ShareUtils.shareWebPage(targetUrl, title, summary, 2);
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onShareSelected(3);
                if (shareDisabled) return;
                shareToQq();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null)
                    listener.onShareSelected(4);
                if (shareDisabled) return;
                // Writing the image needs WRITE_EXTERNAL_STORAGE; a refused permission ends
                // silently in onFail.
                PermissionUtils.requestPermission(activity,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        new PermissionCallback() {
                            @Override
                            public void onSuccess() {
                                // The file written is taken from qqImageUrl, not imageUrl.
                                FileUtils.saveImage(activity, qqImageUrl);
                            }

                            @Override
                            public void onFail() {

                            }
                        });
            }
        });
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    /**
     * Builds a Bundle from the stored fields and hands it to the Tencent instance held by
     * BaseApplication; when that instance is null nothing happens and no message appears.
     */
    public void shareToQq(){
        if (BaseApplication.instance.tencent != null){
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            // Prefers qqImageUrl and falls back to imageUrl when it is null or empty.
            params.putString("imageUrl", !TextUtils.isEmpty(qqImageUrl) ? qqImageUrl : imageUrl);
            params.putString("appName", PopupUtils.getString(R.string.app_name));
            // Only completion shows a toast; errors, cancels and warnings are ignored.
            BaseApplication.instance.tencent.shareToQQ(activity, params, new IUiListener() {
                @Override
                public void onComplete(Object o) {
                    ToastUtils.show("分享成功");
                }

                @Override
                public void onError(UiError uiError) {

                }

                @Override
                public void onCancel() {

                }

                @Override
                public void onWarning(int i) {

                }
            });
        }
    }

    /**
     * Receives the code of the tapped entry: 1 WeChat friend, 2 WeChat timeline, 3 QQ, 4 save.
     */
    public interface OnShareClickListener {
        void onShareSelected(int type);
    }
}
