/*
 * Builds the point list binding from a 13-slot view array and wires one click handler to the three
 * back controls. The constructor maps slots to the parent's twelve view fields, clears tags on the
 * views found without ids, and schedules a first pass. setClickHandler and setVariable(1, ...) set
 * bit 0 and schedule another pass. executeBindings takes and clears the flags under the lock, then
 * sets the handler on backButton, backLayout and backText whenever bit 0 or bit 1 was set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ActivityYmPointListBindingImpl extends ActivityYmPointListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Nine views found by id fill slots 4 to 12. Slots 1 to 3 have no entry; they hold the back
     * controls whose tags are cleared below. Slot 0 is the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.tv_total_point_title, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.tv_point_title, 7);
        sViewsWithIds.put(R.id.tv_total_point, 8);
        sViewsWithIds.put(R.id.tv_point, 9);
        sViewsWithIds.put(R.id.iv_top, 10);
        sViewsWithIds.put(R.id.ll_content, 11);
        sViewsWithIds.put(R.id.rv_record, 12);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityYmPointListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots, because the highest index used is 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the parent's parameter order, not slot order: for example, slot 10
     * (iv_top) becomes topImage and slot 6 (line) becomes divider.
     */
    private ActivityYmPointListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[9]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[8]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[5]
            );
        this.backButton.setTag(null);
        this.backLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.backText.setTag(null);
        setRootTag(root);
        // Bit 1 makes the first pass set the current handler, possibly null, on all three back
        // views.
        invalidateAll();
    }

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
        // Id 1 is the click handler; any other id returns false. A value of the wrong type throws
        // ClassCastException at the cast.
        if (1 == variableId) {
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        this.mClickHandler = ClickHandler;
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
        android.view.View.OnClickListener clickHandler = mClickHandler;

        if ((dirtyFlags & 0x3L) != 0) {
            this.backButton.setOnClickListener(clickHandler);
            this.backLayout.setOnClickListener(clickHandler);
            this.backText.setOnClickListener(clickHandler);
        }
    }
    // bit 0: click handler changed, bit 1: full rebind requested
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
