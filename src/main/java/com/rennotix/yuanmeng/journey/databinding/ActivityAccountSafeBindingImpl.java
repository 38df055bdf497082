/*
 * Binds the account-safe layout. With no id table, mapBindings fills all four slots from the
 * layout itself: slot 0 is the NestedScrollView root, and slots 1 to 3 become thirdItem,
 * secondItem and firstItem. Bit 0x1 marks a new click listener and bit 0x2 a full refresh, and
 * either one makes executeBindings attach the current listener to all three rows.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ActivityAccountSafeBindingImpl extends ActivityAccountSafeBinding  {

    @Nullable
    private static final IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        includedLayouts = null;
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public ActivityAccountSafeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 4 slots: the root plus the three rows.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ActivityAccountSafeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.firstItem.setTag(null);
        this.secondItem.setTag(null);
        this.thirdItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with the refresh bit. A listener flag set earlier is dropped,
                // but 0x2 still passes the 0x3 test in executeBindings, so the listener is applied
                // anyway.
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
        // Variable id 1 is the click listener, the same id passed to notifyPropertyChanged; any
        // other id returns false.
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
            // Or-ing keeps any pending refresh bit, and the lock pairs with the read-and-clear in
            // executeBindings.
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
            // Taking the snapshot and resetting under one lock means a flag set while the rows are
            // being updated survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so each row gets
        // the listener even while it is still null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.firstItem.setOnClickListener(clickListener);
            this.secondItem.setOnClickListener(clickListener);
            this.thirdItem.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
    flag mapping end*/
}
