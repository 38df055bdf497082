/*
 * Builds the article history binding from an inflated root and keeps its single click listener in
 * step with two views. mapBindings fills a nine-slot array, the private constructor casts the
 * slots into the parent's typed fields, and a full invalidation schedules the first pass. Setting
 * the listener marks mDirtyFlags and requests a rebind. executeBindings later applies the current
 * listener to ivBack and tvCloseBaseMode.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_article_history. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to ivBack, tvCloseBaseMode.
 */
public class ActivityArticleHistoryBindingImpl extends ActivityArticleHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a view id to its slot in the bindings array; for example, rv_story lands
        // in slot 7 and becomes storyList.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_name_text, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.image_filter_view, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.search_edit, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.rv_story, 7);
        sViewsWithIds.put(R.id.tv_close_base_mode, 8);
    }

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means everything must be rebound. The
     * starting -1L is replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ActivityArticleHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 9 covers slot 0 for the root plus the eight ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityArticleHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        ((View) bindings[0]).setTag(null);
        // Slot 0 is the root itself, so its tag is cleared before setRootTag registers this
        // binding on that view.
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
        // The mask 0x3 accepts either bit. Just after construction the flags are 0x2, and after
        // setClickListener they include 0x1. A pass with no change since the previous one sees 0
        // and leaves both views alone.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivBack.setOnClickListener(listener);
            this.tvCloseBaseMode.setOnClickListener(listener);
        }
    }
}
