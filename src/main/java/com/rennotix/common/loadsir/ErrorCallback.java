package com.rennotix.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.rennotix.yuanmeng.journey.R;

/**
 * LoadSir state page: the load failed; a tap on it reloads.
 */
public class ErrorCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loadsir_error;
    }
}
