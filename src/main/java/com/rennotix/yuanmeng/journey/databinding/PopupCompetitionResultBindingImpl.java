/*
 * Binds the competition result popup by collecting its view tree into a slot array and handing
 * each slot to the parent binding's view fields. It keeps one click listener attached to four of
 * those views. setClickListener and setVariable store the listener, set a dirty bit and request a
 * rebind. executeBindings then reads and clears the bits under the object lock and, if either bit
 * is set, attaches the current listener. The constructor ends with invalidateAll, so the first
 * pass attaches the listener even while it is still null.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class PopupCompetitionResultBindingImpl extends PopupCompetitionResultBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();

    static {
        sViewIdMap.put(R.id.cl_root, 5);
        sViewIdMap.put(R.id.lottie, 6);
        sViewIdMap.put(R.id.iv_bg_top, 7);
        sViewIdMap.put(R.id.iv_result_state, 8);
        sViewIdMap.put(R.id.iv_rank_logo, 9);
        sViewIdMap.put(R.id.bg_star_change, 10);
        sViewIdMap.put(R.id.tv_star_change, 11);
        sViewIdMap.put(R.id.tv_rank_name, 12);
        sViewIdMap.put(R.id.iv_star1, 13);
        sViewIdMap.put(R.id.iv_star2, 14);
        sViewIdMap.put(R.id.iv_star3, 15);
        sViewIdMap.put(R.id.iv_star4, 16);
        sViewIdMap.put(R.id.iv_star5, 17);
        sViewIdMap.put(R.id.tv_win_count_hint, 18);
        sViewIdMap.put(R.id.tv_my_name, 19);
        sViewIdMap.put(R.id.cl_rv_outer, 20);
        sViewIdMap.put(R.id.tv_rank_title, 21);
        sViewIdMap.put(R.id.tv_middle_title, 22);
        sViewIdMap.put(R.id.tv_right_title, 23);
        sViewIdMap.put(R.id.rv_rank, 24);
        sViewIdMap.put(R.id.iv_big_star, 25);
    }

    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public PopupCompetitionResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 26 slots, indices 0 to 25, so the highest mapped slot (25, iv_big_star) fits in
        // the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludedLayouts, sViewIdMap));
    }

    private PopupCompetitionResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] objects) {
        // Each cast reads a fixed slot, so slot and type must match the parent constructor's
        // argument position; for example slot 10 holds bg_star_change and is passed as a
        // DingTextView.
        super(bindingComponent, root, 0
                , (com.rennotix.yuanmeng.journey.widget.DingTextView) objects[10]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[5]
                , (androidx.constraintlayout.widget.ConstraintLayout) objects[20]
                , (android.widget.ImageView) objects[1]
                , (android.widget.ImageView) objects[7]
                , (android.widget.TextView) objects[25]
                , (android.widget.ImageView) objects[9]
                , (android.widget.ImageView) objects[8]
                , (android.widget.ImageView) objects[13]
                , (android.widget.ImageView) objects[14]
                , (android.widget.ImageView) objects[15]
                , (android.widget.ImageView) objects[16]
                , (android.widget.ImageView) objects[17]
                , (com.airbnb.lottie.LottieAnimationView) objects[6]
                , (androidx.recyclerview.widget.RecyclerView) objects[24]
                , (com.rennotix.common.widget.NoMultiClickTextView) objects[4]
                , (android.widget.TextView) objects[22]
                , (android.widget.TextView) objects[19]
                , (com.rennotix.yuanmeng.journey.widget.StrokeTextView) objects[12]
                , (android.widget.TextView) objects[21]
                , (android.widget.TextView) objects[2]
                , (android.widget.TextView) objects[23]
                , (com.rennotix.common.widget.NoMultiClickTextView) objects[3]
                , (com.rennotix.yuanmeng.journey.widget.DingTextView) objects[11]
                , (com.rennotix.yuanmeng.journey.widget.DingTextView) objects[18]
        );
        // The binding tags were only needed to find these views during mapBindings, so they are
        // cleared once the views are held in fields.
        this.primaryButton.setTag(null);
        this.infoText.setTag(null);
        this.secondaryButton.setTag(null);
        this.closeImage.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) objects[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs: bit 0x2 alone marks a full reapply, and executeBindings
            // treats it like a listener change.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of bindable property 1, then schedules a pass that applies the new
        // listener.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the bits under the lock, so a listener set while views are being
        // updated raises a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener ClickListener = mClickListener;

        // Mask 0x3 covers both bits; for example 0x1 after setClickListener or 0x2 after
        // invalidateAll gives a nonzero result and the listener is attached, while 0 skips the
        // work.
        if ((dirtyFlags & 0x3L) != 0) {

            this.primaryButton.setOnClickListener(ClickListener);
            this.infoText.setOnClickListener(ClickListener);
            this.secondaryButton.setOnClickListener(ClickListener);
            this.closeImage.setOnClickListener(ClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
