/*
 * Resolves the footprint map layout into ten typed views and routes one click listener to the
 * back, more and share views. mapBindings fills an eleven-slot array, with the root at 0 and each
 * id from sViewsWithIds in its slot. The private constructor casts slots 1 to 10 in field order.
 * Setting the listener sets bit 0x1 and requests a rebind. executeBindings takes and zeroes the
 * flags under the lock and applies the listener when bit 0x1 or 0x2 was set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_foot_map. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to ivBack, tvMore, tvShare.
 */
public class ActivityFootMapBindingImpl extends ActivityFootMapBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // china_map_view goes to slot 1 and tv_share to slot 10. The size 11 passed to mapBindings
        // covers these ten ids plus the root in slot 0.
        sViewsWithIds.put(R.id.china_map_view, 1);
        sViewsWithIds.put(R.id.iv_avatar, 2);
        sViewsWithIds.put(R.id.iv_back, 3);
        sViewsWithIds.put(R.id.rv_foot, 4);
        sViewsWithIds.put(R.id.title_layout, 5);
        sViewsWithIds.put(R.id.tv_city_count, 6);
        sViewsWithIds.put(R.id.tv_landmark_count, 7);
        sViewsWithIds.put(R.id.tv_more, 8);
        sViewsWithIds.put(R.id.tv_province_count, 9);
        sViewsWithIds.put(R.id.tv_share, 10);
    }

    private long mDirtyFlags = -1L;

    public ActivityFootMapBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // If a slot's view is not of the type cast in the private constructor, for example if
        // china_map_view were not a ChinaMapView, construction fails with ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFootMapBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.wxy.chinamapview.view.ChinaMapView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so that the first pass writes the listener to the three views, null if none
        // has been set yet.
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
            // A value that is not an OnClickListener makes the cast throw. A null value is
            // accepted and later removes the listener from the three views.
            setOnClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener onClickListener) {
        this.mOnClickListener = onClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 are told first, and the views change only when the requested
        // rebind reaches executeBindings.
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
            // After this reset hasPendingBindings reports false until the listener is set again or
            // invalidateAll runs.
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mOnClickListener;
        // Example: the constructor leaves 0x2 and setOnClickListener adds 0x1, giving 0x3. Since
        // 0x3 & 0x3 is nonzero, one pass applies the latest listener.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.tvMore.setOnClickListener(listener);
            // The map, list, avatar, title layout and count views get nothing from this binding;
            // only these three views share the listener.
            this.tvShare.setOnClickListener(listener);
        }
    }
}
