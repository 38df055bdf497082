/*
 * Concrete binding for the task-list item. A static id table tells mapBindings which slot each of
 * seven views goes into, and the constructor casts those slots into the base class's view fields.
 * A dirty-flag word, guarded by the binding's lock, records whether a rebind is pending. The click
 * listener arrives through setClickListener or setVariable with id 1 and is only stored.
 * executeBindings clears the flags without updating any view.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ItemTaskListBindingImpl extends ItemTaskListBinding {
// IncludedLayouts
@Nullable
private static final IncludedLayouts sIncludes;
// SparseIntArray
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_bg, 1);
    sViewsWithIds.put(R.id.iv_task_icon, 2);
    sViewsWithIds.put(R.id.tv_name, 3);
    sViewsWithIds.put(R.id.tv_desc, 4);
    sViewsWithIds.put(R.id.tv_task_flower, 5);
    sViewsWithIds.put(R.id.tv_finish, 6);
    // The seven ids fill slots 1 to 7, and slot 0 is the root, giving the 8 slots requested below.
    sViewsWithIds.put(R.id.iv_un_finish, 7);
}
// views
@NonNull
private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

public ItemTaskListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private ItemTaskListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the base constructor, not slot order: for example, unfinishIcon takes
    // bindings[7] (iv_un_finish) and description takes bindings[4] (tv_desc). Changing a slot
    // above means changing the matching cast here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        );
    // initialize components
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the root tag, and setRootTag then records this binding on root.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial flag value with 0x2L and requests the first rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x2L;
    }
    // Called after leaving the lock, so the rebind request does not hold it.
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Any set bit means a rebind is still owed; only executeBindings resets the word to
            // zero.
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
        // Throws ClassCastException for a non-null value that is not an OnClickListener.
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        // Other variable ids are left unhandled and reported as not set.
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stores only; the flags are unchanged and no rebind is requested.
    this.mClickListener = ClickListener;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every field, since none is observed.
    return false;
}

@Override
public void executeBindings() {
    synchronized(this) {
        // Marks everything as bound; no view or listener is applied.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
