// Stand-in for com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator: makes the header a
// SmartRefreshLayout shows above its content while pulled.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

import x1.j_2;

public interface DefaultRefreshHeaderCreator {
    View createRefreshHeader(Context context, j_2 layout);
}
