/*
 * Shows a shareable poster inside shotLayout. It combines a map bitmap, the lit city, an optional
 * photo, a light time, the friend's avatar and name, today's date and a QR code of the friend's
 * link. The friend and timeline options snapshot shotLayout and pass it to ShareUtils with type 0
 * or 1. The third option saves a new snapshot to the gallery and shares that file through the QQ
 * SDK. On screens narrower than DESIGN_WIDTH the poster is scaled down.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.ShareContentResp;
import com.rennotix.yuanmeng.journey.entity.ShareEnum;
import com.rennotix.yuanmeng.journey.utils.DateUtils;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import java.io.File;

import jp.wasabeef.glide.transformations.BlurTransformation;

import razerdp.basepopup.BasePopupWindow;

import qrcode.QrCodeUtils;

public class MapSharePopup extends BasePopupWindow {

    private Activity activity;
    private ImageView mapImage;
    private ImageView closeButton;
    private ConstraintLayout shotLayout;
    private ImageView blurImage;
    private TextView lightTimeView;
    private ImageView museumPhotoView;
    private TextView lightCityView;
    private String photoUrl;
    private String lightTime;
    private LinearLayout timelineLayout;
    private LinearLayout friendLayout;
    private LinearLayout qqLayout;
    /**
     * Snapshot of shotLayout. shareContent captures it once and reuses it, while saveScreenshot
     * recaptures and overwrites it on every call.
     */
    private Bitmap posterBitmap;
    private InviteFriendEntity.InviteFriend friend;
    private ImageView avatarView;
    private TextView userNameView;
    private TextView dateView;
    private ImageView qrCodeView;
    private View.OnClickListener clickListener;

    /**
     * friend must be non-null, since its avatar, name and link are read right away.
     */
    public MapSharePopup(Activity context, Bitmap bitmap, String lightCityName, String photoUrl, String lightTime, InviteFriendEntity.InviteFriend friend) {
        super(context);
        this.activity = context;
        setContentView(R.layout.popup_map_share);
        this.photoUrl = photoUrl;
        this.lightTime =lightTime;
        this.friend = friend;
        mapImage = findViewById(R.id.iv_map);
        closeButton = findViewById(R.id.iv_close);
        shotLayout = findViewById(R.id.cl_shot);
        blurImage = findViewById(R.id.iv_blur);
        lightTimeView = findViewById(R.id.tv_light_time);
        museumPhotoView = findViewById(R.id.iv_museum_photo);
        qrCodeView = findViewById(R.id.iv_qr_code);
        lightCityView = findViewById(R.id.tv_light_city);
        avatarView = findViewById(R.id.iv_avatar);
        userNameView = findViewById(R.id.tv_user_name);
        dateView = findViewById(R.id.tv_date);
        ImageLoader.loadAvatar(activity,friend.getAvatar(),avatarView);
        userNameView.setText(friend.getName());
        dateView.setText(DateUtils.getCurrentDate());
        mapImage.setImageBitmap(bitmap);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        timelineLayout = findViewById(R.id.ll_timeline);
        qqLayout = findViewById(R.id.ll_qq);
        friendLayout = findViewById(R.id.ll_friend);

        lightCityView.setText("我点亮了"+lightCityName);
        lightTimeView.setText(lightTime);
        // An empty or null photoUrl leaves the photo view as the layout sets it.
        if (!TextUtils.isEmpty(photoUrl)){
            ImageLoader.loadImage(activity,photoUrl,museumPhotoView);
        }

        // The same map bitmap is loaded a second time, blurred, into the background view.
        Glide.with(context)
                .load(bitmap)
                .apply(RequestOptions.bitmapTransform(new BlurTransformation(6, 12)))
                .into(blurImage);

        // Encodes the friend's link into the QR image on the poster, so every snapshot carries
        // that link.
        Bitmap qrCodeBitmap = QrCodeUtils.createQrCode(friend.getLink(),600);
        qrCodeView.setImageBitmap(qrCodeBitmap);

        friendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareContent(0);
            }
        });
        timelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                shareContent(1);
            }
        });
        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveScreenshot();
            }
        });

        float screenWidth = ScreenUtils.getScreenWidth(activity);
        System.out.println(screenWidth+"...");
        // 屏幕小于设计宽度时缩小海报
        if (screenWidth<DESIGN_WIDTH){
            // Example: a 720-wide screen gives 720/849 ≈ 0.848, minus 0.1 ≈ 0.748, applied to both
            // axes.
            float scale = screenWidth/(DESIGN_WIDTH)-.1f;
            shotLayout.setScaleX(scale);
            shotLayout.setScaleY(scale);
        }
    }

    /**
     * Reference width compared with the screen width from ScreenUtils. Only narrower screens
     * trigger scaling.
     */
    public static final float DESIGN_WIDTH = 849f;

    private Bitmap captureShotLayout(){
        return captureView(shotLayout);
    }

    /**
     * The file is named by the current millisecond time, so each save gets a new name. Sharing
     * happens only when FileUtils reports success. The path given to QQ is rebuilt from that name
     * under DCIM: the public DCIM directory on Android Q and later, and the external storage root
     * plus DCIM before that.
     */
    private void saveScreenshot() {
        posterBitmap = captureShotLayout();
        String name = System.currentTimeMillis()+".png";
        if (FileUtils.saveBitmapToGallery(activity,posterBitmap,name)) {
            String path;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + name;
            }else {
                path = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator
                        + name;
            }
            shareToQq(path);
        }
    }

    /**
     * Sends the local image path with the request parameters through the shared Tencent instance
     * on BaseApplication. All four listener callbacks are empty, so completion, errors and cancel
     * give no feedback.
     */
    private void shareToQq(String path){
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", path);
        params.putString("appName","AndroidProject");
        params.putInt("cflag", 2);
        BaseApplication.instance.tencent.shareToQQ( activity, params, new IUiListener() {
            @Override
            public void onComplete(Object o) {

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
        } );
    }

    /**
     * type passes through unchanged, 0 from the friend option and 1 from the timeline option. If a
     * capture returns null the field stays null, so the next call captures again.
     */
    private void shareContent(int type){
        if (posterBitmap==null){
            posterBitmap = captureShotLayout();
        }
        ShareContentResp resp = new ShareContentResp();
        resp.setBitmap(posterBitmap);
        resp.setTransaction(ShareEnum.POSTER);
        resp.setType(type);
        resp.setShareType(1);
        ShareUtils.share(activity,resp);
    }

    /**
     * Enables the view's drawing cache at high quality and builds a bitmap from it. The cache is
     * then destroyed and disabled again, leaving the view as it was. Returns null when there is no
     * usable cache bitmap.
     */
    public Bitmap captureView(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap cacheBmp = v.getDrawingCache();
        Bitmap viewBmp = null;
        if (cacheBmp != null && !cacheBmp.isRecycled()) {
            viewBmp = Bitmap.createBitmap(cacheBmp);
        }
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return viewBmp;
    }
}
