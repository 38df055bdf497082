package com.rennotix.yuanmeng.journey.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.util.Log;

/**
 * Sound feedback of the answer and competition screens, one short tone per event type:
 * 1 right answer, 2 wrong answer, 3 to 5 the countdown's 3-2-1, 6 its "go", 7 a match found,
 * 8 a match lost, 9 a match won.
 */
public final class FeedbackHelper {
    private static final int[][] TONES = {
            {ToneGenerator.TONE_PROP_ACK, 150},
            {ToneGenerator.TONE_PROP_NACK, 300},
            {ToneGenerator.TONE_PROP_BEEP, 120},
            {ToneGenerator.TONE_PROP_BEEP, 120},
            {ToneGenerator.TONE_PROP_BEEP, 120},
            {ToneGenerator.TONE_PROP_BEEP2, 300},
            {ToneGenerator.TONE_PROP_PROMPT, 300},
            {ToneGenerator.TONE_SUP_ERROR, 500},
            {ToneGenerator.TONE_CDMA_CONFIRM, 500},
    };
    private static FeedbackHelper instance;
    private ToneGenerator toneGenerator;

    private FeedbackHelper() {
        try {
            toneGenerator = new ToneGenerator(AudioManager.STREAM_MUSIC, 80);
        } catch (RuntimeException e) {
            // no audio output on this device: feedback stays silent
            Log.w("FeedbackHelper", "no tone generator", e);
        }
    }

    public static synchronized FeedbackHelper getInstance(Context context) {
        if (instance == null) {
            instance = new FeedbackHelper();
        }
        return instance;
    }

    public static FeedbackHelper with(Context context) {
        return getInstance(context);
    }

    /** Plays the tone of the event type; unknown types play nothing. */
    public void play(int type) {
        if (toneGenerator == null || type < 1 || type > TONES.length) {
            return;
        }
        toneGenerator.startTone(TONES[type - 1][0], TONES[type - 1][1]);
    }

    /** An answer's result: 1 right, 2 wrong. */
    public void record(int type) {
        play(type);
    }

    /** A match's result: 8 lost, 9 won. */
    public void setType(int type) {
        play(type);
    }
}
