/*
 * Resolves the invite card layout into nine typed views and routes one click listener to the four
 * share rows and the cancel text. mapBindings fills a ten-slot array, with the root at 0 and each
 * id from sViewsWithIds in its slot. The private constructor casts slots 1 to 9. A listener change
 * sets dirty bit 0x1 and requests a rebind. executeBindings snapshots and clears the flags under
 * the lock, then sets the listener on all five views when bit 0x1 or 0x2 is set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_invite_card. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to llQq, llSavePhoto, llWxFriend, llWxTimeline, tvCancel.
 */
public class ActivityInviteCardBindingImpl extends ActivityInviteCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: iv_qr_code maps to slot 1 and tv_title to slot 9. These nine ids plus the root
        // in slot 0 explain the size 10 passed to mapBindings.
        sViewsWithIds.put(R.id.iv_qr_code, 1);
        sViewsWithIds.put(R.id.layout_card, 2);
        sViewsWithIds.put(R.id.ll_qq, 3);
        sViewsWithIds.put(R.id.ll_save_photo, 4);
        sViewsWithIds.put(R.id.ll_wx_friend, 5);
        sViewsWithIds.put(R.id.ll_wx_timeline, 6);
        sViewsWithIds.put(R.id.tv_cancel, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
    }

    private long mDirtyFlags = -1L;

    public ActivityInviteCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityInviteCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to ConstraintLayout and slots 3 to 6 to LinearLayout. The views with
        // those ids must have these types or construction throws.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Leaves the flags at 0x2 so the first rebind writes the listener to the five views even
        // before one is set.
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
            // The cast throws for a value that is not an OnClickListener. Null is accepted and
            // clears the listener from all five views on the next pass.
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
        // Observers of property id 1 are notified before the rebind is requested, so they see the
        // new value while the views still hold the old one.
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
            // Zeroing here, inside the lock, makes hasPendingBindings false until another setter
            // call or invalidateAll.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mClickListener;
        // Example: flags of 0x1 after setClickListener give 0x1 & 0x3, which is nonzero, so every
        // listed view is updated in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.llQq.setOnClickListener(listener);
            this.llSavePhoto.setOnClickListener(listener);
            this.llWxFriend.setOnClickListener(listener);
            this.llWxTimeline.setOnClickListener(listener);
            // The QR image, card container, name and title views receive no listener from this
            // binding.
            this.tvCancel.setOnClickListener(listener);
        }
    }
}
