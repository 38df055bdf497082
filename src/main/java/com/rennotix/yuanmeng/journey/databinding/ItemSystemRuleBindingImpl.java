/*
 * Concrete binding for the system-rule item. mapBindings fills a three-slot array from the root,
 * and the constructor hands slots 2 and 1 to the base class as content and title. A synchronized
 * dirty-flag word tracks whether a rebind is pending. Setting the click listener, directly or
 * through setVariable with id 1, only stores it, and executeBindings only clears the flags.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ItemSystemRuleBindingImpl extends ItemSystemRuleBinding {
// IncludedLayouts
@Nullable
private static final IncludedLayouts sIncludes;
// SparseIntArray
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    // These slot numbers drive the casts below: tv_title lands in bindings[1] and tv_content in
    // bindings[2], with bindings[0] holding the root.
    sViewsWithIds.put(R.id.tv_content, 2);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public ItemSystemRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 is the slot count: the root plus the two ids above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
}
private ItemSystemRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    // initialize components
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the tag first, and setRootTag then links root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Overwrites the all-ones initial value of mDirtyFlags with 0x2L and schedules the first
    // rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Written under the binding's own lock, the same lock hasPendingBindings and
        // executeBindings take.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // True from construction until executeBindings runs, since only that method sets the
            // word to zero.
            return true;
        }
    }
    return false;
}

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 1 is the binding variable id of the click listener
    if (1 == variableId) {
        // Null is accepted; any non-null value that is not an OnClickListener throws
        // ClassCastException.
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stores without marking dirty, so this call does not change what hasPendingBindings reports.
    this.mClickListener = ClickListener;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Zero local fields were registered, so there is nothing to observe.
    return false;
}

@Override
public void executeBindings() {
    synchronized(this) {
        // No view is written here; only the pending state is reset.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
