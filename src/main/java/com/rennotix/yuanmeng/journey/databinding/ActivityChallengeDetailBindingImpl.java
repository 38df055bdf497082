/*
 * Binds the challenge-detail layout to an ActivityChallengeDetailBinding. The constructor has
 * mapBindings fill a two-slot view array and passes the content ConstraintLayout (slot 0) and the
 * RecyclerView found by R.id.rv_data (slot 1) to the base class. It then marks the whole binding
 * dirty. mDirtyFlags is guarded by synchronizing on this: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings resets it to 0. setVariable routes variable id 1
 * to setClickListener, which stores the listener in the base field.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class ActivityChallengeDetailBindingImpl extends ActivityChallengeDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only rv_data is located by id. It lands in slot 1, which the private constructor casts
        // to RecyclerView.
        sViewsWithIds.put(R.id.rv_data, 1);
    }

    // 0x2L: everything needs to be rebound
    private long mDirtyFlags = -1L;
    public ActivityChallengeDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The 2 is the length of the array mapBindings fills, covering slots 0 and 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // The tag is cleared once the view has been mapped, and setRootTag then marks the root
        // with this binding.
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit 0x2 set, so hasPendingBindings reports true until
        // executeBindings runs.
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
            return mDirtyFlags != 0;
        }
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
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
