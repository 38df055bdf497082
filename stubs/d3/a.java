// Stand-in for GSYVideoPlayer's GSYVideoOptionBuilder (shrunk name d3.a): collects a video's
// options and hands them to a player in build().
package d3;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import f3.b;

public class a {
    private String url;
    private String videoTitle = "";
    private boolean cacheWithPlay;
    private boolean isTouchWiget = true;
    private boolean rotateViewAuto = true;
    private boolean lockLand;
    private String playTag = "";
    private boolean showFullAnimation = true;
    private boolean needLockFull;
    private b callBack;

    public a setUrl(String url) {
        this.url = url;
        return this;
    }

    public a setVideoTitle(String videoTitle) {
        this.videoTitle = videoTitle;
        return this;
    }

    public a setCacheWithPlay(boolean cacheWithPlay) {
        this.cacheWithPlay = cacheWithPlay;
        return this;
    }

    public a setIsTouchWiget(boolean isTouchWiget) {
        this.isTouchWiget = isTouchWiget;
        return this;
    }

    public a setRotateViewAuto(boolean rotateViewAuto) {
        this.rotateViewAuto = rotateViewAuto;
        return this;
    }

    public a setLockLand(boolean lockLand) {
        this.lockLand = lockLand;
        return this;
    }

    public a setPlayTag(String playTag) {
        this.playTag = playTag;
        return this;
    }

    public a setShowFullAnimation(boolean showFullAnimation) {
        this.showFullAnimation = showFullAnimation;
        return this;
    }

    public a setNeedLockFull(boolean needLockFull) {
        this.needLockFull = needLockFull;
        return this;
    }

    public a setVideoAllCallBack(b callBack) {
        this.callBack = callBack;
        return this;
    }

    public void build(GSYBaseVideoPlayer player) {
        player.setIsTouchWiget(isTouchWiget);
        player.setRotateViewAuto(rotateViewAuto);
        player.setLockLand(lockLand);
        player.setPlayTag(playTag);
        player.setShowFullAnimation(showFullAnimation);
        player.setNeedLockFull(needLockFull);
        player.setVideoAllCallBack(callBack);
        player.setUp(url, cacheWithPlay, videoTitle);
    }
}
