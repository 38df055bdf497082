/*
 * Implements ActivityMyInviteBinding. The constructor has mapBindings collect 15 views into slots,
 * casts them into the parent constructor, clears the tags on ivBack and the root, and invalidates
 * for a first pass. setOnClickListener and setVariable mark the listener bit under the object lock
 * and request a rebind. executeBindings reads and clears the bits and applies the current listener
 * to ivBack if any bit was set. onFieldChange returns false because no observable is watched.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennotix.yuanmeng.journey.R;

public class ActivityMyInviteBindingImpl extends ActivityMyInviteBinding {

    /**
     * No included layouts, so there are no nested bindings to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives each view id a slot. Slots 0 and 1 hold the root and ivBack (ivBack is found by its
     * binding tag), so the ids fill slots 2 to 14.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.iv_top2, 5);
        sViewsWithIds.put(R.id.tv_invite_friend, 6);
        sViewsWithIds.put(R.id.tv_invite_count, 7);
        sViewsWithIds.put(R.id.iv_top, 8);
        sViewsWithIds.put(R.id.cl_content, 9);
        sViewsWithIds.put(R.id.bg_top, 10);
        sViewsWithIds.put(R.id.tv_record, 11);
        sViewsWithIds.put(R.id.tv_result, 12);
        sViewsWithIds.put(R.id.line, 13);
        sViewsWithIds.put(R.id.rv_integral, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityMyInviteBindingImpl(@Nullable DataBindingComponent rootComponent, @NonNull View root) {
        // 15 slots: 13 ids plus the root and ivBack.
        this(rootComponent, root, mapBindings(rootComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityMyInviteBindingImpl(DataBindingComponent rootComponent, View root, Object[] bindings) {
        // Casts follow the parent's parameter order, not slot order; for example, bgTop is the
        // first argument but comes from slot 10.
        super(rootComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.rennotix.common.widget.CircleImageView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (android.view.View) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[7]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the binding tag that mapBindings used to find ivBack.
        this.ivBack.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Ties this binding to the root view for later lookup from that view.
        setRootTag(root);
        // Sets the flags to 0x2 and schedules the first binding, so ivBack receives the listener
        // even while it is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops any pending listener bit, but 0x2 alone still triggers the
                // rebind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starts true because of the all-ones initial flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the onClickListener variable
        if (1 == variableId) {
            // A value of the wrong type makes this cast throw ClassCastException.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            // Unknown ids are reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            // The OR keeps any invalidate bit that is still pending.
            mDirtyFlags |= 0x1L;
        }
        // This is the same id that setVariable matches.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so nothing here causes a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock keeps a concurrent setter's bit for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = this.mOnClickListener;
        // For example, dirty flags 0x2 after invalidateAll rebind the listener; 0 skips the write.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
