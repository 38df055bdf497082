/*
 * Fills the 35 view fields of FragmentHomeBakBinding from a 36-slot bindings array built by
 * mapBindings. The root LinearLayout is kept in slot 0 as a private field. Because the layout
 * binds no variables or expressions, executeBindings only clears the dirty mask and touches no
 * view. The mask still follows the common pattern: it starts all ones, invalidateAll sets bit 0
 * and requests a rebind, and hasPendingBindings reports whether any bit remains.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

@SuppressWarnings("unchecked")
public class FragmentHomeBakBindingImpl extends FragmentHomeBakBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns each id its slot, 1 through 35. Slot 0 is left for the root view, which
        // mapBindings places there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_map, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.rl_end_num, 3);
        sViewsWithIds.put(R.id.tv_win_num, 4);
        sViewsWithIds.put(R.id.gif_weather, 5);
        sViewsWithIds.put(R.id.gif_treasure_box, 6);
        sViewsWithIds.put(R.id.cl_light_info, 7);
        sViewsWithIds.put(R.id.tv_treasure_point, 8);
        sViewsWithIds.put(R.id.tv_light_count, 9);
        sViewsWithIds.put(R.id.tv_extra_point, 10);
        sViewsWithIds.put(R.id.tv_today_light_remain, 11);
        sViewsWithIds.put(R.id.cl_light, 12);
        sViewsWithIds.put(R.id.cl_float_view, 13);
        sViewsWithIds.put(R.id.tv_light, 14);
        sViewsWithIds.put(R.id.cv_countdown, 15);
        sViewsWithIds.put(R.id.tv_ym_point_hint, 16);
        sViewsWithIds.put(R.id.iv_enter, 17);
        sViewsWithIds.put(R.id.btn_go, 18);
        sViewsWithIds.put(R.id.iv_play_music, 19);
        sViewsWithIds.put(R.id.tv_text1, 20);
        sViewsWithIds.put(R.id.ll_city, 21);
        sViewsWithIds.put(R.id.gif_star, 22);
        sViewsWithIds.put(R.id.tv_city, 23);
        sViewsWithIds.put(R.id.tv_describe, 24);
        sViewsWithIds.put(R.id.tv_exchange, 25);
        sViewsWithIds.put(R.id.ll_cumulative, 26);
        sViewsWithIds.put(R.id.exchange_ratio, 27);
        sViewsWithIds.put(R.id.today_exchange_num, 28);
        sViewsWithIds.put(R.id.can_exchange_num, 29);
        sViewsWithIds.put(R.id.ll_bottom_info, 30);
        sViewsWithIds.put(R.id.auto_walk_count, 31);
        sViewsWithIds.put(R.id.today_self_walk_count, 32);
        sViewsWithIds.put(R.id.check_list, 33);
        sViewsWithIds.put(R.id.iv_auto_walk_open, 34);
        sViewsWithIds.put(R.id.ad_native_express, 35);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentHomeBakBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 36 is the slot count: the root in slot 0 plus the 35 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBakBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the parameter type at the same position in FragmentHomeBakBinding's
        // constructor. Swapping two slots of different view types would throw ClassCastException
        // at construction.
        super(bindingComponent, root, 0
            , (com.anythink.nativead.api.ATNativeAdView) bindings[35]
            , (android.widget.TextView) bindings[31]
            , (com.rennotix.common.widget.NoMultiClickGifImageView) bindings[18]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.iwgang.countdownview.CountdownView) bindings[15]
            , (android.widget.TextView) bindings[27]
            , (pl.droidsonroids.gif.GifImageView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.rennotix.common.widget.NoMultiClickGifImageView) bindings[5]
            , (android.widget.ImageView) bindings[34]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[26]
            , (com.tencent.tencentmap.mapsdk.maps.TextureMapView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[25]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once the reference is stored.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0 so one rebind pass runs. Here that pass only zeroes the mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings, since invalidateAll
            // leaves the mask at 0x1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so there is never a change
        // to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Zeroing the mask is all there is to bind. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
