/*
 * Binds the settings screen layout to one click listener. The constructor fills 24 view slots
 * through mapBindings, clears the views' layout tags and marks everything dirty. executeBindings
 * then attaches the stored listener to the 15 views whose tags were cleared. All state lives in
 * mDirtyFlags, guarded by synchronized(this): setClickListener and invalidateAll set bits and
 * request a rebind, and executeBindings takes the bits and zeroes them in one locked step before
 * touching any view.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class ActivitySetupBindingImpl extends ActivitySetupBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps resource ids of views that have an id but no binding tag to their slot in the
        // bindings array, here slots 16 to 23. Slot 0 and slots 1 to 15 are the views found by
        // tag, which are the ones cleared below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 16);
        sViewsWithIds.put(R.id.tv_nick_name, 17);
        sViewsWithIds.put(R.id.tv_city_name, 18);
        sViewsWithIds.put(R.id.rl_bind_phone, 19);
        sViewsWithIds.put(R.id.tv_phone, 20);
        sViewsWithIds.put(R.id.tv_chat_id, 21);
        sViewsWithIds.put(R.id.tv_ver, 22);
        sViewsWithIds.put(R.id.iv_upgrade, 23);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView rootScrollView;

    public ActivitySetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the length of the array mapBindings returns, one entry per slot index 0 to 23. A
        // slot index above 23 in sViewsWithIds would need this count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivitySetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            );
        this.rootScrollView = (androidx.core.widget.NestedScrollView) bindings[0];
        // The binding tags are only needed to find the views, so clearing them leaves each view's
        // tag free for other code.
        this.rootScrollView.setTag(null);
        this.privacyRow.setTag(null);
        this.footerLayout.setTag(null);
        this.feedbackRow.setTag(null);
        this.updateRow.setTag(null);
        this.policyRow.setTag(null);
        this.languageRow.setTag(null);
        this.agreementRow.setTag(null);
        this.contactRow.setTag(null);
        this.notifyRow.setTag(null);
        this.logoutRow.setTag(null);
        this.accountRow.setTag(null);
        this.helpRow.setTag(null);
        this.cacheRow.setTag(null);
        this.shareRow.setTag(null);
        this.accountLabel.setTag(null);
        // setRootTag links the root view to this binding, so a later bind lookup on the same view
        // finds this instance.
        setRootTag(root);
        // Sets the invalidate bit so the first pass applies the listener, still null here, to
        // every row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR. The 0x2 bit alone already makes executeBindings
            // reapply the listener, so a pending 0x1 bit is not needed.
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
        // Variable id 1 is the only one accepted. Any other id returns false and nothing is
        // stored.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: after the first pass the flags are 0. This OR makes them 0x1, and 0x1 & 0x3
            // is non-zero, so the next pass installs the new listener on all rows.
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
            // Copying and zeroing under the lock means a listener set while views are being
            // updated leaves a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once, so every row gets the same listener in this pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either bit, 0x1 for a listener change or 0x2 for full invalidation, reapplies the
        // listener to all 15 views. A null listener removes the previous one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.privacyRow.setOnClickListener(clickListener);
            this.footerLayout.setOnClickListener(clickListener);
            this.feedbackRow.setOnClickListener(clickListener);
            this.updateRow.setOnClickListener(clickListener);
            this.policyRow.setOnClickListener(clickListener);
            this.languageRow.setOnClickListener(clickListener);
            this.agreementRow.setOnClickListener(clickListener);
            this.contactRow.setOnClickListener(clickListener);
            this.notifyRow.setOnClickListener(clickListener);
            this.logoutRow.setOnClickListener(clickListener);
            this.accountRow.setOnClickListener(clickListener);
            this.helpRow.setOnClickListener(clickListener);
            this.cacheRow.setOnClickListener(clickListener);
            this.shareRow.setOnClickListener(clickListener);
            this.accountLabel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
