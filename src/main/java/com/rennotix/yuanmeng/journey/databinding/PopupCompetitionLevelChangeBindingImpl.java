/*
 * Maps the level-change pop-up's views into typed fields and keeps the bindable click listener
 * attached to clNext. Changing the listener ORs bit 0x1 into mDirtyFlags, while invalidateAll
 * replaces the flags with 0x2. Either one, followed by a rebind request, makes the next
 * executeBindings apply the listener. executeBindings takes and zeroes the flags under the
 * object's lock before it touches any view.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds popup_competition_level_change. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to clNext.
 */
public class PopupCompetitionLevelChangeBindingImpl extends PopupCompetitionLevelChangeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must match the bindings indices cast in the private constructor: cl_next in
        // slot 2 becomes clNext, the view that receives the listener.
        sViewsWithIds.put(R.id.cl_level, 1);
        sViewsWithIds.put(R.id.cl_next, 2);
        sViewsWithIds.put(R.id.iv_level, 3);
        sViewsWithIds.put(R.id.level_badge, 4);
        sViewsWithIds.put(R.id.tv_level_name, 5);
        sViewsWithIds.put(R.id.tv_level_title, 6);
        sViewsWithIds.put(R.id.tv_next, 7);
    }

    private long mDirtyFlags = -1L;

    public PopupCompetitionLevelChangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root at index 0 and the seven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PopupCompetitionLevelChangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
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
            // True from construction until the first executeBindings, because the constructor
            // leaves 0x2 set. After that it is true only while a listener change waits for a
            // rebind.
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
        // Observers of bindable property id 1 hear of the change first, and then a rebind is
        // scheduled; the view itself is updated in executeBindings, not here.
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
            this.clNext.setOnClickListener(listener);
        }
    }
}
