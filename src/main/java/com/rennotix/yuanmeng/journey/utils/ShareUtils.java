/*
 * Builds WeChat SDK share requests. Every web-page entry point ends in sendWebPage, which wraps
 * the url, title and description in a WXWebpageObject and, when given one, a thumbnail. The
 * picture share wraps the content's bitmap in a WXImageObject instead. Both paths get the SDK
 * object through api(), which checks that the application holds one and that WeChat is installed.
 * They then go through send(), which turns the target number into a scene.
 */
package com.rennotix.yuanmeng.journey.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.rennotix.yuanmeng.journey.app.BaseApplication;
import com.rennotix.yuanmeng.journey.entity.ShareContentResp;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.URL;

import toast.ToastUtils;

/**
 * Shares web pages and pictures to WeChat. A target of 1 is a chat, 2 the moments.
 */
public final class ShareUtils {
    /**
     * Thumbnails are scaled to this square edge in pixels whatever the picture's aspect ratio.
     */
    private static final int THUMB_SIZE = 120;

    private ShareUtils() {
    }

    public static void share(String url, String title, String description, int target) {
        shareWebPage(url, title, description, target);
    }

    public static void shareToPlatform(String url, String title, String description, int target) {
        shareWebPage(url, title, description, target);
    }

    public static void shareWebPageToWeChat(String url, String title, String description, int target) {
        shareWebPage(url, title, description, target);
    }

    public static void shareWebPage(String url, String title, String description, int target) {
        sendWebPage(url, title, description, null, target);
    }

    /** Like shareWebPage, with the picture at imageUrl as the card's thumbnail. */
    public static void shareWebPageWithImage(final String url, final String title, final String description,
                                             final int target, final String imageUrl) {
        // The picture is downloaded on a new thread because network access on the main thread
        // throws; sendWebPage then also runs on that thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                Bitmap thumb = null;
                // Any failure, such as a malformed or null URL or a network error, leaves thumb
                // null; data that decodeStream cannot decode also gives null, and the card is sent
                // without a thumbnail.
                try (InputStream in = new URL(imageUrl).openStream()) {
                    thumb = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // The card is still shared, without its picture.
                }
                sendWebPage(url, title, description, thumb, target);
            }
        }).start();
    }

    /** Shares the content's picture to the target its type names. */
    public static void share(Context context, ShareContentResp content) {
        Bitmap bitmap = content.getBitmap();
        IWXAPI api = api();
        // With WeChat missing, api() has already shown its toast; a missing bitmap returns
        // silently.
        if (api == null || bitmap == null) {
            return;
        }
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        msg.thumbData = thumb(bitmap);
        // Example: type 0 becomes target 1 and goes to a chat; type 1 becomes target 2 and goes to
        // the moments.
        send(api, "img", msg, content.getType() + 1);   // a picture's type: 0 a chat, 1 the moments
    }

    public static void shareContent(Context context, ShareContentResp content) {
        share(context, content);
    }

    private static void sendWebPage(String url, String title, String description, Bitmap thumb, int target) {
        IWXAPI api = api();
        if (api == null) {
            return;
        }
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = description;
        if (thumb != null) {
            msg.thumbData = thumb(thumb);
        }
        send(api, "webpage", msg, target);
    }

    private static IWXAPI api() {
        IWXAPI api = BaseApplication.instance == null ? null : BaseApplication.instance.wxApi;
        // Both a missing SDK object and a missing WeChat app show the same toast, and nothing is
        // sent.
        if (api == null || !api.isWXAppInstalled()) {
            ToastUtils.show("您还未安装微信客户端");
            return null;
        }
        return api;
    }

    private static void send(IWXAPI api, String kind, WXMediaMessage msg, int target) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the kind prefix followed by the current time in milliseconds, which
        // tells requests of different calls apart.
        req.transaction = kind + System.currentTimeMillis();
        req.message = msg;
        // Only 2 selects the moments; any other value, such as 0 or 3, goes to a chat.
        req.scene = target == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    private static byte[] thumb(Bitmap bitmap) {
        Bitmap small = Bitmap.createScaledBitmap(bitmap, THUMB_SIZE, THUMB_SIZE, true);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG at quality 85 keeps the thumbnail's bytes small.
        small.compress(Bitmap.CompressFormat.JPEG, 85, out);
        return out.toByteArray();
    }
}
