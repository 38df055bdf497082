/*
 * Shows the map share popup at the bottom for a snapshot bitmap, using the fragment's invite data
 * together with the museum details held by the callback.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.graphics.Bitmap;
import android.view.Gravity;

import com.rennotix.yuanmeng.journey.popup.MapSharePopup;

//地图截屏后分享
class ShareDelayRunnable implements Runnable {
    public final MapSnapshotCallback callback;
    public final Bitmap bitmap;

    public ShareDelayRunnable(MapSnapshotCallback callback, Bitmap bitmap) {
        this.callback = callback;
        this.bitmap = bitmap;
    }

    @Override
    public void run() {
        // The popup needs invite data. When it is absent, only a new request starts and nothing is
        // shown for this snapshot.
        if (callback.fragment.inviteFriend == null) {
            //没有获取到邀请信息，再次请求
            callback.fragment.requestInviteFriend();
        } else {
            new MapSharePopup(callback.fragment.getActivity(), bitmap, callback.museumName, callback.shareImage, callback.lightDate, callback.fragment.inviteFriend).setPopupGravity(Gravity.BOTTOM).showPopupWindow();
        }
    }
}
