// Stand-in for a shrunk AMap-internal name the app uses twice: new t2_2(n) is a holder of
// subscriptions that d() disposes (BaseActivity, BaseFragment); h(context) gives the app's shared
// instance, whose i(n) records the cue (1 right/start, 2 wrong/stop) the screens ask for.
package com.amap.api.col._3l;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class t2_2 {
    private static t2_2 shared;

    private final List<Disposable> disposables;
    public int lastCue;

    public t2_2(int capacity) {
        disposables = new ArrayList<>(capacity);
    }

    public static synchronized t2_2 h(Context context) {
        if (shared == null) {
            shared = new t2_2(3);
        }
        return shared;
    }

    public void i(int cue) {
        lastCue = cue;
    }

    public void d() {
        for (Disposable disposable : disposables) {
            disposable.dispose();
        }
        disposables.clear();
    }
}
