/*
 * Implements the walk v3 header binding, whose only bound value is a click listener shared by two
 * views. mapBindings fills a 35-slot array. Slot 0 is the root, slots 1 and 2 are the action text
 * and the start container found through their binding tags, and slots 3 to 34 come from
 * sViewsWithIds. Setting the listener, directly or through setVariable with id 1, records a dirty
 * bit and requests a rebind. executeBindings then snapshots and clears the bits under the lock. If
 * either the listener bit or the full-rebind bit was set, it installs the current listener on both
 * views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class LayoutWalkV3HeaderBindingImpl extends LayoutWalkV3HeaderBinding {

    /**
     * Null because the layout includes no sub-layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids map to slots 3 to 34. Slots 1 and 2 are absent because those views carry the listener
     * expression and are located by tag instead of by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_process_body, 3);
        sViewsWithIds.put(R.id.cl_process_current_museum, 4);
        sViewsWithIds.put(R.id.tv_process_title, 5);
        sViewsWithIds.put(R.id.tv_cur_distance, 6);
        sViewsWithIds.put(R.id.tv_distance_middle, 7);
        sViewsWithIds.put(R.id.tv_all_distance, 8);
        sViewsWithIds.put(R.id.rv_process, 9);
        sViewsWithIds.put(R.id.lottie_process_light, 10);
        sViewsWithIds.put(R.id.cl_point_body, 11);
        sViewsWithIds.put(R.id.tv_point_total_hint, 12);
        sViewsWithIds.put(R.id.tv_total_point, 13);
        sViewsWithIds.put(R.id.cl_pick_point, 14);
        sViewsWithIds.put(R.id.cl_point_coin, 15);
        sViewsWithIds.put(R.id.cl_walk_body, 16);
        sViewsWithIds.put(R.id.view_point_leader_line, 17);
        sViewsWithIds.put(R.id.tv_point_title, 18);
        sViewsWithIds.put(R.id.tv_point, 19);
        sViewsWithIds.put(R.id.check_list, 20);
        sViewsWithIds.put(R.id.today_self_walk_count_title, 21);
        sViewsWithIds.put(R.id.today_self_walk_count, 22);
        sViewsWithIds.put(R.id.cpb, 23);
        sViewsWithIds.put(R.id.today_exchange_num, 24);
        sViewsWithIds.put(R.id.today_exchange_num_title, 25);
        sViewsWithIds.put(R.id.can_exchange_num_title, 26);
        sViewsWithIds.put(R.id.can_exchange_num, 27);
        sViewsWithIds.put(R.id.ll_exchange_ratio, 28);
        sViewsWithIds.put(R.id.exchange_ratio, 29);
        sViewsWithIds.put(R.id.auto_walk_count, 30);
        sViewsWithIds.put(R.id.cl_finish_hint, 31);
        sViewsWithIds.put(R.id.iv_chapter_state_bg, 32);
        sViewsWithIds.put(R.id.tv_v3_btn, 33);
        sViewsWithIds.put(R.id.iv_finish_v2_tag, 34);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutWalkV3HeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root, the two expression-bound views, and 32 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LayoutWalkV3HeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the listener is a plain variable, not an observable
        // field. The casts are positional and must match the view classes in the layout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[30]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.rennotix.common.widget.NoMultiClickCl) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (com.rennotix.yuanmeng.journey.widget.CircularProgressBar) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.LinearLayout) bindings[28]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[13]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[33]
            , (android.view.View) bindings[17]
            );
        // Clears the mapping tag, which is possible only after the super constructor has assigned
        // clStartV3; the same applies to tvAction below.
        this.clStartV3.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvAction.setTag(null);
        setRootTag(root);
        // Sets bit 1, so the first executeBindings applies the listener even if it is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending listener bit, which has no effect because bit 1 alone
                // already makes executeBindings apply the current listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the onClickListener property, and a value that is not a
        // View.OnClickListener throws ClassCastException. Any other id is rejected with false so
        // callers can tell it was not used.
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is stored before the flag is set, so the rebind that follows reads the new
        // value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of property 1 that the value changed, separately from updating the
        // views.
        notifyPropertyChanged(1);
        // Only schedules the rebind; the views keep the old listener until executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen under one lock, so a flag set after this point stays
            // pending for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // The mask 0x3 covers both bits. After construction the flags are 0x2, so 0x2 & 0x3 is
        // 0x2. After setOnClickListener they include 0x1, so 0x1 & 0x3 is 0x1. Either way the
        // branch runs, and a null listener is applied too, which removes any earlier one from both
        // views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.clStartV3.setOnClickListener(onClickListener);
            this.tvAction.setOnClickListener(onClickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
