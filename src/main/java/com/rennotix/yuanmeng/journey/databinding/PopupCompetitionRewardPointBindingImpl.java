/*
 * Connects the reward-point popup's views to its click listener. The constructor collects the view
 * tree into a slot array, passes the slots to the parent's fields and schedules a first pass. A
 * listener set through setClickListener or setVariable is kept in the parent's field and flagged
 * in mDirtyFlags. The next executeBindings applies it to the close image and the left and right
 * texts. The dirty bits are read and written only under the object lock.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class PopupCompetitionRewardPointBindingImpl extends PopupCompetitionRewardPointBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts =
            null;

    @Nullable
    private static final android.util.SparseIntArray sViewIdMap = new android.util.SparseIntArray();

    static {
        sViewIdMap.put(R.id.cl_root, 4);
        sViewIdMap.put(R.id.iv_bg, 5);
        sViewIdMap.put(R.id.iv_title_bg, 6);
        sViewIdMap.put(R.id.iv_title, 7);
        sViewIdMap.put(R.id.cl_level, 8);
        sViewIdMap.put(R.id.tv_level_title, 9);
        sViewIdMap.put(R.id.iv_rank_logo, 10);
        sViewIdMap.put(R.id.tv_rank_name, 11);
        sViewIdMap.put(R.id.tv_score, 12);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PopupCompetitionRewardPointBindingImpl(
            @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indices 0 to 12, the highest being tv_score.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludedLayouts, sViewIdMap));
    }

    private PopupCompetitionRewardPointBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Casts follow the parent constructor's argument order, so slot 3 becomes closeImage and
        // slot 1 becomes leftText.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[9]
                , (com.rennotix.yuanmeng.journey.widget.StrokeTextView) bindings[11]
                , (android.widget.TextView) bindings[12]
        );
        // The tags only served to locate these views, so they are cleared once the views are
        // captured.
        this.closeImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.leftText.setTag(null);
        this.rightText.setTag(null);
        setRootTag(root);
        // Leaves bit 0x2 set, so the first pass attaches the listener, which is null if none was
        // set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces all bits with 0x2, which executeBindings treats as a full reapply.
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
        // Only id 1 is handled; any other id returns false and leaves the binding unchanged.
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
            // Uses the same lock as executeBindings, so a pass running meanwhile either sees this
            // bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, since the local field count is 0 and no observed field exists.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear in one locked step, so a change that arrives during the update is
            // kept for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListenerInt = mClickListener;

        // Either bit triggers the update, e.g. 0x2 from the constructor or 0x1 from
        // setClickListener; all three views get the same listener instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.closeImage.setOnClickListener(clickListenerInt);
            this.leftText.setOnClickListener(clickListenerInt);
            this.rightText.setOnClickListener(clickListenerInt);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
