// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.GSYVideoManager: the one player that is
// playing, paused, resumed and released from the hosting screen's lifecycle.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class GSYVideoManager {
    private static GSYBaseVideoPlayer current;

    public static void setCurrentPlayer(GSYBaseVideoPlayer player) {
        if (current != null && current != player) {
            current.release();
        }
        current = player;
    }

    public static void clearCurrentPlayer(GSYBaseVideoPlayer player) {
        if (current == player) {
            current = null;
        }
    }

    public static void onPause() {
        if (current != null) {
            current.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (current != null) {
            current.onVideoResume(seek);
        }
    }

    public static void releaseAllVideos() {
        if (current != null) {
            current.release();
        }
    }
}
