// Stand-in for GSYVideoPlayer's tv.danmaku.ijk.media.exo2.Exo2PlayerManager: the ExoPlayer kernel
// class handed to PlayerFactory (the stand-in player decodes nothing).
package tv.danmaku.ijk.media.exo2;

public class Exo2PlayerManager {
}
