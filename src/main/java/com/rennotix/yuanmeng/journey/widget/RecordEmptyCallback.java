/*
 * Empty-state page for the LoadSir library: it inflates layout_loadsir_record_empty, and its
 * onReloadEvent returns true so that taps on the page do not trigger a reload.
 */
package com.rennotix.yuanmeng.journey.widget;

import android.content.Context;
import android.view.View;

import com.kingja.loadsir.callback.Callback;
import com.rennotix.yuanmeng.journey.R;

public class RecordEmptyCallback extends Callback {
    @Override
    public int onCreateView() {
        return R.layout.layout_loadsir_record_empty;
    }

    @Override
    public boolean onReloadEvent(Context context, View view) {
        return true;
    }

}
