/*
 * Resolves the permission management layout into a RecyclerView, a NoMultiClickTextView and a
 * title TextView, and routes one click listener to the action view. mapBindings fills a four-slot
 * array, with the root at 0 and each id from sViewsWithIds in its slot. The private constructor
 * casts slots 1 to 3. A listener change sets dirty bit 0x1 and requests a rebind. executeBindings
 * clears the flags under the lock and applies the listener when bit 0x1 or 0x2 was set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_permission_manage. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to actionTextView.
 */
public class ActivityPermissionManageBindingImpl extends ActivityPermissionManageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this listing rather than alphabetical order: recycler_view is 1,
        // action_text_view is 2 and title_view is 3. That gives 4 slots with the root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.action_text_view, 2);
        sViewsWithIds.put(R.id.title_view, 3);
    }

    private long mDirtyFlags = -1L;

    public ActivityPermissionManageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionManageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow slot order 1, 2, 3, so the action view from slot 2 must be a
        // NoMultiClickTextView or construction throws.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[1]
            , (NoMultiClickTextView) bindings[2]
            , (TextView) bindings[3]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first pass writes the listener to the action view even
        // before one is set.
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
        if (1 == variableId) {
            // The cast throws for a value that is not an OnClickListener. Null is accepted and
            // clears the action view's listener on the next pass.
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Property observers for id 1 are told before the rebind is scheduled, and the view
        // changes only when executeBindings runs.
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
        android.view.View.OnClickListener listener = mClickListener;
        // Example: a setter call gives 0x1, and 0x1 & 0x3 is nonzero, so the listener is applied.
        // With flags at 0 the pass does nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the action view receives the listener. The recycler and title views are not
            // touched by this pass.
            this.actionTextView.setOnClickListener(listener);
        }
    }
}
