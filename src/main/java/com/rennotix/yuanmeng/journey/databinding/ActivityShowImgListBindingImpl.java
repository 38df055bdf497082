/*
 * Builds the image-list binding by mapping the root and six id-marked views into a seven-slot
 * array and casting each slot to the type the parent constructor expects. The layout has no
 * variables, so setVariable rejects every id. executeBindings only clears the dirty flags that
 * invalidateAll set in the constructor.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.ImageOriginViewPager;

/**
 * Binds activity_show_img_list. Slot 0 is the root; every other view is found by its id.
 */
public class ActivityShowImgListBindingImpl extends ActivityShowImgListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Unlike the alphabetical order in the other layouts, slots 1 to 6 here follow the order
        // of the constructor's parameters, and each entry must match the bindings[n] cast of the
        // same index.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.back_image, 2);
        sViewsWithIds.put(R.id.page_index_text, 3);
        sViewsWithIds.put(R.id.content_layout, 4);
        sViewsWithIds.put(R.id.divider, 5);
        sViewsWithIds.put(R.id.image_view_pager, 6);
    }

    private long mDirtyFlags = -1L;

    public ActivityShowImgListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are required: index 0 for the root and 1 to 6 for the ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityShowImgListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A view in the layout whose type differs from its cast, such as something other than
        // ImageOriginViewPager in slot 6, throws ClassCastException here while the binding is
        // being built.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (ConstraintLayout) bindings[4]
            , (View) bindings[5]
            , (ImageOriginViewPager) bindings[6]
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
        // No variable ids are known to this binding, so false is returned for every id.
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
            // The flags are reset to 0 and nothing else happens, because no view properties are
            // bound.
            mDirtyFlags = 0;
        }
    }
}
