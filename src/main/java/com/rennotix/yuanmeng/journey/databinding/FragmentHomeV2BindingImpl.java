/*
 * Concrete binding for fragment_home_v2 that finds views by id and hands them to the parent
 * constructor; it declares no variables and binds no expressions. A static table maps each view id
 * to a slot in an array that mapBindings fills by walking the root, with slot 0 holding the root
 * CoordinatorLayout. The private constructor casts each slot to its field type in the parent's
 * parameter order, then tags the root and schedules a first bind. The dirty-flag methods only
 * report and clear pending state, because executeBindings has nothing to write.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class FragmentHomeV2BindingImpl extends FragmentHomeV2Binding  {

    /**
     * Set to null, so mapBindings has no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; the slots run from 1 to
        // 26, with 0 kept for the root, which is why mapBindings is asked for 27 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mapView, 1);
        sViewsWithIds.put(R.id.tv_arrived_num, 2);
        sViewsWithIds.put(R.id.gif_weather, 3);
        sViewsWithIds.put(R.id.tv_ym_point_hint, 4);
        sViewsWithIds.put(R.id.ll_light, 5);
        sViewsWithIds.put(R.id.cl_light, 6);
        sViewsWithIds.put(R.id.iv_light_icon, 7);
        sViewsWithIds.put(R.id.lottie_light, 8);
        sViewsWithIds.put(R.id.tv_light, 9);
        sViewsWithIds.put(R.id.cv_countdown, 10);
        sViewsWithIds.put(R.id.ll_auto_walk, 11);
        sViewsWithIds.put(R.id.tv_auto_walk, 12);
        sViewsWithIds.put(R.id.ll_area, 13);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 14);
        sViewsWithIds.put(R.id.cl_go_exchange, 15);
        sViewsWithIds.put(R.id.iv_go, 16);
        sViewsWithIds.put(R.id.iv_go_anim, 17);
        sViewsWithIds.put(R.id.ll_magicIndicator, 18);
        sViewsWithIds.put(R.id.magicIndicator, 19);
        sViewsWithIds.put(R.id.tv_can_pick, 20);
        sViewsWithIds.put(R.id.tv_light_hint, 21);
        sViewsWithIds.put(R.id.rv_main, 22);
        sViewsWithIds.put(R.id.view_preview_bg, 23);
        sViewsWithIds.put(R.id.nv_preview, 24);
        sViewsWithIds.put(R.id.iv_preview, 25);
        sViewsWithIds.put(R.id.iv_preview_btn, 26);
    }
    /**
     * Holds the layout root from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeV2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 27 entries, one per slot, which goes
        // straight to the private constructor so the super call can read from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot from the table, for example R.id.mapView maps to 1, so bindings[1]
     * becomes mapView; arguments must follow the parent's parameter order, and a slot holding a
     * view of another class throws ClassCastException. The local field count is 0 because nothing
     * is observed.
     */
    private FragmentHomeV2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (cn.iwgang.countdownview.CountdownView) bindings[10]
            , (com.rennotix.common.widget.NoMultiClickGifImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (pl.droidsonroids.gif.GifImageView) bindings[17]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[19]
            , (com.tencent.tencentmap.mapsdk.maps.TextureMapView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[23]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // A value of 1 is the only flag used; the lock on this guards mDirtyFlags, which
        // hasPendingBindings and executeBindings read or clear under the same lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any nonzero value counts as pending, including the all-ones starting value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so the id and value are ignored and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields (the local field count is 0), so no change can require a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // With nothing to bind, a batch only clears the flags, which ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
