/*
 * Implements the foot-mark load-more binding. It maps the inflated view tree into a 16-slot array,
 * passes those slots to the abstract parent as typed views, and pushes the click listener onto
 * three action views. Its only state is a dirty-flag word guarded by the instance lock.
 * setOnClickListener sets bit 0x1, invalidateAll sets bit 0x2, and executeBindings snapshots and
 * clears the word, then reapplies the listener if either bit was set. The constructor ends with
 * invalidateAll, so the first pass assigns the listener even when it is null.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class LayoutFootMarkLoadMoreBindingImpl extends LayoutFootMarkLoadMoreBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view resource ids to slots 4 through 15. Slots 0 to 3 hold the root and the three
        // action views, which mapBindings finds through their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_line, 4);
        sViewsWithIds.put(R.id.view_dot, 5);
        sViewsWithIds.put(R.id.cl_top, 6);
        sViewsWithIds.put(R.id.iv_earth, 7);
        sViewsWithIds.put(R.id.tv_foot_desc, 8);
        sViewsWithIds.put(R.id.tv_poster_title, 9);
        sViewsWithIds.put(R.id.cl_poster_bg, 10);
        sViewsWithIds.put(R.id.iv_poster_bg, 11);
        sViewsWithIds.put(R.id.iv_landmark_poster, 12);
        sViewsWithIds.put(R.id.iv_event_title_left, 13);
        sViewsWithIds.put(R.id.tv_post_landmark_name, 14);
        sViewsWithIds.put(R.id.tv_post_date, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutFootMarkLoadMoreBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length, one slot for each index from 0 to 15 used below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private LayoutFootMarkLoadMoreBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing here is observed, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[12]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[1]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[3]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.view.View) bindings[4]
            );
        // Clears the binding tags that mapBindings read from the tag-found views, leaving each
        // view's tag free for other uses.
        this.footActionLeft.setTag(null);
        this.footActionRight.setTag(null);
        this.footActionButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        // Tags the root with this binding so that a later bind on the same view finds it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing into them. The initial all-ones value is
                // discarded and only bit 0x2 remains, which executeBindings still treats as dirty.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, including the 0x2 set by the constructor before
            // the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts. Any other id returns false, so a
        // caller can tell that the variable does not belong here.
        if (1 == variableId) {
            setOnClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable View.OnClickListener OnClickListener) {
        // The field is written before the flag is raised, so a pass triggered by that flag reads
        // the new listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings rather than running it, so the views keep the
        // old listener until that pass.
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the word under one lock. A bit set by another thread after this
            // point survives for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the invalidate bit. After construction the
        // word is 0x2, and 0x2 & 0x3 is nonzero, so the listener is applied. Passing null removes
        // the listeners at that pass.
        if ((dirtyFlags & 0x3L) != 0) {

            this.footActionLeft.setOnClickListener(onClickListener);
            this.footActionRight.setOnClickListener(onClickListener);
            this.footActionButton.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
