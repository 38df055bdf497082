/*
 * Renders a poster for one event, passed in the "data" extra, and lets the user save it or share
 * it to WeChat or QQ. onCreate sets up the screen in order: the window is stretched and anchored
 * to the bottom, and fromDetail and placeData are read. Next, adjustLayout scales the poster
 * container clShot to the screen, bindContent fills the event text and image, loadInviteInfo
 * fetches the user's avatar, nickname and invite QR code, and a swinging rotation starts. Every
 * save or share action captures clShot as a bitmap through captureView. onDestroy releases the
 * invite request and the animation.
 */
package com.rennotix.yuanmeng.journey.module.home.index.v3;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;

import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.toast.ToastUtils;
import com.rennotix.common.utils.FileUtils;
import com.rennotix.common.utils.ImageLoader;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.databinding.ActivityShareEventBinding;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;
import com.rennotix.yuanmeng.journey.entity.ShareContentResp;
import com.rennotix.yuanmeng.journey.entity.ShareEnum;
import com.rennotix.yuanmeng.journey.entity.WalkHomeDataV3Entity;
import com.rennotix.yuanmeng.journey.ad.utils.ScreenUtils;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.UiError;

import network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;

import router.NavigationCallbackAdapter;

import qrcode.QrCodeUtils;

import api.ApiService;

public class ShareEventActivity extends Activity implements View.OnClickListener {

    private static final String tag = "ShareEventActivity";

    /**
     * Last captured poster; save and QQ recapture it each time, while the WeChat buttons reuse it
     * when present.
     */
    private Bitmap posterBitmap;
    private ActivityShareEventBinding binding;
    private WalkHomeDataV3Entity.WalkPlaceData placeData;
    /**
     * Poster scale set by adjustLayout, always greater than 0 and at most 1.
     */
    private double scale;
    /**
     * True when opened from the detail screen; it hides the see-detail text and disables the cover
     * tap.
     */
    private boolean fromDetail;
    private Disposable inviteDisposable;

    // 截取海报区域
    private Bitmap captureCover() {
        return captureView(binding.clShot);
    }

