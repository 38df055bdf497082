/*
 * Connects the inflated honor screen to a typed binding. The constructor collects the root and one
 * RecyclerView into a two-slot array, passes the RecyclerView to the superclass, tags the root and
 * marks everything dirty. Setting variable 1 stores an OnClickListener, raises dirty bit 0x1 and
 * schedules a rebind. executeBindings then takes and clears the dirty bits under the object lock
 * and assigns nothing to any view.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.rennotix.yuanmeng.journey.R;

/**
 * Binds fragment_my_honor. Slot 0 is the root; every other view is found by its id.
 */
public class FragmentMyHonorBindingImpl extends FragmentMyHonorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps the RecyclerView id to slot 1. The size 2 passed to mapBindings must stay one more
        // than the highest slot used here.
        sViewsWithIds.put(R.id.rv_honor, 1);
    }

    /**
     * All bits are set, so hasPendingBindings reports true from construction until the first
     * executeBindings clears them.
     */
    private long mDirtyFlags = -1L;

    public FragmentMyHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentMyHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x2 stands for a full rebind and is separate from the listener's bit 0x1.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            // Id 1 is the only variable this layout accepts. A non-listener object fails the cast
            // with ClassCastException, while null passes and clears the listener.
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
