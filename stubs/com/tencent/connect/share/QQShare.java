// Stand-in for the QQ Open SDK's QQShare: the keys and share type of a shareToQQ Bundle (the same keys
// the app also writes as literals: "req_type", "title", ...).
package com.tencent.connect.share;

public class QQShare {
    public static final String SHARE_TO_QQ_KEY_TYPE = "req_type";
    public static final String SHARE_TO_QQ_TITLE = "title";
    public static final String SHARE_TO_QQ_SUMMARY = "summary";
    public static final String SHARE_TO_QQ_TARGET_URL = "targetUrl";
    public static final String SHARE_TO_QQ_IMAGE_URL = "imageUrl";
    public static final String SHARE_TO_QQ_APP_NAME = "appName";
    /** A web page share (title, summary, link, image); 5 would be an image-only share. */
    public static final int SHARE_TO_QQ_TYPE_DEFAULT = 1;
}
