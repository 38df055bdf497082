/*
 * Concrete PopupPickAutoWalkBinding that resolves the root and five named views in one mapBindings
 * pass and hands the named ones to the parent. sViews maps each id to a slot from 1 to 5, leaving
 * slot 0 for the root. The constructor reorders the slots into the parent's parameter order. A
 * long of dirty flags, guarded by the instance lock, tracks pending work. invalidateAll sets the
 * flags and executeBindings clears them without changing any view.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class PopupPickAutoWalkBindingImpl extends PopupPickAutoWalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = new SparseIntArray();
        sViews.put(R.id.cl_body, 1);
        sViews.put(R.id.tv_title, 2);
        sViews.put(R.id.tv_hint, 3);
        sViews.put(R.id.tv_know, 4);
        sViews.put(R.id.iv_top, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * All bits set at creation, so hasPendingBindings is true from the start.
     */
    private long mDirtyFlags = -1L;

    public PopupPickAutoWalkBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots are needed: the root plus five mapped views.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViews));
    }

    private PopupPickAutoWalkBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] objects) {
        // Slot order differs from parameter order: ivTop comes from slot 5 but is the second view
        // passed, and tvTitle from slot 2 is passed last.
        super(bindingComponent, root, 0
                        , (ConstraintLayout) objects[1]
                        , (ImageView) objects[5]
                        , (TextView) objects[3]
                        , (TextView) objects[4]
                        , (TextView) objects[2]
        );
        this.mboundView0 =
                (ConstraintLayout) objects[0];
        // Clears the root's tag and attaches this binding to the root, then calls invalidateAll
        // once every field is assigned.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // Plain store into the parent's field; no rebind is requested.
        this.mListener = Listener;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value stays until executeBindings clears the flags, keeping
            // hasPendingBindings true meanwhile.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only id 1 and returns false for any other id; a wrong value type throws on the
        // cast.
        if (1 == variableId) {
            setListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
