// Stand-in for GSYVideoPlayer's com.shuyu.gsyvideoplayer.utils.Debuger: debug log lines.
package com.shuyu.gsyvideoplayer.utils;

import android.util.Log;

public class Debuger {
    public static void printfLog(String log) {
        Log.d("GSYVideoPlayer", log);
    }
}
