/*
 * Runs the invite-friend screen. Once the view model delivers the invitation record, the screen
 * shows the record's text and avatar, plus a 600x600 QR code of the invite link with a logo drawn
 * over it. Buttons share through ShareUtils, run a QQ share flow inline, copy invite text to the
 * clipboard, or save a poster image. Every button handler first calls isInviteFriendLoaded,
 * because inviteFriend is only set by the observer in initView. QQ share results come back through
 * onActivityResult, which hands them to a listener from TencentListeners or falls back to this
 * activity's own RequestSender callbacks.
 */
package com.rennotix.yuanmeng.journey.module.home.mine;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import app.binding.UserHeaderBinding;

import com.amap.api.col._3l.p2_2;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.entity.InviteFriendEntity;

import invite.ErrorNotifier;
import app.journey.InviteFriendCallback;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;

import viewmodel.InviteViewModel;

import util.AsyncImageLoader;
import util.OpenUtils;
import util.SdkUtils;
import util.StorageUtils;
import util.UrlUtils;

import org.json.JSONException;
import org.json.JSONObject;

import request.Request2;
import request.RequestSender;
import request.TencentClient;

import toast.ToastUtils;

import com.google.zxing.qrcode.QRCodeWriter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.common.BitMatrix;

import app.ads.NativeAdControl;

import auth.AuthToken;
import util.bitmap.BitmapOverlayUtils;
import util.bitmap.LogUtils;
import dialog.DownloadDialog;
import com.rennotix.common.utils.FileUtils;
import app.common.PermissionUtil;
import com.rennotix.common.utils.ImageLoader;
import log.SdkLog;
import open.OpenConstants;
import open.TencentListeners;
import qqshare.CompressHandler;
import qqshare.CompressTask;
import qqshare.ImageCompressCallback;
import qqshare.ImageLoadCallback;
import qqshare.ShareToQq;
import report.ReportManager;
import com.rennotix.yuanmeng.journey.utils.ShareUtils;

/**
 * 邀请好友
 */
public class InviteFriendActivity extends BaseActivity<InviteViewModel, UserHeaderBinding> implements View.OnClickListener, RequestSender {

    public static final int DEFAULT_STATE;

