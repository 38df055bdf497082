/*
 * Concrete binding for the share-image cover item. It maps the inflated tree into an array and
 * keeps the root and the image view. A dirty-flag word decides whether a rebind is pending:
 * invalidateAll marks it and asks for a rebind, and executeBindings clears it without touching any
 * view. setVariable routes variable id 1 to setClickListener.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ItemShareImageHeadCoverBindingImpl extends ItemShareImageHeadCoverBinding {
// IncludedLayouts
@Nullable
private static final IncludedLayouts sIncludes;
// SparseIntArray
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Puts the cover view's id in slot 1 of the bindings array; slot 0 is the root, which is why
    // mapBindings below is asked for 2 slots.
    sViewsWithIds.put(R.id.iv_cover, 1);
}
// views
@NonNull
private final android.widget.LinearLayout mboundView0;

public ItemShareImageHeadCoverBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root and fills an Object array indexed as sViewsWithIds says.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
}
private ItemShareImageHeadCoverBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.google.android.material.imageview.ShapeableImageView) bindings[1]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's tag, and setRootTag then records this binding on root, so later bind calls
    // on this view find it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after the field initializer has set mDirtyFlags to all ones, replacing that value with
    // 0x2L so the first rebind is pending.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value makes hasPendingBindings report true. The lock keeps this write from
        // racing with executeBindings, and requestRebind stays outside it.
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
    // 1 is the binding variable id of the click listener
    if (1 == variableId) {
        // A non-null variable that is not an OnClickListener makes this cast throw
        // ClassCastException; null passes through.
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        // Unknown ids are reported back as false rather than thrown.
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stores the listener; no dirty flag is set and no rebind is requested here.
    this.mClickListener = ClickListener;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are tracked, since the super call passes 0 local fields, so no change
    // is ever reported.
    return false;
}

@Override
public void executeBindings() {
    synchronized(this) {
        // Clears the pending state only; no view is written, so the stored click listener is not
        // applied to any view here.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