    private void loadInviteInfo() {
        // Kept so onDestroy can dispose the request, which runs on the IO scheduler and delivers
        // results on the main thread.
        inviteDisposable = RetrofitClient.getInstance().create(ApiService.class).getInviteFriend()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<InviteFriendEntity>() {
                    @Override
                    public void accept(InviteFriendEntity inviteFriendEntity) throws Exception {
                        // A non-zero code leaves the avatar, nickname and QR image empty, and a
                        // request error only shows a message. A poster captured then goes out
                        // without them.
                        if (inviteFriendEntity.getCode() == 0) {
                            ImageLoader.loadImage(ShareEventActivity.this, inviteFriendEntity.getData().getAvatar(), binding.avatarImage);
                            binding.tvNickname.setText(inviteFriendEntity.getData().getName());
                            // Encodes the invite link into a QR bitmap with size argument 600 and
                            // shows it in ivQr.
                            Bitmap bitmap = QrCodeUtils.createQrCode(inviteFriendEntity.getData().getLink(), 600, null, 0.25f);
                            binding.ivQr.setImageBitmap(bitmap);
                        }

                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show("分享信息加载失败");
                    }
                });
    }

    private void saveAndShareQq() {
        posterBitmap = captureCover();
        // The name is the current time in milliseconds plus .png, so saves made in different
        // milliseconds get different files.
        String fileName = System.currentTimeMillis() + ".png";
        boolean isSaveSuccess = FileUtils.saveBitmap(this, posterBitmap, fileName);
        if (isSaveSuccess) {
            String filePath;
            // QQ gets a path under the public DCIM directory: from Android 10 it is built from
            // getExternalStoragePublicDirectory, before that from the external storage root plus
            // DIRECTORY_DCIM. Nothing is shared if the save failed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                filePath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM) + File.separator + fileName;
            } else {
                filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + Environment.DIRECTORY_DCIM + File.separator + fileName;
            }
            shareToQq(filePath);
        }
    }

    private void shareToQq(String filePath) {
        // 分享图片
        Bundle params = new Bundle();
        params.putInt("req_type", 5);

        params.putString("imageLocalUrl", filePath);
        params.putString("appName", "AndroidProject");
        params.putInt("cflag", 2);
        // All listener callbacks are empty, so completion, error, cancel and warning give no
        // feedback here.
        BaseApplication.instance.tencent.shareToQQ(this, params, new IUiListener() {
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

    /**
     * Makes the window fill the screen in both directions and anchors it at the bottom.
     */
    private void setupFullScreenWindow() {
        getWindow().setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT;
        getWindow().setAttributes(lp);
    }

    private void sharePoster(int shareType) {
        // Captures only when no poster is cached, so a bitmap from an earlier save or share is
        // reused.
        if (posterBitmap == null) {
            posterBitmap = captureCover();
        }
        ShareContentResp shareContent = new ShareContentResp();
        shareContent.setBitmap(posterBitmap);
        shareContent.setTransaction(ShareEnum.POSTER);
        // shareType is 0 from the friend button and 1 from the timeline button, while the share
        // type passed to ShareUtils is fixed at 1.
        shareContent.setType(shareType);
        shareContent.setShareType(1);
        ShareUtils.share(this, shareContent);
    }

    private void startCoverAnimation() {
        // Swings the poster from +2 to -2 degrees around its top center, 1500 ms each way,
        // reversing until onDestroy clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(2f, -2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0f);
        rotateAnimation.setInterpolator(new AccelerateInterpolator());
        rotateAnimation.setDuration(1500);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.REVERSE);
        binding.clShot.startAnimation(rotateAnimation);
    }

    //指定view截图
    public Bitmap captureView(View view) {
        // Copies the drawing cache with createBitmap so the result survives destroyDrawingCache;
        // returns null when no cache bitmap exists or it was recycled.
        view.setDrawingCacheEnabled(true);
        view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
        Bitmap bitmap = view.getDrawingCache();
        Bitmap bitmap2 = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap2 = Bitmap.createBitmap(bitmap);
        }
        view.destroyDrawingCache();
        view.setDrawingCacheEnabled(false);
        return bitmap2;
    }

    /**
     * Dereferences placeData, which onCreate reads from the "data" extra just before; the event
     * image gets all four corners rounded by the 16dp dimension in pixels.
     */
    public void bindContent() {
        int len16 = (int) getResources().getDimension(R.dimen.len_16dp);
        binding.ivEventContent.setCornerRadii(len16, len16, len16, len16);
        binding.tvEventName.setText(placeData.getTitle());
        binding.tvEventDateTitle.setText(placeData.getCreat_date());
        binding.tvLightDate.setText(placeData.getLightDate());
        ImageLoader.loadImage(this, placeData.getShare_img(), binding.ivEventContent);
    }

    public void adjustLayout() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Screen width divided by density gives a width in dp, and scale is that width over 831,
        // capped at 1; e.g. 1080 at density 2.75 gives about 392.7 and a scale near 0.47. A
        // non-positive width falls back to 1.
        float sw = ScreenUtils.getScreenWidth(this) / (float)displayMetrics.density;
        if (sw > 0) {
            scale = sw / 831f;
        } else {
            scale = 1;
        }
        if (scale > 1) {
            scale = 1;
        }
        float len66 = getResources().getDimension(R.dimen.len_66dp);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) binding.clShot.getLayoutParams();
        layoutParams.bottomMargin = (int)(len66 * scale);
        binding.clShot.setLayoutParams(layoutParams);
        // The pivot sits at the horizontal middle of the 375dp width and 423dp down, so scaling
        // keeps that point fixed; the bottom margin shrinks by the same factor.
        binding.clShot.setPivotX(getResources().getDimension(R.dimen.len_375dp) / 2);
        binding.clShot.setPivotY(getResources().getDimension(R.dimen.len_423dp));
        binding.clShot.setScaleX((float) scale);
        binding.clShot.setScaleY((float) scale);
        if (fromDetail) {
            binding.tvSeeDetail.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            finish();
        } else if (v.getId() == R.id.tv_share_wx_friend) {
            //分享至微信好友
            sharePoster(0);
        } else if (v.getId() == R.id.tv_save) {
            //保存图片
            posterBitmap = captureCover();
            String fileName = System.currentTimeMillis() + ".png";
            boolean isSaveSuccess = FileUtils.saveBitmap(this, posterBitmap, fileName);
            if (isSaveSuccess) {
                ToastUtils.show("保存成功");
            }
        } else if (v.getId() == R.id.tv_qq) {
            //分享至QQ
            saveAndShareQq();
        } else if (v.getId() == R.id.tv_wx_timeline) {
            //分享到微信朋友圈
            sharePoster(1);
        } else if (v.getId() == R.id.iv_event_cover && !fromDetail) {
            // Opens the event's detail page by route, where id is injected into eventId, and
            // closes this screen; when opened from the detail page, the tap does nothing.
            ARouter.getInstance().build("/event/detail").withString("id", placeData.getId())
                    .navigation(this, new NavigationCallbackAdapter());
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ImmersionBar.with(this).statusBarDarkFont(true).init();

        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            // Android 8.0 以外固定竖屏
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        setFinishOnTouchOutside(false);
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_event);
        binding.setClickListener(this);
        setupFullScreenWindow();
        fromDetail = getIntent().getBooleanExtra("fromDetail", false);
        placeData = (WalkHomeDataV3Entity.WalkPlaceData) getIntent().getSerializableExtra("data");
        // adjustLayout needs fromDetail and bindContent needs placeData, so both extras are read
        // first.
        adjustLayout();
        bindContent();
        loadInviteInfo();
        startCoverAnimation();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing stops the invite callback from writing into views of a destroyed activity.
        if (inviteDisposable != null) {
            inviteDisposable.dispose();
        }
        if (binding.clShot.getAnimation() != null) {
            binding.clShot.clearAnimation();
        }
    }
}
