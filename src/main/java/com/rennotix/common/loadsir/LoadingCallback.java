package com.rennotix.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.rennotix.yuanmeng.journey.R;

/**
 * LoadSir state page: shown while the content loads.
 */
public class LoadingCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loadsir_loading;
    }
}
