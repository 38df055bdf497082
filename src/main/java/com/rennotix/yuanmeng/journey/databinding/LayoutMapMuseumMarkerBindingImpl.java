/*
 * Binds the museum map marker layout. Five ids map to slots 1–5, and slot 0 is the root
 * LinearLayout, which the parent keeps as rootLayout. The private constructor casts each slot into
 * the parent's fields. A click listener can be set through setVariable with id 1 or through
 * setClickListener, and is only stored. executeBindings only clears mDirtyFlags, which
 * invalidateAll and hasPendingBindings share under the object lock.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class LayoutMapMuseumMarkerBindingImpl extends LayoutMapMuseumMarkerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // For example, iv_museum maps to slot 5 and becomes the ShapeableImageView passed as the
        // second parent argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_body, 1);
        sViewsWithIds.put(R.id.tv_museum_name, 2);
        sViewsWithIds.put(R.id.tv_light_date, 3);
        sViewsWithIds.put(R.id.tv_share, 4);
        sViewsWithIds.put(R.id.iv_museum, 5);
    }

    private long mDirtyFlags = -1L;

    public LayoutMapMuseumMarkerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 6 is slot 0 plus the five mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private LayoutMapMuseumMarkerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
                , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
                , (android.widget.LinearLayout) bindings[0]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the root's plain tag through rootLayout before setRootTag attaches this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value keeps hasPendingBindings true until executeBindings resets it.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the click listener; other ids return false to show they were not taken.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        // Only stores the listener, with no dirty bit or rebind request, so no view is wired to it
        // here.
        this.mClickListener = ClickListener;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only resets the flags, ending the pending state set by invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
