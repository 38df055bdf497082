/*
 * Concrete binding for fragment_home_v3 that collects views by id and passes them to the parent
 * constructor, with no variables or bound expressions. A static table gives each view id a slot
 * number; mapBindings walks the root and fills an array by those numbers, and slot 0 is the root
 * CoordinatorLayout. The private constructor casts the slots to the parent's parameter types in
 * order, tags the root and asks for a first bind. Since executeBindings writes nothing, the
 * remaining overrides only track whether a bind is pending.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class FragmentHomeV3BindingImpl extends FragmentHomeV3Binding  {

    /**
     * Set to null, so no included layouts are resolved while mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry pairs a view id with its array slot; ids take slots 1 to 31 and slot 0 is the
        // root, so the array needs 32 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_card, 1);
        sViewsWithIds.put(R.id.iv_event_cover, 2);
        sViewsWithIds.put(R.id.iv_event_title_left, 3);
        sViewsWithIds.put(R.id.tv_event_date_title, 4);
        sViewsWithIds.put(R.id.iv_share, 5);
        sViewsWithIds.put(R.id.tv_event_name, 6);
        sViewsWithIds.put(R.id.tv_light_date, 7);
        sViewsWithIds.put(R.id.iv_light_date_left, 8);
        sViewsWithIds.put(R.id.tv_see_detail, 9);
        sViewsWithIds.put(R.id.tv_ym_point_hint, 10);
        sViewsWithIds.put(R.id.ll_light, 11);
        sViewsWithIds.put(R.id.cl_light, 12);
        sViewsWithIds.put(R.id.iv_light_icon, 13);
        sViewsWithIds.put(R.id.lottie_light, 14);
        sViewsWithIds.put(R.id.tv_light, 15);
        sViewsWithIds.put(R.id.cv_countdown, 16);
        sViewsWithIds.put(R.id.ll_auto_walk, 17);
        sViewsWithIds.put(R.id.tv_auto_walk, 18);
        sViewsWithIds.put(R.id.ll_bottom_sheet, 19);
        sViewsWithIds.put(R.id.cl_go_exchange, 20);
        sViewsWithIds.put(R.id.iv_go, 21);
        sViewsWithIds.put(R.id.iv_go_anim, 22);
        sViewsWithIds.put(R.id.ll_magicIndicator, 23);
        sViewsWithIds.put(R.id.magicIndicator, 24);
        sViewsWithIds.put(R.id.tv_can_pick, 25);
        sViewsWithIds.put(R.id.tv_light_hint, 26);
        sViewsWithIds.put(R.id.rv_main, 27);
        sViewsWithIds.put(R.id.view_preview_bg, 28);
        sViewsWithIds.put(R.id.nv_preview, 29);
        sViewsWithIds.put(R.id.iv_preview, 30);
        sViewsWithIds.put(R.id.iv_preview_btn, 31);
    }
    /**
     * Holds the layout root from slot 0; it is kept so its tag can be cleared.
     */
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public FragmentHomeV3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array of 32 views indexed by slot, passed directly to the private
        // constructor so the super call can read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the table, for example R.id.iv_card is 1, so bindings[1] becomes ivCard, and
     * R.id.iv_share is 5, so bindings[5] must be a NoMultiClickImageView or the cast throws
     * ClassCastException; the order must match the parent constructor, and 0 observable fields are
     * passed.
     */
    private FragmentHomeV3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (cn.iwgang.countdownview.CountdownView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (pl.droidsonroids.gif.GifImageView) bindings[22]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (com.rennotix.common.widget.NoMultiClickImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[24]
            , (androidx.core.widget.NestedScrollView) bindings[29]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[28]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The root's tag is cleared here, and setRootTag then records this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so a pending bind is reported until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used; the same lock guards the reads in hasPendingBindings and the
                // reset in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Both the all-ones starting value and the value 1 set by invalidateAll count as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // There are no variables to set, so any id and value are ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no field change asks for a
        // rebind.
        return false;
    }
    @Override
    public void executeBindings() {
        // A batch only resets the flags to 0, so hasPendingBindings returns false afterwards until
        // invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
