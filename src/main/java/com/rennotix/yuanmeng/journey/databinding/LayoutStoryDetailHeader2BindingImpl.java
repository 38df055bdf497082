/*
 * Ties five views of the story detail header to typed fields and keeps one bindable value, the
 * click listener, attached to icHelp. Setting the listener sets a dirty bit and asks for a rebind.
 * executeBindings later copies and clears the bits under the object's lock and, if any are set,
 * hands the listener to icHelp. Bit 0x1 marks a listener change and bit 0x2 a full refresh.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds layout_story_detail_header2. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to icHelp.
 */
public class LayoutStoryDetailHeader2BindingImpl extends LayoutStoryDetailHeader2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 1 to 5 must match the order
        // of the casts in the private constructor, or a view lands in the wrong field or fails its
        // cast.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.flower_tip, 1);
        sViewsWithIds.put(R.id.ic_help, 2);
        sViewsWithIds.put(R.id.likes_text, 3);
        sViewsWithIds.put(R.id.send_count_text, 4);
        sViewsWithIds.put(R.id.top_user_list, 5);
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x2, so the
     * first executeBindings still applies the listener.
     */
    private long mDirtyFlags = -1L;

    public LayoutStoryDetailHeader2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root slot plus the five ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LayoutStoryDetailHeader2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.rennotix.yuanmeng.journey.widget.AutoRecyclerView) bindings[5]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mClickListener;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: invalidateAll followed by setClickListener leaves 0x2 | 0x1 = 0x3, and 0x3
            // & 0x3 is non-zero, so icHelp gets the current listener, which may be null.
            this.icHelp.setOnClickListener(listener);
        }
    }
}
