package com.rennotix.yuanmeng.journey.utils;

import com.rennotix.common.utils.SpUtils;

/**
 * The journey stage the user has reached, kept under "stage_level_status" (the key the home pages
 * also read and reset): 0 on the way, 1 at the end of chapter one, 2 chapter one's reward taken,
 * 3 chapter two finished.
 */
public final class ChapterProgress {
    private static final String KEY = "stage_level_status";

    private ChapterProgress() {
    }

    public static int getChapter() {
        return SpUtils.getInstance().getInteger(KEY);
    }

    public static int getCurrentChapter() {
        return getChapter();
    }

    public static void setChapter(int stage) {
        SpUtils.getInstance().putInt(KEY, stage);
    }

    public static void updateStage(int stage) {
        setChapter(stage);
    }
}
