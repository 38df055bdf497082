/*
 * Plays one video full screen, using the URL and optional cover image that ARouter injects for the
 * "/video/play" route. initView sets everything up: it picks the Exo player kernel, pauses any
 * AudioController playback, wires the fullscreen and back buttons, and starts playback. The
 * lifecycle callbacks then pause, resume and release the player. The pause, resume and back
 * handlers use videoPlayer and orientationUtils, and both are assigned only in initView.
 */
package com.rennotix.yuanmeng.journey.module.home.index;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.rennotix.common.base.BaseActivity;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.common.viewmodel.NoViewModel;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.databinding.ActivityVideoPlayBinding;
import com.rennotix.yuanmeng.journey.player.core.AudioController;
import com.rennotix.yuanmeng.journey.widget.CoverVideoView;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.player.PlayerFactory;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;

import tv.danmaku.ijk.media.exo2.Exo2PlayerManager;

@Route(path = "/video/play")
public class VideoPlayActivity extends BaseActivity<NoViewModel, ActivityVideoPlayBinding> implements View.OnClickListener {
    private static final String TAG = "VideoPlayActivity";

    private OrientationUtils orientationUtils;

    /**
     * Filled from the "videoUrl" intent extra by the generated injector and passed to setUp in
     * playVideo.
     */
    @Autowired
    public String videoUrl;

    /**
     * Filled from the "videoCover" extra; the cover is loaded only when this is non-empty.
     */
    @Autowired
    public String videoCover;
    private CoverVideoView videoPlayer;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.activity_video_play;
    }

    @Override
    public void initView() {
        setBarVisible(false);

        // Set before setUp and startPlayLogic, so this player uses the Exo2 kernel.
        PlayerFactory.setPlayManager(Exo2PlayerManager.class);

        videoPlayer = binding.videoPlayer;
        if (!TextUtils.isEmpty(videoCover))
            videoPlayer.loadCover(videoCover, 0);

        // Pauses the separate audio player, so it does not keep sounding under the video.
        if (AudioController.getInstance().isPlaying()) {
            AudioController.getInstance().pause();
        }

        videoPlayer.setMarginTop(StatusBarUtils.getStatusBarHeight(this));
        videoPlayer.getTitleTextView().setVisibility(View.VISIBLE);
        videoPlayer.getTitleTextView().setTextColor(Color.WHITE);

        videoPlayer.getBackButton().setVisibility(View.VISIBLE);

        // Bound to videoPlayer; the fullscreen button below toggles the orientation through it.
        orientationUtils = new OrientationUtils(this, videoPlayer);

        // With looping on, the video starts again when it ends instead of stopping.
        videoPlayer.setLooping(true);
        videoPlayer.getFullscreenButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                orientationUtils.resolveByClick();
            }
        });
        videoPlayer.setIsTouchWiget(true);

        //设置返回按键功能
        videoPlayer.getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back button goes through the same path as the system back key,
                // including the orientation check.
                onBackPressed();
            }
        });

        playVideo();
    }

    private void playVideo() {
        // Passes true as the second argument and an empty title, so the title view made visible in
        // initView shows no text.
        videoPlayer.setUp(videoUrl, true, "");
        videoPlayer.startPlayLogic();
    }

    @Override
    public void initData() {

    }

    //横屏时先退出全屏
    @Override
    public void onBackPressed() {
        // The click runs the fullscreen listener from initView, which calls
        // orientationUtils.resolveByClick; the early return keeps the activity open for that back
        // press.
        if (orientationUtils.getScreenType() == 0) {
            videoPlayer.getFullscreenButton().performClick();
            return;
        }

        // Clears the player's callback before leaving, so no callback is delivered to this
        // finishing activity.
        videoPlayer.setVideoAllCallBack(null);
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // Releases every player held by GSYVideoManager, not just this view.
        GSYVideoManager.releaseAllVideos();
        // orientationUtils is assigned only in initView, so this check covers the case where it
        // was never created.
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    @Override
    public void onPause() {
        super.onPause();

        videoPlayer.onVideoPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        videoPlayer.onVideoResume();
    }

    @Override
    public void onClick(View v) {

    }

}
