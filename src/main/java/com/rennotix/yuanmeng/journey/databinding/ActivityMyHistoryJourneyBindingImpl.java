/*
 * Implements ActivityMyHistoryJourneyBinding. The constructor lets mapBindings gather 20 views
 * into slots, casts each slot into the parent constructor, clears the tags on ivBack and the root,
 * and invalidates so that a first bind runs. Later changes come through setOnClickListener or
 * setVariable, which set dirty bits under the object lock and request a rebind. executeBindings
 * takes and clears those bits, and if either is set it puts the current listener on ivBack. No
 * observable fields are watched, so onFieldChange does nothing.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennotix.yuanmeng.journey.R;

public class ActivityMyHistoryJourneyBindingImpl extends ActivityMyHistoryJourneyBinding {

    /**
     * With no included layouts, mapBindings creates no nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot. Slot 0 is the root and slot 1 is ivBack, which is found by
     * its binding tag and not by id, so the ids take slots 2 to 19.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_top, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_all_journey_title, 4);
        sViewsWithIds.put(R.id.all_journey, 5);
        sViewsWithIds.put(R.id.tv_mile1, 6);
        sViewsWithIds.put(R.id.cl_top, 7);
        sViewsWithIds.put(R.id.tv_already_journey_title, 8);
        sViewsWithIds.put(R.id.line_top, 9);
        sViewsWithIds.put(R.id.tv_residue_journey_title, 10);
        sViewsWithIds.put(R.id.already_journey, 11);
        sViewsWithIds.put(R.id.tv_mile2, 12);
        sViewsWithIds.put(R.id.residue_journey, 13);
        sViewsWithIds.put(R.id.tv_mile3, 14);
        sViewsWithIds.put(R.id.cl_content, 15);
        sViewsWithIds.put(R.id.tv_record, 16);
        sViewsWithIds.put(R.id.tv_result, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.exchange_record_recycler, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyHistoryJourneyBindingImpl(@Nullable DataBindingComponent rootComponent, @NonNull View root) {
        // 20 slots: the 18 ids above plus the root and ivBack.
        this(rootComponent, root, mapBindings(rootComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityMyHistoryJourneyBindingImpl(DataBindingComponent rootComponent, View root, Object[] bindings) {
        // The arguments follow the parent constructor's parameter order, not slot order; for
        // example, allJourney comes first but sits in slot 5.
        super(rootComponent, root, 0
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[5]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[9]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[13]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[4]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[10]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            );
        // Removes the binding tag that located ivBack during mapping.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Registers this binding on the root so the library can look it up from that view.
        setRootTag(root);
        // Overwrites the all-ones initial flags with 0x2 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending listener bit, but 0x2 still makes
                // executeBindings apply the listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            // Throws ClassCastException if the value is not a View.OnClickListener.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Any other variable id is not part of this layout, so false is reported.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // The OR keeps a pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same property id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no field can change, so no rebind is ever asked for.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen together under the lock, so a bit set by a concurrent
            // setter lands in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        // Flags 0x1, 0x2 or 0x3 each rebind; 0 leaves ivBack as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
