/*
 * Concrete binding for the large video-history item. mapBindings maps seven view ids into an
 * eight-slot array, and the constructor casts those slots into the base class's fields. A
 * lock-guarded dirty-flag word tracks whether a rebind is pending. The click listener is only
 * stored, whether set directly or through setVariable with id 1. executeBindings just clears the
 * flags.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ItemVideoHistoryBigBindingImpl extends ItemVideoHistoryBigBinding {
// IncludedLayouts
@Nullable
private static final IncludedLayouts sIncludes;
// SparseIntArray
@Nullable
private static final SparseIntArray sViewsWithIds;
static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_data1, 1);
    sViewsWithIds.put(R.id.iv_cover, 2);
    sViewsWithIds.put(R.id.tv_duration, 3);
    sViewsWithIds.put(R.id.tv_name, 4);
    sViewsWithIds.put(R.id.tv_like, 5);
    sViewsWithIds.put(R.id.tv_view, 6);
    // Slots 1 to 7 follow this order; slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.tv_time, 7);
}
// views
@NonNull
private final android.widget.LinearLayout mboundView0;

public ItemVideoHistoryBigBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 8 is the slot count: the root plus seven ids.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
}
private ItemVideoHistoryBigBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow the base constructor's parameter order. likeText takes bindings[5] (tv_like)
    // before nameText takes bindings[4] (tv_name), and timeText takes bindings[7] ahead of
    // viewCountText's bindings[6]. A wrong slot here would give a field the wrong view or fail the
    // cast.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (com.google.android.material.imageview.ShapeableImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[6]
        );
    // initialize components
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tag first, and setRootTag then ties root to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the all-ones initial value with 0x2L and asks for the first rebind.
    invalidateAll();
}

@Override
public void invalidateAll() {
    synchronized(this) {
        // Written under the lock shared with hasPendingBindings and executeBindings.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
}

@Override
public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            // Stays true until executeBindings sets the word to zero.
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
        // Null passes the cast; any other non-listener type throws ClassCastException.
        setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
        variableSet = false;
    }
    return variableSet;
}

@Override
public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Stores only; the dirty flags are not touched.
    this.mClickListener = ClickListener;
}

@Override
public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observables are registered, so nothing is ever reported as changed.
    return false;
}

@Override
public void executeBindings() {
    synchronized(this) {
        // Clears the pending state without writing any view.
        mDirtyFlags = 0;
    }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
}