    /**
     * Null until the observer in initView receives a non-null record. Click handlers read it only
     * after isInviteFriendLoaded has returned true.
     */
    public InviteFriendEntity.InviteFriend inviteFriend;
    /**
     * Root layout that receives the native ad on tall screens.
     */
    public FrameLayout adContainer;
    /**
     * Poster snapshot built lazily by savePoster and reused on later saves; nothing in this class
     * clears it once set.
     */
    public Bitmap posterBitmap;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_invitefriend;
    }

    /**
     * Wires this activity as the binding's click handler and decides, from the display size alone,
     * whether to load a native ad.
     */
    @Override
    public void initData() {
        setTitle("邀请好友");
        binding.setClickHandler(this);
        adContainer = binding.rootLayout;

        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
        // Either condition shows the ad. A 1080x2400 screen passes because 2400 > 2160. A
        // 1080x2160 screen does not, since 2160 is not above 2160 and 2160/1080 = 2.0 is not above
        // 2.0.
        int height = displayMetrics.heightPixels;
        // 长屏设备展示广告
        if (height > 2160 || height * 1.0f / displayMetrics.widthPixels > 2.0f){
            // The static NativeAdControl.instance is created on first use and then shared by later
            // callers.
            if (NativeAdControl.instance == null) {
                NativeAdControl.instance = new NativeAdControl();
            }
            NativeAdControl.instance.loadNativeAd(this, true, adContainer);
        }
    }

    /**
     * Each non-null emission re-renders the texts, the avatar and the QR image and replaces
     * inviteFriend. A null emission changes nothing.
     */
    @Override
    public void initView() {
        viewModel.loadInviteFriend().observe(this, invite -> {
            if (invite != null) {
                inviteFriend=invite;
                binding.bioView.setText("您的好友" + invite.getName());
                binding.nameView.setText("邀请码：" + invite.getInvite_code());
                ImageLoader.load(this,invite.getAvatar(),binding.avatarView);

                // If the logo cannot be decoded, the QR code is shown without an overlay.
                Bitmap logo = BitmapFactory.decodeResource(getResources(), R.drawable.ic_qr_logo);
                String content = invite.getLink();
                Bitmap bitmap = null;
                try {
                    //最终要设置的图片像素可以定制
                    int width = 600;
                    int height = 600;

                    // UTF-8 lets non-ASCII links encode correctly. Error-correction level H leaves
                    // redundancy for the logo that covers the centre. A margin of 1 keeps the
                    // quiet zone thin.
                    HashMap<EncodeHintType, Object> hints = new HashMap<>();
                    // 字符转码格式设置
                    hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
                    // 容错率设置,纠错等级
                    hints.put(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H);
                    //边框
                    int margin = 1;
                    hints.put(EncodeHintType.MARGIN, margin);

                    // The matrix is requested at 600x600, and the pixel loop below reads exactly
                    // that many cells.
                    QRCodeWriter qrCodeWriter = new QRCodeWriter();
                    //生成二维码矩阵信息,这里要注意宽高不能小于二维码图片的边框值
                    BitMatrix encode = qrCodeWriter.encode(content, BarcodeFormat.QR_CODE, width, height, hints);

                    //定义数组长度为矩阵高度*矩阵宽度，用于记录矩阵中像素信息
                    int[] pixels = new int[width * height];

                    // Converts the matrix to opaque ARGB pixels, black for set modules and white
                    // otherwise, in row-major order. For example, x=10, y=2 lands at index
                    // 2*600+10 = 1210.
                    for (int y = 0; y < height; y++) {
                        for (int x = 0; x < width; x++) {
                            if (encode.get(x, y)) {
                                //记录黑块信息
                                pixels[y * width + x] = 0xff000000;
                            }else{
                                pixels[y * width + x] = 0xffffffff;
                            }
                        }
                    }

                    // The stride passed to setPixels equals the width, matching the row-major
                    // layout of the array.
                    bitmap = Bitmap.createBitmap(width,height, Bitmap.Config.ARGB_8888);
                    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
                    if (logo != null) {
                        // The overlaid result replaces the plain QR bitmap, with the logo scaled
                        // by 0.25f.
                        bitmap = BitmapOverlayUtils.overlayScaled(bitmap, logo, 0.25f);
                    }
                } catch (Exception e) {
                    // Any encoding or bitmap failure is only logged, for example an empty or null
                    // link that the encoder rejects. The image view then receives null.
                    LogUtils.logWarn(e.getMessage());
                    bitmap = null;
                }
                binding.badgeIcon.setImageBitmap(bitmap);
            }
        });
    }

    /**
     * Gate used by every click branch. When no record is present yet, it calls loadInviteFriend
     * again, ignores the returned value and reports false, so the tap does nothing. The user must
     * tap again after the observer has filled inviteFriend.
     */
    public final boolean isInviteFriendLoaded() {
        if (inviteFriend == null) {
            viewModel.loadInviteFriend();
            return false;
        }
        return true;
    }

    /**
     * Dispatches on the clicked view id. Unknown ids are ignored.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.friend_button://朋友圈分享
                if (isInviteFriendLoaded()) {
                    // Type 2 makes shareInvite use the pyq description as both title and content.
                    shareInvite(2);
                }
                break;
            case R.id.imageView_2://保存海报
                if (isInviteFriendLoaded()) {
                    // The permission request runs only when both storage permissions are missing.
                    // If either one is already granted, the poster is saved straight away.
                    if(PermissionUtil.lacksPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) &&
                        PermissionUtil.lacksPermission(this,Manifest.permission.READ_EXTERNAL_STORAGE)){
                        PermissionUtil.requestPermissions(this, new InviteFriendCallback(this),
                                Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }else{
                        savePoster();
                    }
                }
                break;
            case R.id.copy_link_button://复制口令
                if (isInviteFriendLoaded()) {
                    // The clipboard text is txt_desc, a newline, then the link.
                    String content=inviteFriend.getTxt_desc()+"\n"+inviteFriend.getLink();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("Label", content);
                    clipboard.setPrimaryClip(clip);
                    ToastUtils.show("复制成功");
                }
                break;
            case R.id.qq_finalButton://qq分享
                // The QQ branch also needs the application's tencent client. Without it, the tap
                // silently does nothing.
                if(isInviteFriendLoaded() && BaseApplication.instance.tencent!=null){
                    // Share parameters are put into a Bundle and then read back below. Keys never
                    // put here, such as imageLocalUrl and the mini-program keys, read back as
                    // null.
                    Bundle params = new Bundle();
                    params.putInt("req_type", 1);
                    params.putString("title", inviteFriend.getTitle());
                    params.putString("summary",  inviteFriend.getQq_desc());
                    params.putString("targetUrl", inviteFriend.getLink());
                    params.putString("imageUrl", inviteFriend.getCover());
                    params.putString("appName", getString(R.string.app_name));

                    TencentClient tencent = BaseApplication.instance.tencent;
                    SdkLog.debug("openSDK_LOG.Tencent", "shareToQQ()");
                    TextUtils.isEmpty(tencent.openId);
                    // The share object is built from the client's auth token. Its token.appId is
                    // attached to every failure report below.
                    AuthToken token = tencent.auth.token;
                    ShareToQq qqShare = new ShareToQq(token);
                    SdkLog.debug("openSDK_LOG.QQShare", "shareToQQ() -- start.");
                    String imageUrl = params.getString("imageUrl");
                    String title = params.getString("title");
                    String summary = params.getString("summary");
                    String targetUrl = params.getString("targetUrl");
                    String imageLocalUrl = params.getString("imageLocalUrl");
                    String miniProgramAppId = params.getString("mini_program_appid");
                    String miniProgramPath = params.getString("mini_program_path");
                    // The default is 1, and req_type was put as 1 above, so shareType becomes "1"
                    // here. The other mapped values are 2 to "3", 5 to "2" and 7 to "9"; any other
                    // type leaves shareType unchanged.
                    int type = params.getInt("req_type", 1);
                    SdkLog.debug("openSDK_LOG.QQShare", "shareToQQ -- type: " + type);
                    if (type == 1) {
                        qqShare.shareType = "1";
                    } else if (type == 2) {
                        qqShare.shareType = "3";
                    } else if (type == 5) {
                        qqShare.shareType = "2";
                    } else if (type == 7) {
                        qqShare.shareType = "9";
                    }
                    // The checks below run in order. The first that fails logs an error and sends
                    // a SHARE_CHECK_SDK report through ReportManager, then the share stops with no
                    // message to the user.
                    boolean sdcardAvailable = OpenUtils.isSdcardAvailable();
                    // 分享前的参数校验，失败时上报
                    if (!sdcardAvailable && OpenUtils.isQqVersionBelow(this, "4.5.0")) {
                        // Reached when no SD card is available and the installed QQ is below
                        // 4.5.0.
                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ sdcard is null--end");
                        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId,
                                String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1, "shareToQQ sdcard is null");
                    } else if (type == 5 && OpenUtils.isQqVersionBelow(this, "4.3.0")) {
                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, version below 4.3 is not support.");
                        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId,
                                String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1,
                                "shareToQQ, version below 4.3 is not support.");
                    } else if (type == 5 && (imageLocalUrl == null || !p2_2.a(imageLocalUrl))) {
                        // Only type 5 is checked here. Because imageLocalUrl is never put, such a
                        // request fails at this step.
                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ -- error: 非法的图片地址!");
                        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId,
                                String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1, "非法的图片地址!");
                    } else if (type != 5 && type != 7 && (TextUtils.isEmpty(targetUrl)
                            || !targetUrl.startsWith("http://") && !targetUrl.startsWith("https://"))) {
                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, targetUrl is empty or illegal..");
                        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId,
                                String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1,
                                "shareToQQ, targetUrl is empty or illegal..");
                    } else if (type != 5 && type != 7 && TextUtils.isEmpty(title)) {
                        // Link shares also need a non-empty title.
                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, title is empty.");
                        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId,
                                String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1, "shareToQQ, title is empty.");
                    } else if (type == 7 && (TextUtils.isEmpty(miniProgramAppId) || TextUtils.isEmpty(miniProgramPath)
                            || TextUtils.isEmpty(targetUrl) || TextUtils.isEmpty(qqShare.token.appId)
                            || (SdkUtils.compareVersion(SdkUtils.getAppVersion(this, "com.tencent.mobileqq"), "8.0.8") < 0
                            && SdkUtils.compareVersion(SdkUtils.getAppVersion(this, "com.tencent.tim"), "3.1") < 0
                            && SdkUtils.getAppVersion(this, "com.tencent.qqlite") == null)
                            || TextUtils.isEmpty(title) || TextUtils.isEmpty(summary))) {
                        // 小程序分享参数不完整时不分享
                    } else if (!TextUtils.isEmpty(imageUrl) && !imageUrl.startsWith("http://")
                            && !imageUrl.startsWith("https://") && !p2_2.a(imageUrl)) {
                        // A non-empty imageUrl must be an http(s) URL or pass p2_2.a. An empty
                        // imageUrl passes this check.
                        SdkLog.error("openSDK_LOG.QQShare", "shareToQQ, image url is emprty or illegal.");
                        ReportManager.getInstance().report(1, "SHARE_CHECK_SDK", "1000", qqShare.token.appId,
                                String.valueOf(0), SystemClock.elapsedRealtime(), 0, 1,
                                "shareToQQ, image url is emprty or illegal.");
                    } else {
                        // All checks passed. From here the flow either shares through an installed
                        // client or offers a download dialog.
                        boolean titleEmpty = TextUtils.isEmpty(title);
                        String shareImageDir = null;
                        // Long texts are cut in the Bundle itself, to 128 characters for the title
                        // and 512 for the summary. A 200-character title is rewritten through
                        // OpenUtils.truncate, and the later reads pick up the shortened value.
                        if (!titleEmpty && title.length() > 128) {
                            params.putString("title", OpenUtils.truncate(title, 128, null, null));
                        }
                        if (!TextUtils.isEmpty(summary) && summary.length() > 512) {
                            params.putString("summary", OpenUtils.truncate(summary, 512, null, null));
                        }
                        params.getInt("cflag", 0);
                        // Because && binds tighter than ||, sharing is supported for a tablet with
                        // the HD client, mobile QQ at 4.1 or later, or either of the other two
                        // client packages. Any other case falls through to the download dialog.
                        if (OpenUtils.isTablet(this) && SdkUtils.getAppVersion(this, "com.tencent.minihd.qq") != null
                                || SdkUtils.compareVersion(SdkUtils.getAppVersion(this, "com.tencent.mobileqq"), "4.1") >= 0
                                || SdkUtils.getAppVersion(this, "com.tencent.tim") != null
                                || SdkUtils.getAppVersion(this, "com.tencent.qqlite") != null) {
                            SdkLog.debug("openSDK_LOG.QQShare", "shareToQQ, support share");
                            SdkLog.debug("openSDK_LOG.QQShare", "shareToMobileQQ() -- start.");
                            // Re-read from params so the truncated title and summary are used.
                            String shareImageUrl = params.getString("imageUrl");
                            String shareTitle = params.getString("title");
                            String shareSummary = params.getString("summary");
                            SdkLog.verbose("openSDK_LOG.QQShare", "shareToMobileQQ -- imageUrl: " + shareImageUrl);
                            // Three routes follow: an http(s) image URL, a non-empty image path
                            // that is not http(s), or no image with req_type 5. Anything else
                            // shares directly.
                            if (!TextUtils.isEmpty(shareImageUrl)) {
                                if (shareImageUrl != null && (shareImageUrl.startsWith("http://")
                                        || shareImageUrl.startsWith("https://"))) {
                                    // Below QQ 4.3.0 the network image is downloaded before
                                    // sharing. From 4.3.0 on, the URL goes to startShare
                                    // unchanged.
                                    if (OpenUtils.isQqVersionBelow(this, "4.3.0")) {
                                        // 网络图片先下载到本地再分享
                                        AsyncImageLoader loader = new AsyncImageLoader(this);
                                        // The callback receives the failure outcomes decided
                                        // below: 1 when the URL is empty, and 2 when there is no
                                        // SD card or no image directory.
                                        ImageLoadCallback loadCallback = new ImageLoadCallback(qqShare, params,
                                                shareTitle, shareSummary, this, this);
                                        SdkLog.verbose("AsynLoadImg", "--save---");
                                        if (shareImageUrl != null && !shareImageUrl.equals("")) {
                                            if (OpenUtils.isSdcardAvailable()) {
                                                boolean dirReady = true;
                                                // If the loader's activity reference has been
                                                // cleared, cacheDir keeps its earlier value and the
                                                // download still starts.
                                                if (loader.activityRef.get() != null) {
                                                    Context context = (Activity) loader.activityRef.get();
                                                    File imageDir = OpenUtils.getAppExternalDir(context, "Images");
                                                    File externalStorageDirectory = Environment.getExternalStorageDirectory();
                                                    // Without an app image directory the callback gets 2
                                                    // and no download thread is started.
                                                    if (imageDir == null) {
                                                        SdkLog.error("AsynLoadImg", "externalImageFile is null");
                                                        loadCallback.onResult(2, (String) null);
                                                        dirReady = false;
                                                    } else {
                                                        boolean scopedStorage = false;
                                                        // Storage counts as scoped when both the app's
                                                        // target SDK and the device are at 29 or above and
                                                        // isExternalStorageLegacy returns false. If the
                                                        // reflective call fails, storage is treated as not
                                                        // legacy, so scoped.
                                                        if (context != null
                                                                && context.getApplicationInfo().targetSdkVersion >= 29
                                                                && Build.VERSION.SDK_INT >= 29) {
                                                            boolean legacyStorage = false;
                                                            try {
                                                                legacyStorage = (Boolean) Environment.class
                                                                        .getMethod("isExternalStorageLegacy")
                                                                        .invoke(Environment.class);
                                                            } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
                                                                // 无法判断时按非旧版存储处理
                                                            }
                                                            if (!legacyStorage) {
                                                                scopedStorage = true;
                                                            }
                                                        }
                                                        // cacheDir is static, so it applies to every
                                                        // AsyncImageLoader. Under scoped storage it becomes
                                                        // the app's Images directory plus /tmp/; otherwise
                                                        // it is the external storage root plus /tmp/.
                                                        AsyncImageLoader.cacheDir = (scopedStorage
                                                                ? imageDir.getAbsolutePath()
                                                                : externalStorageDirectory.getAbsolutePath()) + "/tmp/";
                                                    }
                                                }
                                                if (dirReady) {
                                                    // These fields are assigned before the thread starts
                                                    // so that saveTask sees the start time, the URL and
                                                    // the callback.
                                                    loader.startTime = System.currentTimeMillis();
                                                    loader.imageUrl = shareImageUrl;
                                                    loader.callback = loadCallback;
                                                    new Thread(loader.saveTask).start();
                                                }
                                            } else {
                                                loadCallback.onResult(2, (String) null);
                                            }
                                        } else {
                                            loadCallback.onResult(1, (String) null);
                                        }
                                    } else {
                                        qqShare.startShare(this, params, this);
                                    }
                                } else {
                                    // A non-URL image path is removed from the parameters.
                                    // Depending on the QQ version, the share then either goes out
                                    // without an image or waits for the compress result.
                                    params.putString("imageUrl", null);
                                    if (!OpenUtils.isQqVersionBelow(this, "4.3.0")) {
                                        SdkLog.trace("openSDK_LOG.QQShare",
                                                "shareToMobileQQ -- QQ Version is > 4.3.0:isAppSpecificDir="
                                                + OpenUtils.isAppSpecificDir(shareImageUrl) + ",hasSDPermission:"
                                                + OpenUtils.hasSdPermission());
                                        ImageCompressCallback compressCallback = new ImageCompressCallback(qqShare,
                                                params, shareTitle, shareSummary, this, this);
                                        SdkLog.debug("openSDK_LOG.AsynScaleCompressImage", "scaleCompressImage()");
                                        if (TextUtils.isEmpty(shareImageUrl)) {
                                            compressCallback.onResult(1, (String) null);
                                        } else if (OpenUtils.isSdcardAvailable()) {
                                            // Compression runs on a new thread. The handler is
                                            // bound to the main looper, so any message it handles
                                            // runs on the UI thread.
                                            Looper mainLooper = getMainLooper();
                                            CompressHandler compressHandler = new CompressHandler(mainLooper, compressCallback);
                                            CompressTask compressTask = new CompressTask(shareImageUrl, compressHandler, this);
                                            new Thread(compressTask).start();
                                        } else {
                                            compressCallback.onResult(2, (String) null);
                                        }
                                    } else {
                                        // Below QQ 4.3.0 the share goes out with imageUrl already
                                        // cleared.
                                        SdkLog.trace("openSDK_LOG.QQShare", "shareToMobileQQ -- QQ Version is < 4.3.0 ");
                                        qqShare.startShare(this, params, this);
                                    }
                                }
                            } else if (params.getInt("req_type", 1) == 5) {
                                // Local-image shares are refused at 5242880 bytes or more, with
                                // only a log entry. For example, a 6 MB file stops here.
                                String localImagePath = params.getString("imageLocalUrl");
                                if (new File(localImagePath).length() >= 5242880L) {
                                    SdkLog.error("openSDK_LOG.QQShare",
                                            "doShareImageToQQ -- error: 图片太大，请压缩到5M内再分享!");
                                } else {
                                    // The share directory is the external Images directory plus
                                    // OpenConstants.shareImageName. If the external directory is
                                    // null, the share directory stays null and no copy is
                                    // attempted.
                                    File imageDir = StorageUtils.getExternalDir("Images");
                                    if (imageDir != null) {
                                        shareImageDir = imageDir.getAbsolutePath() + File.separator
                                                + OpenConstants.shareImageName;
                                    } else {
                                        SdkLog.debug("openSDK_LOG.QQShare",
                                                "doShareImageToQQ() getExternalFilesDir return null");
                                    }
                                    File localFile = new File(localImagePath);
                                    String absolutePath = localFile.getAbsolutePath();
                                    String name = localFile.getName();
                                    boolean appSpecificDir = OpenUtils.isAppSpecificDir(absolutePath);
                                    SdkLog.debug("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() check file: isAppSpecificDir=" + appSpecificDir
                                            + ",hasSDPermission=" + OpenUtils.hasSdPermission() + ",fileDir=" + absolutePath);
                                    // The array holds two paths: the original, then the
                                    // destination. The destination equals the original when the
                                    // file is already app-specific, no share directory exists, or
                                    // the copy fails.
                                    ArrayList<String> destFilePaths = new ArrayList<>(2);
                                    String destPath;
                                    if (!appSpecificDir && !TextUtils.isEmpty(shareImageDir)) {
                                        // 复制到应用专属目录
                                        destPath = shareImageDir + File.separator + name;
                                        boolean copied = OpenUtils.copyFile(this, absolutePath, destPath);
                                        SdkLog.debug("openSDK_LOG.QQShare",
                                                "doShareImageToQQ() sd permission not denied. copy to app specific:"
                                                + destPath + ",isSuccess=" + copied);
                                        // A failed copy falls back to sharing the original file.
                                        if (!copied) {
                                            destPath = absolutePath;
                                        }
                                    } else {
                                        destPath = absolutePath;
                                    }
                                    destFilePaths.add(absolutePath);
                                    destFilePaths.add(destPath);
                                    SdkLog.debug("openSDK_LOG.QQShare",
                                            "doShareImageToQQ() destFilePaths=[" + destFilePaths.get(0)
                                            + "," + destFilePaths.get(1) + "]");
                                    params.putStringArrayList("imageLocalUrlArray", destFilePaths);
                                    qqShare.startShare(this, params, this);
                                }
                            } else {
                                qqShare.startShare(this, params, this);
                            }
                            SdkLog.debug("openSDK_LOG.QQShare", "shareToMobileQQ() -- end");
                        } else {
                            // When no client supports the share, a download dialog is shown with a
                            // jump URL built from the share's base parameters. A RuntimeException
                            // while showing it is only logged.
                            try {
                                SdkLog.warn("openSDK_LOG.QQShare",
                                        "shareToQQ, don't support share, will show download dialog");
                                Object dialogLock = DownloadDialog.lock;
                                Bundle baseParams = qqShare.buildBaseParams();
                                StringBuilder builder = new StringBuilder();
                                if (!TextUtils.isEmpty("")) {
                                    baseParams.putString("need_version", "");
                                }
                                // The query string is the URL-encoded form of the base parameter
                                // Bundle.
                                String downloadUrl = builder.append("https://openmobile.qq.com/oauth2.0/m_jump_by_version?")
                                        .append(UrlUtils.encodeBundle(baseParams)).toString();
                                new DownloadDialog(this, "", downloadUrl, null, qqShare.token).show();
                            } catch (RuntimeException e) {
                                SdkLog.errorWithCause("openSDK_LOG.QQShare", " shareToQQ, TDialog.show not in main thread", e);
                                e.printStackTrace();
                            }
                        }
                        SdkLog.debug("openSDK_LOG.QQShare", "shareToQQ() -- end.");
                    }
                }
                break;
            case R.id.webchat_button://微信分享
                if (isInviteFriendLoaded()) {
                    shareInvite(1);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Type 2 uses the pyq description as both title and text. Every other type uses the title plus
     * the wx description. The same type value is passed on to ShareUtils.share.
     */
    public final void shareInvite(int type) {
        String link;
        String title;
        String content;
        if (type == 2) {
            link = inviteFriend.getLink();
            title = inviteFriend.getPyq_desc();
            content = inviteFriend.getPyq_desc();
        } else {
            link = inviteFriend.getLink();
            title = inviteFriend.getTitle();
            content = inviteFriend.getWx_desc();
        }

        ShareUtils.share(link, title, content, type);
    }

    /**
     * Builds the poster once from binding.statsRow's drawing cache. The bitmap is taken from the
     * cache before the cache is destroyed and disabled.
     */
    public final void savePoster() {
        if(posterBitmap==null){
            View posterView=binding.statsRow;
            posterView.setDrawingCacheEnabled(true);

            //转化为bitmap
            posterView.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);


            Bitmap bitmap = posterView.getDrawingCache();
            Bitmap result = null;
            // A missing or recycled cache leaves posterBitmap null, for example when the view has
            // no size yet. The user then sees the failure toast, and the next tap tries again.
            if (bitmap != null && !bitmap.isRecycled()) {
                result = Bitmap.createBitmap(bitmap);
            }
            posterView.destroyDrawingCache();
            posterView.setDrawingCacheEnabled(false);
            posterBitmap = result;
        }
        if (posterBitmap == null) {
            ToastUtils.show("邀请海报保存失败");
            return;
        }
        // The success toast follows saveImage without checking any result from it.
        FileUtils.saveImage(this, posterBitmap);
        ToastUtils.show("邀请海报已保存手机相册");
    }

    /**
     * Finds a result listener from the action mapped to the request code and falls back to this
     * activity when none is found. It then turns the returned intent into exactly one onComplete,
     * onError or onCancel call, or none when a share result string is not recognised.
     */
    @Override
    public void onActivityResult(int reqCode, int resultCode, Intent data) {
        super.onActivityResult(reqCode, resultCode, data);

        SdkLog.debug("openSDK_LOG.Tencent", "onActivityResultData() reqcode = " + reqCode + ", resultcode = " + resultCode
                + ", data = null "  + "? " + (data == null) + ", listener = null " + "? " + (false));

        TencentListeners listeners = TencentListeners.getInstance();
        SdkLog.debug("openSDK_LOG.UIListenerManager", "onActivityResult req=" + reqCode + " res=" + resultCode);
        String action = SdkUtils.getActionFromRequestCode(reqCode);
        RequestSender listener;
        if (action == null) {
            SdkLog.error("openSDK_LOG.UIListenerManager", "getListner action is null! rquestCode=" + reqCode);
            listener = null;
        } else {
            listener = listeners.getListener(action);
        }
        if (listener == null) {
            // These three request codes only add a log line; the listener is still this activity.
            if (reqCode == 11101) {
                SdkLog.error("openSDK_LOG.UIListenerManager",
                        "登录的接口回调不能重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (reqCode == 11105) {
                SdkLog.error("openSDK_LOG.UIListenerManager",
                        "Social Api 的接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            } else if (reqCode == 11106) {
                SdkLog.error("openSDK_LOG.UIListenerManager",
                        "Social Api 的H5接口回调需要使用param来重新构建，暂时无法提供，先记录下来这种情况是否存在");
            }
            listener = this;
        }
        // -1 is Activity.RESULT_OK. Any other result code is reported as a cancel.
        if (resultCode == -1) {
            if (data != null) {
                String keyAction = data.getStringExtra("key_action");
                // For login results, a non-zero key_error_code becomes onError. Otherwise
                // key_response is parsed as JSON. A parse failure goes through ErrorNotifier with
                // code -4, and a missing response completes with an empty object.
                if ("action_login".equals(keyAction)) {
                    int errorCode = data.getIntExtra("key_error_code", 0);
                    if (errorCode != 0) {
                        SdkLog.error("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onError = " + errorCode);
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String errorDetail = data.getStringExtra("key_error_detail");
                        listener.onError(new Request2(errorCode, errorMsg, errorDetail));
                    } else {
                        String response = data.getStringExtra("key_response");
                        if (response != null) {
                            try {
                                listener.onComplete(OpenUtils.parseJson(response));
                            } catch (JSONException e) {
                                ErrorNotifier.notifyError(-4, "服务器返回数据格式有误!", response, listener);
                                SdkLog.errorWithCause("openSDK_LOG.UIListenerManager",
                                        "OpenUi, onActivityResult, json error", e);
                            }
                        } else {
                            SdkLog.trace("openSDK_LOG.UIListenerManager", "OpenUi, onActivityResult, onComplete");
                            listener.onComplete(new JSONObject());
                        }
                    }
                } else if ("action_share".equals(keyAction) || "action_request_avatar".equals(keyAction)
                        || "action_request_dynamic_avatar".equals(keyAction)
                        || "action_request_set_emotion".equals(keyAction)) {
                    // Share and avatar-style actions report through a result string. An
                    // unrecognised string triggers no callback. A completed result with no
                    // response body is treated as {"ret": 0}.
                    String result = data.getStringExtra("result");
                    String response = data.getStringExtra("response");
                    if ("cancel".equals(result)) {
                        listener.onCancel();
                    } else if ("error".equals(result)) {
                        listener.onError(new Request2(-6, "unknown error", response + ""));
                    } else if ("complete".equals(result)) {
                        try {
                            listener.onComplete(new JSONObject(response == null ? "{\"ret\": 0}" : response));
                        } catch (JSONException e) {
                            e.printStackTrace();
                            listener.onError(new Request2(-4, "json error", response + ""));
                        }
                    }
                } else {
                    // Other actions follow the login rules, except that a JSON parse failure
                    // becomes onError with -4.
                    int errorCode = data.getIntExtra("key_error_code", 0);
                    if (errorCode != 0) {
                        String errorMsg = data.getStringExtra("key_error_msg");
                        String errorDetail = data.getStringExtra("key_error_detail");
                        listener.onError(new Request2(errorCode, errorMsg, errorDetail));
                    } else {
                        String response = data.getStringExtra("key_response");
                        if (response != null) {
                            try {
                                listener.onComplete(OpenUtils.parseJson(response));
                            } catch (JSONException e) {
                                listener.onError(new Request2(-4, "服务器返回数据格式有误!", response));
                            }
                        } else {
                            listener.onComplete(new JSONObject());
                        }
                    }
                }
            } else {
                // An OK result without an intent is reported as error -6.
                listener.onError(new Request2(-6, "onActivityResult intent data is null.",
                        "onActivityResult intent data is null."));
            }
        } else {
            listener.onCancel();
        }

        // Runs after the listener dispatch. Request 10100 with any of these three result codes is
        // also passed, with its data, to TencentListeners.handleResultData.
        if (reqCode == 10100 && (resultCode == 10103 || resultCode == 10104 || resultCode == 11103)) {
            SdkLog.debug("openSDK_LOG.Tencent", "handleResultData() data = null ? " + (data == null)
                    + ", listener = null ? " + (false));
            TencentListeners.getInstance().handleResultData(data, this);
        }
    }

    /**
     * Called for any completed result routed to this activity, including results whose listener
     * lookup fell back to this.
     */
    @Override
    public void onComplete(Object response) {
        ToastUtils.show("分享成功");
    }

    /**
     * Errors and cancellations routed here produce no feedback.
     */
    @Override
    public void onError(Request2 error) {
    }

    @Override
    public void onCancel() {
    }

    /**
     * Only delegates to BaseActivity.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }
}
