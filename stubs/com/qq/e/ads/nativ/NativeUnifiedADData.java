// Stand-in for the GDT ad SDK's NativeUnifiedADData: one self-rendered native ad (title, description,
// icon, pattern type). Binding keeps the container and clickable views (no landing page opens); bound image views get a plain
// placeholder colour, as no image is fetched.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.qq.e.ads.nativ.widget.NativeAdContainer;

import java.util.ArrayList;
import java.util.List;

public class NativeUnifiedADData {
    private final String title;
    private final String desc;
    private final String iconUrl;
    private final int adPatternType;
    private NativeAdContainer container;
    private final List<View> clickableViews = new ArrayList<>();

    public NativeUnifiedADData(String title, String desc, String iconUrl, int adPatternType) {
        this.title = title;
        this.desc = desc;
        this.iconUrl = iconUrl;
        this.adPatternType = adPatternType;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public int getAdPatternType() {
        return adPatternType;
    }

    public void bindAdToView(Context context, NativeAdContainer container, FrameLayout.LayoutParams logoParams,
                             List<View> clickViews, List<View> customClickViews) {
        this.container = container;
        clickableViews.clear();
        if (clickViews != null) {
            clickableViews.addAll(clickViews);
        }
        if (customClickViews != null) {
            clickableViews.addAll(customClickViews);
        }
    }

    public void bindImageViews(List<ImageView> imageViews, int defaultImageRes) {
        for (ImageView imageView : imageViews) {
            if (defaultImageRes != 0) {
                imageView.setImageResource(defaultImageRes);
            } else {
                imageView.setImageDrawable(new ColorDrawable(Color.LTGRAY));
            }
        }
    }
}
