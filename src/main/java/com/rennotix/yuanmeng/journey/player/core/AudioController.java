/*
 * Plays one playlist track by track through a single MediaPlayer, held by a lazily created shared
 * instance. setPlaylist stops playback and replaces the list. playAt builds a fresh player for
 * each track, prepares it asynchronously and starts it in the prepared callback. The completion
 * callback releases the player and moves on to the next index until the list ends. The state field
 * gates pause and resume, and releasePlayer always resets it to STOPPED. The start and pause
 * events carry the id that bookId works out from the current track.
 */
package com.rennotix.yuanmeng.journey.player.core;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.text.TextUtils;
import android.util.Log;

import com.rennotix.common.entity.HomeAlbumDetailEntity;
import com.rennotix.common.event.AudioPauseEvent;
import com.rennotix.common.event.AudioStartEvent;
import com.rennotix.yuanmeng.journey.entity.LastAudioInfoBean;
import com.rennotix.yuanmeng.journey.event.AudioCompleteEvent;
import com.rennotix.yuanmeng.journey.event.AudioErrorEvent;
import com.rennotix.yuanmeng.journey.event.AudioLoadEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's one audio player: plays a playlist of tracks (an article's narration, an album's
 * chapters) one after another and tells the pages through EventBus: AudioLoadEvent when a track
 * starts loading, AudioStartEvent when it plays (also on resume), AudioPauseEvent on pause,
 * AudioCompleteEvent when a track ends and AudioErrorEvent when it cannot be played. The events
 * carry the track's album id, or the playlist id when the track has none.
 */
public final class AudioController {
    private static final String TAG = "AudioController";
    private static AudioController instance;

    /**
     * PREPARING covers the time between prepareAsync and the prepared callback; pause and resume
     * ignore calls made in that state.
     */
    private enum State {STOPPED, PREPARING, PLAYING, PAUSED}

    /** How the next track is chosen when one ends: LIST plays the list in order once. */
    public enum PlayMode {LIST}

    private final List<HomeAlbumDetailEntity.Music> playlist = new ArrayList<>();
    private String playlistId;
    private LastAudioInfoBean lastAudioInfo;
    /**
     * -1 means no track is selected, and getCurrentMusic then returns null.
     */
    private int currentIndex = -1;
    private MediaPlayer player;
    private State state = State.STOPPED;

    private AudioController() {
    }

    public static synchronized AudioController getInstance() {
        if (instance == null) {
            instance = new AudioController();
        }
        return instance;
    }

    /** Replaces the playlist; playing stops until playAt is called. */
    public void setPlaylist(List<HomeAlbumDetailEntity.Music> musicList, String playlistId, LastAudioInfoBean lastAudioInfo) {
        // Stopping first means a pause event, if any, carries the old playlist's id, since bookId
        // still reads the old track and playlistId.
        stop();
        playlist.clear();
        if (musicList != null) {
            playlist.addAll(musicList);
        }
        this.playlistId = playlistId;
        this.lastAudioInfo = lastAudioInfo;
        // Until playAt runs, getCurrentMusic returns null and events fall back to the new
        // playlistId.
        currentIndex = -1;
    }

    public String getPlaylistId() {
        return playlistId;
    }

    public HomeAlbumDetailEntity.Music getCurrentMusic() {
        return currentIndex >= 0 && currentIndex < playlist.size() ? playlist.get(currentIndex) : null;
    }

    public boolean isPlaying() {
        return state == State.PLAYING;
    }

    public boolean isPaused() {
        return state == State.PAUSED;
    }

    public boolean isStopped() {
        return state == State.STOPPED;
    }

    /** Loads and plays the track at index of the playlist. */
    public void playAt(int index) {
        // An out-of-range index does nothing and posts no event; with 3 tracks, playAt(3) leaves
        // the current track playing.
        if (index < 0 || index >= playlist.size()) {
            return;
        }
        // The old player is dropped without the pause event that stop() would post.
        releasePlayer();
        currentIndex = index;
        HomeAlbumDetailEntity.Music music = playlist.get(index);
        // The load event is posted before the player exists, with the track itself rather than
        // bookId.
        EventBus.getDefault().post(new AudioLoadEvent(music, playlistId));
        player = new MediaPlayer();
        player.setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_SPEECH)
                .build());
        // Playback starts only here, so state becomes PLAYING only once preparation succeeds.
        player.setOnPreparedListener(mp -> {
            mp.start();
            state = State.PLAYING;
            EventBus.getDefault().post(new AudioStartEvent(bookId()));
        });
        player.setOnCompletionListener(mp -> onTrackComplete());
        // Returning true marks the error as handled, so MediaPlayer does not also call the
        // completion listener, and the playlist does not advance past a failed track.
        player.setOnErrorListener((mp, what, extra) -> {
            Log.w(TAG, "cannot play " + music.getResource_url() + ": " + what + "/" + extra);
            releasePlayer();
            EventBus.getDefault().post(new AudioErrorEvent());
            return true;
        });
        // A synchronous failure of setDataSource gets the same handling as an asynchronous error:
        // release the player and post AudioErrorEvent.
        try {
            player.setDataSource(music.getResource_url());
            state = State.PREPARING;
            player.prepareAsync();
        } catch (Exception e) {
            Log.w(TAG, "cannot play " + music.getResource_url(), e);
            releasePlayer();
            EventBus.getDefault().post(new AudioErrorEvent());
        }
    }

    /**
     * A pause while the track is still PREPARING is ignored, so the track still starts when ready.
     */
    public void pause() {
        if (state == State.PLAYING && player != null) {
            player.pause();
            state = State.PAUSED;
            EventBus.getDefault().post(new AudioPauseEvent(bookId()));
        }
    }

    public void resume() {
        if (state == State.PAUSED && player != null) {
            player.start();
            state = State.PLAYING;
            EventBus.getDefault().post(new AudioStartEvent(bookId()));
        }
    }

    private void stop() {
        // Read before releasePlayer, which resets state; a pause event is posted only for a track
        // that was actually playing.
        boolean wasPlaying = state == State.PLAYING;
        String id = bookId();
        releasePlayer();
        if (wasPlaying) {
            EventBus.getDefault().post(new AudioPauseEvent(id));
        }
    }

    private void onTrackComplete() {
        HomeAlbumDetailEntity.Music music = getCurrentMusic();
        // Read before release, because a released player can no longer be queried; the same value
        // fills both numeric arguments of the event.
        int duration = player != null ? player.getDuration() : 0;
        releasePlayer();
        EventBus.getDefault().post(new AudioCompleteEvent(music, duration, duration));
        // LIST order: after the last track the controller stays STOPPED, with currentIndex left on
        // that track.
        if (currentIndex + 1 < playlist.size()) {
            playAt(currentIndex + 1);
        }
    }

    /**
     * Example: a track whose album_id is empty gives playlistId, and a null playlistId gives "".
     */
    private String bookId() {
        HomeAlbumDetailEntity.Music music = getCurrentMusic();
        if (music != null && !TextUtils.isEmpty(music.getAlbum_id())) {
            return music.getAlbum_id();
        }
        return playlistId == null ? "" : playlistId;
    }

    private void releasePlayer() {
        if (player != null) {
            player.release();
            player = null;
        }
        // Reset even when no player exists, so a failed or finished track always reads as stopped.
        state = State.STOPPED;
    }
}
