/*
 * Receives the map snapshot and, 500 ms later, posts a `ShareDelayRunnable` on the fragment's area
 * layout with the bitmap and the museum name, share image and light date captured at request time.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.graphics.Bitmap;

import com.tencent.tencentmap.mapsdk.maps.TencentMap;

//地图截图完成后延迟弹出分享弹窗
class MapSnapshotCallback implements TencentMap.SnapshotReadyCallback {
    public final HomeV2Fragment fragment;
    public final String museumName;
    public final String shareImage;
    public final String lightDate;

    public MapSnapshotCallback(HomeV2Fragment thisFragment, String juna, String imagen, String data) {
        this.fragment = thisFragment;
        this.museumName = juna;
        this.shareImage = imagen;
        this.lightDate = data;

    }

    @Override
    public void onSnapshotReady(Bitmap bitmap) {
        fragment.areaLayout.postDelayed(new ShareDelayRunnable(this, bitmap), 500L);
    }
}
