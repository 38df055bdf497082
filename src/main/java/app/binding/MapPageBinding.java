/*
 * Base binding for a page built around a map view, a countdown view and GIF image views, declaring
 * the thirty views of that layout in a fixed order in its constructor. The constructor hands only
 * the data, root and local field count to ViewDataBinding, so the binding exposes no view fields
 * of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import cn.iwgang.countdownview.CountdownView;

import com.amap.api.maps.MapView;
import com.rennotix.common.widget.NoMultiClickCl;
import com.rennotix.common.widget.NoMultiClickGifImageView;
import com.rennotix.common.widget.NoMultiClickTextView;

import pl.droidsonroids.gif.GifImageView;

/**
 * 包含 AMap 地图的页面 Binding 数据绑定
 */
public abstract class MapPageBinding extends ViewDataBinding {

    /**
     * Subclasses pass views by position, so the cast order in MapPageBindingImpl, not the
     * parameter names, decides which view lands in which parameter; for example, restTextViewMap
     * receives the MapView.
     */
    public MapPageBinding(Object data, android.view.View root, int localFieldCount,
                          FrameLayout holderTextView, TextView coreTextView, NoMultiClickGifImageView sectionView, TextView pointsRecyclerView, TextView restTextView,
                          ImageView pointTextView, NoMultiClickCl headStartView, ConstraintLayout linearLayout,
                          CountdownView colorTextView, TextView pointsRecyclerViewLabel, GifImageView holderTextViewTwo,
                          NoMultiClickGifImageView tileOverlay, ImageView coreTextView2, ImageView colorTextView2,
                          LinearLayout touchTextView, LinearLayout tabRecyclerView, LinearLayout holderTextViewThree,
                          MapView restTextViewMap, RelativeLayout recyclerViewLabel, TextView pointsTextView,
                          TextView mapView, TextView recyclerViewHolder, TextView recyclerViewFooter,
                          NoMultiClickTextView pointsRecyclerViewHolder, TextView coreTextView2Text, TextView colorTextView2Text,
                          TextView touchTextViewText, TextView tabRecyclerViewText, TextView holderTextViewThreeText,
                          TextView recyclerViewLabelText) {
        super(data, root, localFieldCount);
    }

}
