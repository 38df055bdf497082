/*
 * Video player built on GSY's StandardGSYVideoPlayer, with a cover image, its own play/pause
 * button, a back button that posts a close event, and a fullscreen button. The cover source is
 * kept, either a URL or a resource, so the fullscreen copy that startWindowFullscreen creates can
 * show the same cover. The seek bar callbacks set touchingSeek, and while it is set the playing
 * and buffering UI leaves the start button alone. Leaving fullscreen restores the normal view
 * either at once or through a delayed Runnable, which is cancelled on re-entry or on detach. The
 * verticalFull flag is reported to a listener and stops parent views from intercepting touches.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.rennotix.common.utils.StatusBarUtils;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.event.CloseVideoDetailEvent;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

import org.greenrobot.eventbus.EventBus;

import moe.codeest.enviews.ENPlayView;

public class CoverVideoView extends StandardGSYVideoPlayer {

    /**
     * Cover view found in init; loadCover and setCoverResource write into it, so both need init to
     * have run.
     */
    private ImageView thumbImage;
    /**
     * When non-null, startWindowFullscreen reloads this URL and does not use coverRes.
     */
    private String coverUrl;
    /**
     * Zero means no resource cover has been set.
     */
    private int coverRes = 0;
    private int placeholderRes;
    private OnVerticalFullListener fullVerticalListener;
    private ENPlayView startPlayView;

    /**
     * True from onStartTrackingTouch until onStopTrackingTouch, and cleared again by
     * changeUiToNormal.
     */
    public boolean touchingSeek;
    private LinearLayout topLayout;
    private ImageView backImage;
    /**
     * Pending delayed restore posted by clearFullscreenLayout, kept so it can be cancelled before
     * a new one is posted or when the view detaches.
     */
    private Runnable backToNormalRunnable;
    private ImageView playImage;
    /**
     * While true, dispatchTouchEvent asks the parent not to intercept touches;
     * clearFullscreenLayout resets it.
     */
    private boolean verticalFull;

    public CoverVideoView(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public CoverVideoView(Context context) {
        super(context);
    }

    public CoverVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_layout_cover;
    }

    @Override
    public int getShrinkImageRes() {
        return 0;
    }

    @Override
    public int getEnlargeImageRes() {
        return R.mipmap.video_enlarge;
    }

    /**
     * Stores the URL and placeholder so a fullscreen copy can repeat the load, and uses the
     * placeholder as the error image too. frame() picks the frame Glide decodes from a video
     * source, given in microseconds, here one second in. The application context keeps the request
     * off any activity lifecycle.
     */
    public void loadCover(String coverUrl, int placeholderRes) {
        this.coverUrl = coverUrl;
        this.placeholderRes = placeholderRes;
        Glide.with(getContext().getApplicationContext())
                .setDefaultRequestOptions(
                        new RequestOptions()
                                        .frame(1000000)
                                        .error(placeholderRes)
                                        .placeholder(placeholderRes))
                .load(coverUrl)
                .into(thumbImage);
    }

    /**
     * 底层封面
     */
    public void setCoverResource(int coverRes, int placeholderRes) {
        // Remembered so startWindowFullscreen can copy it, which happens only when no cover URL is
        // set.
        this.coverRes = coverRes;
        this.placeholderRes = placeholderRes;
        thumbImage.setImageResource(coverRes);
    }

    @Override
    public void init(Context context) {
        // super.init must run first so the inherited views exist before the lookups below.
        super.init(context);
        //noinspection RedundantCast
        thumbImage = findViewById(R.id.thumbImage);
        startPlayView = findViewById(R.id.start);
        topLayout = findViewById(R.id.layout_top);
        playImage = findViewById(R.id.iv_health_play);
        backImage = findViewById(R.id.back);
        // Pushes the top bar down by the status bar height so it sits below the status bar.
        setMarginTop(StatusBarUtils.getStatusBarHeight(context));
        backImage.setOnClickListener(v -> postCloseVideoDetail(v));
        findViewById(R.id.fullscreen).setOnClickListener(v -> onFullscreenClick(v));
        // Shows the cover layout while nothing is playing: the -1 state, the normal state or the
        // error state.
        if (mThumbImageViewLayout != null && (mCurrentState == -1 || mCurrentState == CURRENT_STATE_NORMAL || mCurrentState == CURRENT_STATE_ERROR)) {
            mThumbImageViewLayout.setVisibility(VISIBLE);
        }
        // Keeps the play/pause icon in step with each state change reported by the base player.
        setGSYStateUiListener(this::updatePlayIcon);
        playImage.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Playing pauses, the normal state (never started) starts playback from scratch,
                // and any other state resumes.
                if (getCurrentState() == CURRENT_STATE_PLAYING) {
                    onVideoPause();
                } else if (getCurrentState() == CURRENT_STATE_NORMAL) {
                    startPlayLogic();
                } else {
                    onVideoResume();
                }
            }
        });
    }

    /**
     * Only posts the event on the default EventBus; subscribers decide what closing means.
     */
    private static void postCloseVideoDetail(View v) {
        EventBus.getDefault().post(new CloseVideoDetailEvent());
    }

    private void onFullscreenClick(View v) {
        // Opens fullscreen without an action bar or a status bar.
        startWindowFullscreen(getContext(), false, false);
    }

    /**
     * Any state other than these three leaves the icon as it is.
     */
    private void updatePlayIcon(int nextState) {
        if (nextState == CURRENT_STATE_PLAYING) {
            playImage.setImageResource(R.mipmap.ic_video_pause);
        } else if (nextState == CURRENT_STATE_PAUSE) {
            playImage.setImageResource(R.mipmap.ic_video_play);
        } else if (nextState == CURRENT_STATE_AUTO_COMPLETE) {
            playImage.setImageResource(R.mipmap.ic_video_play);
        }
    }

    public interface OnVerticalFullListener {
        void onVerticalFullChanged(boolean isFull);
    }

    @Override
    public void changeUiToNormal() {
        super.changeUiToNormal();
        touchingSeek = false;
    }

    @Override
    public void changeUiToPlayingBufferingShow() {
        super.changeUiToPlayingBufferingShow();
        Debuger.printfLog("Sample changeUiToPlayingBufferingShow");
        // Keeps the start button visible if buffering begins while the user is dragging the seek
        // bar.
        if (!touchingSeek) {
            setViewShowState(mStartButton, INVISIBLE);
        }
    }

    @Override
    public void changeUiToPlayingShow() {
        super.changeUiToPlayingShow();
        Debuger.printfLog("Sample changeUiToPlayingShow");
        if (!touchingSeek) {
            setViewShowState(mStartButton, INVISIBLE);
        }
        // Once playback shows, the big play view and the bottom progress bar are hidden.
        startPlayView.setVisibility(GONE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void startAfterPrepared() {
        super.startAfterPrepared();
        Debuger.printfLog("Sample startAfterPrepared");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void onSurfaceAvailable(Surface surface) {
        super.onSurfaceAvailable(surface);
        // For renderers other than TEXTURE the cover is hidden once the surface exists; with
        // TEXTURE it waits for onSurfaceUpdated.
        if (GSYVideoType.getRenderType() != GSYVideoType.TEXTURE && mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void onSurfaceUpdated(Surface surface) {
        super.onSurfaceUpdated(surface);
        if (mThumbImageViewLayout != null && mThumbImageViewLayout.getVisibility() == VISIBLE) {
            mThumbImageViewLayout.setVisibility(INVISIBLE);
        }
    }

    @Override
    public void changeUiToPreparingShow() {
        super.changeUiToPreparingShow();
        Debuger.printfLog("Sample changeUiToPreparingShow");
        setViewShowState(mStartButton, INVISIBLE);
    }

    @Override
    public void setViewShowState(View view, int visibility) {
        // The base class may not hide the cover layout through this method; only VISIBLE gets
        // through. Hiding happens only through the direct setVisibility calls in the surface
        // callbacks.
        if (view == mThumbImageViewLayout && visibility != View.VISIBLE) {
            return;
        }
        super.setViewShowState(view, visibility);
    }

    @Override
    public void hideAllWidget() {
        super.hideAllWidget();
        // INVISIBLE rather than GONE, so the bottom bar keeps its space in the layout.
        mBottomContainer.setVisibility(View.INVISIBLE);
        if (mBottomProgressBar != null) {
            mBottomProgressBar.setVisibility(GONE);
        }
    }

    @Override
    public void startDismissControlViewTimer() {
        super.startDismissControlViewTimer();
    }


    @Override
    public GSYBaseVideoPlayer showSmallVideo(Point size, boolean actionBar, boolean statusBar) {
        // The small-window copy has its start button hidden and its reference cleared.
        CoverVideoView detailPlayer = (CoverVideoView) super.showSmallVideo(size, actionBar, statusBar);
        detailPlayer.mStartButton.setVisibility(GONE);
        detailPlayer.mStartButton = null;
        return detailPlayer;
    }

    @Override
    public GSYBaseVideoPlayer startWindowFullscreen(Context context, boolean actionBar, boolean statusBar) {
        // The base class returns a new CoverVideoView. Its cover is copied from this one: the URL
        // if there is one, otherwise the resource if it is non-zero, otherwise nothing.
        GSYBaseVideoPlayer gsyVideoPlayer = super.startWindowFullscreen(context, actionBar, statusBar);
        CoverVideoView sampleCoverVideo = ((CoverVideoView) gsyVideoPlayer);
        if (coverUrl != null) {
            sampleCoverVideo.loadCover(coverUrl, placeholderRes);
        } else if (coverRes != 0) {
            sampleCoverVideo.setCoverResource(coverRes, placeholderRes);
        }
        return gsyVideoPlayer;
    }

    @Override
    public void cloneParams(GSYBaseVideoPlayer from, GSYBaseVideoPlayer to) {
        super.cloneParams(from, to);
        CoverVideoView fromPlayer = (CoverVideoView) from;
        ((CoverVideoView) to).mShowFullAnimation = fromPlayer.mShowFullAnimation;
    }

    @Override
    public void clearFullscreenLayout() {
        // Does nothing until the fullscreen animation has finished. The delay comes from
        // backToProtVideo and is forced to 0 when mShowFullAnimation is false. A delay of 0
        // restores at once; otherwise any earlier runnable is removed first, so only one restore
        // is ever pending.
        if (!mFullAnimEnd) {
            return;
        }
        mIfCurrentIsFullscreen = false;
        int delay = 0;
        if (mOrientationUtils != null) {
            delay = mOrientationUtils.backToProtVideo();
            mOrientationUtils.setEnable(false);
            if (mOrientationUtils != null) {
                mOrientationUtils.releaseListener();
                mOrientationUtils = null;
            }
        }
        if (mShowFullAnimation) {
            delay = delay;
        } else {
            delay = 0;
        }
        // Finds the fullscreen copy in the activity content view by its id and marks it as not
        // fullscreen.
        ViewGroup vp = (CommonUtil.scanForActivity(getContext())).findViewById(Window.ID_ANDROID_CONTENT);
        final View full = vp.findViewById(getFullId());
        if (full != null) {
            CoverVideoView gsyVideoPlayer = (CoverVideoView) full;
            gsyVideoPlayer.mIfCurrentIsFullscreen = false;
        }
        if (delay == 0) {
            backToNormal();
        } else {
            if (backToNormalRunnable != null) {
                removeCallbacks(backToNormalRunnable);
                backToNormalRunnable = null;
            }
            backToNormalRunnable = new Runnable() {
                @Override
                public void run() {
                    restoreNormal(CoverVideoView.this);
                }
            };
            postDelayed(backToNormalRunnable, delay);
        }
        if (verticalFull) {
            setVerticalFull(false);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Sent on every event, so parents such as scroll containers cannot take gestures while
        // verticalFull is true.
        getParent().requestDisallowInterceptTouchEvent(verticalFull);
        return super.dispatchTouchEvent(ev);
    }

    public void setFullVerticalListener(OnVerticalFullListener fullVerticalListener) {
        this.fullVerticalListener = fullVerticalListener;
    }

    /**
     * Assumes topLayout sits in a RelativeLayout; other parameter types would fail the cast.
     */
    public void setMarginTop(int marginTop) {
        RelativeLayout.LayoutParams topParam = (RelativeLayout.LayoutParams) topLayout.getLayoutParams();

        topParam.topMargin = marginTop;//marginTop 为顶部margin值

        topLayout.setLayoutParams(topParam);
    }

    /**
     * The listener is notified on every call, even when the value does not change.
     */
    public void setVerticalFull(boolean fullFlag) {
        this.verticalFull = fullFlag;
        if (fullVerticalListener != null) {
            fullVerticalListener.onVerticalFullChanged(fullFlag);
        }
    }

    public static void restoreNormal(CoverVideoView player) {
        player.backToNormal();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The flag is set before super so that any UI change the base class triggers already sees
        // the drag.
        touchingSeek = true;
        super.onStartTrackingTouch(seekBar);
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        touchingSeek = false;
        super.onStopTrackingTouch(seekBar);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending restore so it cannot run on a detached view.
        if (backToNormalRunnable != null) {
            removeCallbacks(backToNormalRunnable);
            backToNormalRunnable = null;
        }
    }
}
