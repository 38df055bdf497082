/*
 * Concrete PopupOpenAutoWalkBinding that finds the root and eight named views in one mapBindings
 * pass and passes the named ones to the parent constructor. sViews gives each view id a slot from
 * 1 to 8, with slot 0 for the root. The private constructor casts each slot to the parameter's
 * type. invalidateAll sets a lock-guarded long of dirty flags, hasPendingBindings reports it and
 * executeBindings clears it without touching any view. The listener can be set directly or through
 * setVariable with id 1.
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

public class PopupOpenAutoWalkBindingImpl extends PopupOpenAutoWalkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = new SparseIntArray();
        sViews.put(R.id.cl_body, 1);
        sViews.put(R.id.tv_title, 2);
        sViews.put(R.id.cl_museum_name, 3);
        sViews.put(R.id.iv_star, 4);
        sViews.put(R.id.tv_museum_name, 5);
        sViews.put(R.id.tv_open, 6);
        sViews.put(R.id.tv_close, 7);
        sViews.put(R.id.iv_top, 8);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so a pending rebind is reported from the moment the object exists.
     */
    private long mDirtyFlags = -1L;

    public PopupOpenAutoWalkBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Nine slots are needed: the root plus the eight ids in sViews.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViews));
    }

    private PopupOpenAutoWalkBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] objects) {
        // Order follows the parent's parameters: clBody comes from slot 1 and clMuseumName from
        // slot 3, while ivTop, the fourth view passed, comes from slot 8.
        super(bindingComponent, root, 0
                        , (ConstraintLayout) objects[1]
                        , (ConstraintLayout) objects[3]
                        , (ImageView) objects[4]
                        , (ImageView) objects[8]
                        , (TextView) objects[7]
                        , (TextView) objects[5]
                        , (TextView) objects[6]
                        , (TextView) objects[2]
        );
        this.mboundView0 =
                (ConstraintLayout) objects[0];
        // The root's tag is cleared and this binding is attached to the root before invalidateAll
        // requests the first pass.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole pass; no view is written.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public void setListener(@Nullable View.OnClickListener Listener) {
        // Only stores the listener; nothing is marked dirty and no view receives it here.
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
            // A nonzero value makes hasPendingBindings true until executeBindings resets it; the
            // rebind is requested after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only known variable. Other ids return false with no change, and a value that
        // is not a listener fails the cast.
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
