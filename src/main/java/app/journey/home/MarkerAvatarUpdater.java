/*
 * Moves the avatar picture on the map's on-screen markers to the marker whose title is
 * arrivalCity. Nothing happens while avatarUrl is empty. Otherwise the markers are scanned in list
 * order: loadAvatar is called with true for the arrival marker, and with false for a currentCity
 * marker that differs from it.
 */
package app.journey.home;

import android.text.TextUtils;

public class MarkerAvatarUpdater implements Runnable {

    public final WalkMapFragment owner;

    public MarkerAvatarUpdater(WalkMapFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        if (TextUtils.isEmpty(owner.avatarUrl)) {
            System.out.println("拦截。。。");
            return;
        }

        for (int i = 0; i < owner.aMap.getMapScreenMarkers().size(); i++) {
            if (owner.aMap.getMapScreenMarkers().get(i).getTitle().equals(owner.arrivalCity)) {
                WalkMapFragment.loadAvatar(owner, i, true);
                System.out.println("更新头像");
                // Returning here ends the scan, so a currentCity marker only gets the false call
                // when it comes earlier in the list than the arrival marker.
                return;
            }
            if (owner.currentCity != null && owner.currentCity.equals(owner.aMap.getMapScreenMarkers().get(i).getTitle())) {
                if (!owner.currentCity.equals(owner.arrivalCity)) {
                    System.out.println("取消上一个头像");
                    WalkMapFragment.loadAvatar(owner, i, false);
                }
            }
        }
    }
}
