/*
 * Builds the story-detail binding by mapping the root and twelve id-marked views into a
 * thirteen-slot array and passing them to the base constructor in slot order. A single click
 * listener, set through setClickListener or setVariable id 1, is stored, flagged with bit 0x1 and
 * announced to observers before a rebind is requested. executeBindings snapshots and clears the
 * flags under a lock and puts the listener on seven views. bottomLayout, closeBaseModeBg,
 * commentList, imageFirst and textFirst are held but never bound.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_story_detail. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to ivFav, ivFont, ivGiveFlower, ivShare, llComplain, tvCloseBaseMode, tvComment.
 */
public class ActivityStoryDetailBindingImpl extends ActivityStoryDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 12 follow the alphabetical field order and must line up with the bindings[n]
        // casts in the private constructor.
        sViewsWithIds.put(R.id.bottom_layout, 1);
        sViewsWithIds.put(R.id.close_base_mode_bg, 2);
        sViewsWithIds.put(R.id.comment_list, 3);
        sViewsWithIds.put(R.id.image_first, 4);
        sViewsWithIds.put(R.id.iv_fav, 5);
        sViewsWithIds.put(R.id.iv_font, 6);
        sViewsWithIds.put(R.id.iv_give_flower, 7);
        sViewsWithIds.put(R.id.iv_share, 8);
        sViewsWithIds.put(R.id.ll_complain, 9);
        sViewsWithIds.put(R.id.text_first, 10);
        sViewsWithIds.put(R.id.tv_close_base_mode, 11);
        sViewsWithIds.put(R.id.tv_comment, 12);
    }

    /**
     * Bit 0x1 flags a listener change and bit 0x2 flags a full invalidation; -1 marks everything
     * pending until the constructor resets it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityStoryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are needed: the root at 0 and twelve mapped views at 1 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityStoryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 and requests a rebind, so the first pass writes the current,
        // possibly null, listener to all seven clickable views.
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
            // True while any bit remains. For example, after setClickListener the flags hold 0x1,
            // which reads as pending until executeBindings clears them.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 1 is handled. Passing an object that is not an OnClickListener throws
        // ClassCastException, and other ids return false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the dirty bit is set, so a pass that sees the bit also sees
        // the new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the variable id accepted in setVariable.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so this always declines to rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot-and-clear happens under the lock, so a concurrent setter either lands
            // in this snapshot or leaves its bit set for the next pass.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mClickListener;
        // Example: construction gives 0x2 and a later listener change gives 0x1; both pass the 0x3
        // mask, and each pass reassigns the listener to all seven views.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivFav.setOnClickListener(listener);
            this.ivFont.setOnClickListener(listener);
            this.ivGiveFlower.setOnClickListener(listener);
            this.ivShare.setOnClickListener(listener);
            this.llComplain.setOnClickListener(listener);
            this.tvCloseBaseMode.setOnClickListener(listener);
            this.tvComment.setOnClickListener(listener);
        }
    }
}
