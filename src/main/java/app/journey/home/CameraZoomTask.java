/*
 * Runnable that bindHomeData posts 100 ms after drawing the route. It zooms the camera to level
 * 5.2, then schedules MarkerAvatarUpdater to run 700 ms later.
 */
package app.journey.home;

import android.os.Handler;

import com.amap.api.maps.CameraUpdateFactory;

/**
 * 缩放地图后延迟执行标记更新
 */
public class CameraZoomTask implements Runnable {

    public final WalkMapFragment fragment;

    public CameraZoomTask(WalkMapFragment f) {
        this.fragment = f;
    }

    @Override
    public void run() {
        fragment.aMap.moveCamera(CameraUpdateFactory.zoomTo(5.2f));
        new Handler().postDelayed(new MarkerAvatarUpdater(fragment), 700);
    }
}
