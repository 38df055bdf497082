/*
 * Shows a poster built from the given image, title and summary, plus a QR code and avatars loaded
 * from the server, and lets the user share a picture of it. The constructor fills the fixed parts,
 * wires the entries and calls loadData. loadData reports the share when shareId is set and fetches
 * landmark share data that fills the nickname, the QR code, the avatar row and targetUrl. The
 * WeChat entries draw shotLayout onto a new bitmap and pass it to ShareUtils.shareContent. The QQ
 * entry copies the drawing cache of the same layout, saves it as a PNG and shares that file to QQ,
 * and the save entry only dismisses. Both captures take what is currently drawn, so a tap before
 * loadData returns gives a poster without the QR code or avatars.
 */
package com.rennotix.yuanmeng.journey.popup;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import network.RetrofitClient;

import com.google.android.material.imageview.ShapeableImageView;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.entity.BaseEntity;
import com.rennotix.yuanmeng.journey.entity.LandMarkShareEntity;
import com.rennotix.yuanmeng.journey.entity.ShareContentResp;
import com.rennotix.yuanmeng.journey.popup.adapter.ShareImageUserHeadAdapter;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.rennotix.yuanmeng.journey.widget.RadiusImageView2;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import razerdp.basepopup.BasePopupWindow;
import razerdp.util.PopupUtils;

import api.ApiService;

public class ShareImageCommonPopup extends BasePopupWindow {

    private Activity activity;
    private LinearLayout wxFriendLayout;
    private LinearLayout wxTimelineLayout;
    private LinearLayout qqLayout;
    private LinearLayout saveLayout;
    private OnPosterShareListener listener;
    private String title;
    private String summary;
    private String targetUrl;
    private String imageUrl;
    private String shareId;
    private String avatarUrl;
    private ConstraintLayout shotLayout;
    private RadiusImageView2 posterView;
    private TextView titleView;
    private TextView descView;
    private TextView nicknameView;
    private RecyclerView headRecycler;
    private ShapeableImageView avatarView;
    private ImageView qrView;
    private boolean saveEnabled;

