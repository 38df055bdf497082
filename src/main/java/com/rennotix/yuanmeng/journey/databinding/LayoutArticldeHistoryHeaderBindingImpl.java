/*
 * Holds the six views of a header layout and keeps one click listener attached to the icon and
 * title text views. The public constructor collects the views through mapBindings, hands them to
 * the superclass and schedules a first bind. setClickListener stores the listener, marks dirty bit
 * 0x1 and requests a rebind. executeBindings then takes and clears the flags under the instance
 * lock and sets the listener on both views.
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

import com.hjq.shape.view.ShapeTextView;
import com.rennotix.yuanmeng.journey.R;

public class LayoutArticldeHistoryHeaderBindingImpl extends LayoutArticldeHistoryHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to fixed slots 3 to 5 of the bindings array. Slots 1 and 2 are not listed
        // here, and they are the views whose tags the constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_periods, 4);
        sViewsWithIds.put(R.id.tv_view, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public LayoutArticldeHistoryHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, 0 to 5, and slot 0 is the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutArticldeHistoryHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (ShapeTextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so that the first bind pass sets the listener on both views, even while it is
        // still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value, or a pending 0x1, with 0x2. Both values
                // fall inside the 0x3 mask that executeBindings checks.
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
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Set before the rebind is requested so that the next executeBindings pass sees bit
            // 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a listener set during this pass raises the flag again
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both bits. After setClickListener alone the flags are 0x1, and 0x1 & 0x3
        // is 1, so the listener is applied even when it is null.
        if ((dirtyFlags & 0x3L) != 0) {

            this.icon.setOnClickListener(clickListener);
            this.titleText.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
