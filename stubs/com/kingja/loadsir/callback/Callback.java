// Stand-in for com.kingja.loadsir.callback.Callback (LoadSir): one state page (loading, error,
// empty) given by its layout; a tap on it reloads unless onReloadEvent consumes it.
package com.kingja.loadsir.callback;

import android.content.Context;
import android.view.View;

public abstract class Callback {

    protected abstract int onCreateView();

    /** Returns true when the page handles the tap itself, so no reload is started. */
    protected boolean onReloadEvent(Context context, View view) {
        return false;
    }

    public interface OnReloadListener {
        void onReload(View v);
    }

    public final int layoutId() {
        return onCreateView();
    }

    public final boolean reloadEvent(Context context, View view) {
        return onReloadEvent(context, view);
    }
}
