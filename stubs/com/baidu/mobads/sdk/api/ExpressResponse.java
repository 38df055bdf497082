// Stand-in for the Baidu ad SDK's ExpressResponse: one express (template) native ad whose view is a
// plain view, ready as soon as it is made (render has nothing left to do).
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class ExpressResponse {
    private final FrameLayout view;

    ExpressResponse(Context context) {
        view = new FrameLayout(context);
        view.setBackgroundColor(Color.LTGRAY);
        int height = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 120,
                context.getResources().getDisplayMetrics());
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
    }

    public View getExpressAdView() {
        return view;
    }

    public void render() {
    }
}
