/*
 * Share sheet that shows an invite card. onCreate reads the name, title, url, logo and description
 * from the launching intent, shows the name and title, and renders a QR code of the url. Clicks
 * route to a QQ share through the application's Tencent instance, a WeChat web-page share to a
 * friend or to the timeline, or saving the drawn card to the album. Cancel closes the sheet with a
 * bottom slide animation.
 */
package com.rennotix.yuanmeng.journey.module.home.question.challenge;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityInviteCardBinding;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import qrcode.QrCodeUtils;

public class InviteCardActivity extends Activity implements View.OnClickListener {
    private static final String TAG = "InviteCardActivity";
    private ActivityInviteCardBinding binding;
    private String shareName;
    private String shareTitle;
    private String shareUrl;
    private String shareImageUrl;
    private String shareSummary;

    /**
     * Copies the card's current pixels into a bitmap of the same size. The view must already be
     * laid out, because createBitmap rejects a zero width or height.
     */
    private void saveCardToAlbum() {
        View v = binding.layoutCard;
        Bitmap bmp = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        v.draw(canvas);
        if (FileUtils.saveBitmapToAlbum(this, bmp)) {
            ToastUtils.show("已保存至相册");
        } else {
            ToastUtils.show("保存失败");
        }
    }

    /**
     * Clearing the translucent flag and enabling system bar backgrounds lets the transparent
     * status bar colour take effect; the window fills the screen and anchors to the bottom.
     */
    private void setFullScreenWindow() {
        Window w = getWindow();
        w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        w.setStatusBarColor(getResources().getColor(R.color.transparent));
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams wlp = getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(wlp);
    }

    /**
     * 分享到QQ好友
     */
    public void shareToQq() {
        // When the application holds no Tencent instance, the tap does nothing and gives no
        // feedback.
        if (BaseApplication.instance.tencent != null) {
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", shareTitle);
            params.putString("summary", shareSummary);
            params.putString("targetUrl", shareUrl);
            params.putString("imageUrl", shareImageUrl);
            params.putString("appName", getString(R.string.app_name));
            // Only completion shows a toast; errors, cancels and warnings are silent.
            BaseApplication.instance.tencent.shareToQQ(InviteCardActivity.this, params, new IUiListener() {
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

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the sheet leaves with the bottom slide animation.
        overridePendingTransition(R.anim.popup_bottom_in_animation, R.anim.popup_bottom_out_animation);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.ll_qq) {
            shareToQq();
        } else if (v.getId() == R.id.ll_save_photo) {
            saveCardToAlbum();
        } else if (v.getId() == R.id.ll_wx_friend) {
            // The friend and timeline items make the same call and differ only in the last
            // argument, 1 or 2.
            ShareUtils.shareWebPageToWeChat(shareUrl, shareTitle, shareSummary, 1);
        } else if (v.getId() == R.id.ll_wx_timeline) {
            ShareUtils.shareWebPageToWeChat(shareUrl, shareTitle, shareSummary, 2);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Portrait is locked on every SDK level except O.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invite_card);
        binding.setClickListener(this);
        setFullScreenWindow();

        // Missing extras leave the fields null, so the text views show nothing and the shares send
        // null values.
        if (getIntent() != null) {
            shareName = getIntent().getStringExtra("name");
            shareTitle = getIntent().getStringExtra("title");
            shareUrl = getIntent().getStringExtra("url");
            shareImageUrl = getIntent().getStringExtra("logo");
            shareSummary = getIntent().getStringExtra("description");
        }
        binding.tvName.setText(shareName);
        binding.tvTitle.setText(shareTitle);

        // The QR code encodes only the share url; the name and title appear on the card as text.
        Bitmap bitmap = QrCodeUtils.createQrCode(shareUrl, 600, null, 0.25f);
        binding.ivQrCode.setImageBitmap(bitmap);
    }
}
