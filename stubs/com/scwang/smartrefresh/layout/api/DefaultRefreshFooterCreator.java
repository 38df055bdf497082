// Stand-in for com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator: makes the footer a
// SmartRefreshLayout shows below its content when loading more is enabled.
package com.scwang.smartrefresh.layout.api;

import android.content.Context;
import android.view.View;

import x1.j_2;

public interface DefaultRefreshFooterCreator {
    View createRefreshFooter(Context context, j_2 layout);
}