    public ShareImageCommonPopup(Activity activity,
                                 String title,
                                 String summary,
                                 String shareId,
                                 String imageUrl,
                                 boolean saveEnabled,
                                 boolean hasSaveLayout,
                                 OnPosterShareListener listener
    ) {
        super(activity);
        this.activity = activity;
        setContentView(R.layout.popup_common_share_journey_poster);
        // ARGB colour with alpha 0xbf, giving a translucent black backdrop behind the poster.
        setBackgroundColor(0xbf000000);
        this.listener = listener;
        this.shareId = shareId;
        wxFriendLayout = findViewById(R.id.ll_wx_friend);
        wxTimelineLayout = findViewById(R.id.ll_wx_timeline);
        qqLayout = findViewById(R.id.ll_qq);
        saveLayout = findViewById(R.id.ll_save);
        posterView = findViewById(R.id.iv_poster);
        titleView = findViewById(R.id.tv_title);
        descView = findViewById(R.id.tv_desc);
        shotLayout = findViewById(R.id.cl_shot);
        nicknameView = findViewById(R.id.tv_nickname);
        qrView = findViewById(R.id.iv_qr);
        headRecycler = findViewById(R.id.rv_head);
        avatarView = findViewById(R.id.iv_avatar);
        // The int cast drops any fraction of the dimension before it is used as the float radius
        // for all four corners.
        float radius = (int) activity.getResources().getDimension(R.dimen.len_16dp);
        posterView.setCornerRadii(radius, radius, radius, radius);
        this.title = title;
        this.summary = summary;
        // The imageUrl argument is kept in avatarUrl, which feeds both the poster image and
        // shareToQq.
        this.avatarUrl = imageUrl;
        this.saveEnabled = saveEnabled;
        ImageLoader.load(activity, this.avatarUrl, posterView);
        titleView.setText(this.title);
        // The summary is shown with a "-- " prefix, so "hello" appears as "-- hello".
        descView.setText("-- "+summary);

        if (!hasSaveLayout)
            saveLayout.setVisibility(View.GONE);

        wxFriendLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The friend entry passes 0 and the timeline entry passes 1 as the
                // ShareContentResp type.
                sharePoster(0);
            }
        });

        wxTimelineLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sharePoster(1);
            }
        });

        qqLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The QQ entry saves the poster to storage first and then shares the saved file.
                savePoster();
            }
        });

        saveLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The save entry closes the popup without saving anything.
                dismiss();
            }
        });

        loadData();
    }

    private Bitmap captureShot() {
        return getViewBitmap(shotLayout);
    }

    /**
     * Copies the drawing cache with Bitmap.createBitmap before destroying the cache, so the
     * returned bitmap stays usable after the cache is released. Returns null when no cache could
     * be built or it was already recycled.
     */
    public Bitmap getViewBitmap(View v) {
        v.setDrawingCacheEnabled(true);
        v.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = v.getDrawingCache();
        Bitmap result = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            result = Bitmap.createBitmap(bitmap);
        }
        // Destroying and disabling the cache returns the view to its normal drawing state after
        // the copy.
        v.destroyDrawingCache();
        v.setDrawingCacheEnabled(false);
        return result;
    }

    private void loadData(){
        // The share is reported only for a nonempty shareId, and both its result and its errors
        // are ignored.
        if (!TextUtils.isEmpty(shareId)){
            RetrofitClient.getInstance().create(ApiService.class).reportShare(shareId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<BaseEntity>() {
                        @Override
                        public void accept(BaseEntity baseEntity) throws Exception {

                        }
                    }, throwable -> {});
        }
        RetrofitClient.getInstance().create(ApiService.class).getLandMarkShare()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<LandMarkShareEntity>() {
                    @Override
                    public void accept(LandMarkShareEntity entity) throws Exception {
                        // Only code 0 fills the views; other codes leave the QR code, avatars and
                        // targetUrl unset.
                        if (entity.getCode() == 0){
                            nicknameView.setText("来自「"+entity.getData().getList().getName()+"」的分享");
                            // The link a QQ share leads to is the download link the QR code holds.
                            targetUrl = entity.getData().getList().getApp_download();
                            // The QR code encodes the same download link, with 300 passed as the
                            // size.
                            Bitmap bitmap = qrcode.QrCodeUtils.createQrCode(
                                    entity.getData().getList().getApp_download(),
                                    300);
                            qrView.setImageBitmap(bitmap);
                            ImageLoader.load(activity,
                                    entity.getData().getList().getAvatar(),
                                    avatarView);
                            headRecycler.setLayoutManager(new LinearLayoutManager(activity,
                                    LinearLayoutManager.HORIZONTAL, false));
                            // An empty LandMarkUserAvatar is added to the server list before the
                            // adapter receives it, so the row holds one more item than was
                            // returned; 3 avatars give 4 items.
                            entity.getData().getList().getAvatar_info()
                                    .add(new LandMarkShareEntity.LandMarkUserAvatar());
                            headRecycler.setAdapter(new ShareImageUserHeadAdapter(activity,
                                    entity.getData().getList().getAvatar_info()));
                        }
                    }
                }, throwable -> ToastUtils.show("分享信息加载失败"));
    }

    private void savePoster() {
        Bitmap bitmap = captureShot();
        // The name is the current time in milliseconds plus ".png", so saves made in different
        // milliseconds don't overwrite each other.
        String fileName = System.currentTimeMillis() + ".png";
        boolean success = FileUtils.saveBitmap(activity, bitmap, fileName);
        // QQ is reached only when saveBitmap reports success.
        if (success) {
            String filePath;
            // The path handed to QQ is rebuilt as a file under DCIM: from
            // getExternalStoragePublicDirectory on Q and later, and from the storage root plus
            // DCIM before that.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + fileName;
            } else {
                filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName;
            }
            shareImageToQq(filePath);
        }
    }

    private void shareImageToQq(String imagePath) {
        Bundle params = new Bundle();
        params.putInt("req_type", 5);
        params.putString("imageLocalUrl", imagePath);
        params.putString("appName", "YMXZC");
        params.putInt("cflag", 2);
        // All four callbacks are empty, so the outcome of the QQ share is not shown.
        BaseApplication.instance.tencent.shareToQQ(activity, params, new IUiListener() {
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
        });
    }

    private void sharePoster(int type) {
        // The bitmap takes the layout's current size, and createBitmap throws if the width or
        // height is 0. RGB_565 has no alpha channel, so the capture is opaque.
        Bitmap bitmap = Bitmap.createBitmap(shotLayout.getWidth(), shotLayout.getHeight(),
                Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        shotLayout.draw(canvas);
        ShareContentResp shareContent = new ShareContentResp();
        shareContent.setBitmap(bitmap);
        shareContent.setType(type);
        shareContent.setShareType(1);
        ShareUtils.shareContent(activity, shareContent);
    }

    /**
     * Builds a web-page share whose targetUrl comes from loadData; when the Tencent instance is
     * null nothing happens.
     */
    public void shareToQq(){
        if (BaseApplication.instance.tencent != null){
            Bundle params = new Bundle();
            params.putInt("req_type", 1);
            params.putString("title", title);
            params.putString("summary", summary);
            params.putString("targetUrl", targetUrl);
            // Uses avatarUrl and falls back to the imageUrl field when avatarUrl is null or empty.
            params.putString("imageUrl", !TextUtils.isEmpty(avatarUrl) ? avatarUrl : imageUrl);
            params.putString("appName", PopupUtils.getString(R.string.app_name));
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

    public interface OnPosterShareListener {
        void onShareSelected(int type);
    }
}
