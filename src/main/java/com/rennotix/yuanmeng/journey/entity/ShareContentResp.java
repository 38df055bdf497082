package com.rennotix.yuanmeng.journey.entity;

/**
 * What to share: the bitmap, the share channel (type), the kind of content (shareType) and the transaction tag (a ShareEnum value).
 */
public class ShareContentResp {
    private android.graphics.Bitmap bitmap;
    private int type;
    private int shareType;
    private String transaction;

    public android.graphics.Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getShareType() {
        return shareType;
    }

    public void setShareType(int shareType) {
        this.shareType = shareType;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }
}
