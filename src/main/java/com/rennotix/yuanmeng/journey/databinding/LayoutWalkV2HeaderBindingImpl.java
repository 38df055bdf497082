/*
 * Binds the walk header layout's thirty id-tagged views, plus its root, into typed fields of the
 * parent binding; the layout has no variables or expressions to evaluate. The public constructor
 * has mapBindings walk the inflated tree and fill an array. Slot 0 of that array is the root, and
 * the other slots come from sViewsWithIds. The private constructor then casts each slot and passes
 * it, in order, to the superclass. Because nothing is bound, the dirty-flag cycle only drives
 * hasPendingBindings: invalidateAll sets a bit and requests a rebind, and executeBindings clears
 * it.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class LayoutWalkV2HeaderBindingImpl extends LayoutWalkV2HeaderBinding {

    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 30 are used, since slot 0 is
     * reserved for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_process_body, 1);
        sViewsWithIds.put(R.id.cl_process_current_museum, 2);
        sViewsWithIds.put(R.id.tv_process_title, 3);
        sViewsWithIds.put(R.id.tv_process_museum_name, 4);
        sViewsWithIds.put(R.id.rv_process, 5);
        sViewsWithIds.put(R.id.cl_point_body, 6);
        sViewsWithIds.put(R.id.tv_point_total_hint, 7);
        sViewsWithIds.put(R.id.tv_total_point, 8);
        sViewsWithIds.put(R.id.cl_pick_point, 9);
        sViewsWithIds.put(R.id.cl_point_coin, 10);
        sViewsWithIds.put(R.id.cl_walk_body, 11);
        sViewsWithIds.put(R.id.view_point_leader_line, 12);
        sViewsWithIds.put(R.id.tv_point_title, 13);
        sViewsWithIds.put(R.id.tv_point, 14);
        sViewsWithIds.put(R.id.check_list, 15);
        sViewsWithIds.put(R.id.today_self_walk_count_title, 16);
        sViewsWithIds.put(R.id.today_self_walk_count, 17);
        sViewsWithIds.put(R.id.cpb, 18);
        sViewsWithIds.put(R.id.today_exchange_num, 19);
        sViewsWithIds.put(R.id.today_exchange_num_title, 20);
        sViewsWithIds.put(R.id.can_exchange_num_title, 21);
        sViewsWithIds.put(R.id.can_exchange_num, 22);
        sViewsWithIds.put(R.id.ll_exchange_ratio, 23);
        sViewsWithIds.put(R.id.exchange_ratio, 24);
        sViewsWithIds.put(R.id.auto_walk_count, 25);
        sViewsWithIds.put(R.id.cl_finish_hint, 26);
        sViewsWithIds.put(R.id.iv_chapter_state_bg, 27);
        sViewsWithIds.put(R.id.cl_start_v3, 28);
        sViewsWithIds.put(R.id.tv_v3_btn, 29);
        sViewsWithIds.put(R.id.iv_finish_v2_tag, 30);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWalkV2HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 31 is one root slot plus the 30 mapped ids; adding an id to sViewsWithIds
        // without raising this count would index past the end of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds));
    }
    private LayoutWalkV2HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked. Every cast must match
        // the view class in the layout, or inflation fails with a ClassCastException. The
        // arguments are positional, so changing the slot numbers in sViewsWithIds means reordering
        // these casts.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[25]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.rennotix.yuanmeng.journey.widget.CircularProgressBar) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.LinearLayout) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[8]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[29]
            , (android.view.View) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that identified the root during mapping, which leaves the view's tag free
        // for other use.
        this.mboundView0.setTag(null);
        // Registers this binding on the root so that a later lookup from the same view returns it.
        setRootTag(root);
        // Schedules the first bind pass, which here only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because this binding has a single bit, and that bit
                // marks a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction or invalidateAll until executeBindings resets the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so the value is discarded; the result is true for
        // every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables were registered, so no change notification can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to push to views, running the bindings only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones starting value is replaced by 0x1 when the constructor calls invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
