/*
 * Concrete PopupPickPointBinding that finds the root and six named views with a single mapBindings
 * call. sViews assigns each id a slot from 1 to 6, with slot 0 for the root. The private
 * constructor casts the slots into the parent's parameter order, keeping the root ConstraintLayout
 * itself. A long of dirty flags, guarded by the instance lock, is raised by invalidateAll and
 * cleared by executeBindings, which touches no view. setVariable with id 1 stores the listener.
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
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public class PopupPickPointBindingImpl extends PopupPickPointBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViews;

    static {
        sIncludes = null;
        sViews = new SparseIntArray();
        sViews.put(R.id.cl_body, 1);
        sViews.put(R.id.tv_title, 2);
        sViews.put(R.id.tv_point, 3);
        sViews.put(R.id.tv_hint, 4);
        sViews.put(R.id.tv_know, 5);
        sViews.put(R.id.iv_top, 6);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * -1 sets every bit, so the binding counts as pending before its first pass.
     */
    private long mDirtyFlags = -1L;

    public PopupPickPointBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Seven slots are needed: the root plus six mapped ids.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViews));
    }

    private PopupPickPointBindingImpl(DataBindingComponent bindingComponent,
            View root, Object[] objects) {
        // For example, tvPoint sits in slot 3 but is the fifth view passed, cast to DingTextView,
        // and tvTitle from slot 2 is passed last.
        super(bindingComponent, root, 0
                        , (ConstraintLayout) objects[1]
                        , (ImageView) objects[6]
                        , (TextView) objects[4]
                        , (TextView) objects[5]
                        , (DingTextView) objects[3]
                        , (TextView) objects[2]
        );
        this.mboundView0 =
                (ConstraintLayout) objects[0];
        // Clears the root's tag and attaches this binding to the root before invalidateAll
        // requests the first rebind.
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
        // Stores only; the listener is not pushed to any view and no rebind is scheduled.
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
            // Nonzero flags keep hasPendingBindings true until executeBindings runs; requestRebind
            // is called after the lock is released.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 is the only variable handled; any other id returns false, and a value of the wrong
        // type fails the cast.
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
