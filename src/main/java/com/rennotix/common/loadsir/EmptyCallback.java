package com.rennotix.common.loadsir;

import com.kingja.loadsir.callback.Callback;
import com.rennotix.yuanmeng.journey.R;

/**
 * LoadSir state page: nothing to show; the page's own Transport can set its text and picture (tv_empty, iv_empty).
 */
public class EmptyCallback extends Callback {
    @Override
    protected int onCreateView() {
        return R.layout.layout_loadsir_empty;
    }
}
