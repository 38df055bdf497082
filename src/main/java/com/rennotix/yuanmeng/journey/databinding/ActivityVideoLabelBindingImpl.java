/*
 * Binds the video label screen's layout and wires one click listener to its filter button. The
 * constructor collects six views (the root, filterView and four views listed by id) and hands them
 * to the parent's fields. setClickListener, or setVariable(1, ...), stores the listener, sets
 * dirty bit 0 and schedules a rebind. executeBindings later attaches the listener to filterView.
 * mDirtyFlags is shared by the setter, invalidateAll and executeBindings, and is only touched
 * under the instance lock.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ActivityVideoLabelBindingImpl extends ActivityVideoLabelBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root; slot 1
     * (filterView) has no entry and is one of the views whose tag the constructor clears.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.ll_search, 3);
        sViewsWithIds.put(R.id.et_search, 4);
        sViewsWithIds.put(R.id.rv_data, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityVideoLabelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot in the parent's parameter order, not slot order: slot 4 (et_search) becomes
     * the EditText and slot 1 becomes the ImageFilterView. The 0 means no observed local fields,
     * so onFieldChange never has work.
     */
    private ActivityVideoLabelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (EditText) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (TextView) bindings[2]
            );
        this.filterView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so later bind calls on the same view can find it.
        setRootTag(root);
        // Sets bit 1 so the first pass sets filterView's listener even if none was given yet.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, so a pending bit 0 is replaced by bit 1; the 0x3 mask in
     * executeBindings treats both bits alike.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        if ((dirtyFlags & 0x3L) != 0) {
            this.filterView.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
