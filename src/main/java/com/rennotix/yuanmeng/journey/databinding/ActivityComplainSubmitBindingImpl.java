/*
 * Builds the complaint submit binding from a five-slot array and casts slots 1 to 4 into the
 * parent's two EditText fields, the ad view and the submit TextView. It declares no variables. The
 * dirty-flag cycle of invalidateAll, requestRebind and executeBindings therefore only sets and
 * clears flags.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_complain_submit. Slot 0 is the root; every other view is found by its id.
 */
public class ActivityComplainSubmitBindingImpl extends ActivityComplainSubmitBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow this order: et_content is 1, et_phone 2, native_ad_view 3 and tv_submit 4,
        // matching the constructor's casts.
        sViewsWithIds.put(R.id.et_content, 1);
        sViewsWithIds.put(R.id.et_phone, 2);
        sViewsWithIds.put(R.id.native_ad_view, 3);
        sViewsWithIds.put(R.id.tv_submit, 4);
    }

    private long mDirtyFlags = -1L;

    public ActivityComplainSubmitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 5 covers the root in slot 0 and the four ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityComplainSubmitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A cast throws ClassCastException if the view found for one of these ids is not of the
        // expected type.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (com.anythink.nativead.api.ATNativeAdView) bindings[3]
            , (android.widget.TextView) bindings[4]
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
        // No variable ids exist for this layout, so every call is declined.
        return false;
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
    }
}
