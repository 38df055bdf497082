/*
 * LoadSir empty-state callback that inflates the custom empty layout and returns true from
 * onReloadEvent, so clicks trigger no reload.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.rennotix.yuanmeng.journey.R;

public class CustomEmptyCallback2 extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loadsir_custom_empty;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }
}
