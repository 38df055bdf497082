/*
 * Binds the poster detail header. Twenty-one ids map to slots 1 to 21 and are cast and passed in
 * that order to the superclass. Two variables are accepted: a click listener as id 1 and a
 * TestViewModel as id 2. The listener setter marks bit 0x1, notifies observers and requests a
 * rebind, while the view-model setter only stores the reference. executeBindings takes and zeroes
 * the dirty bits and writes nothing to the views, so neither variable reaches a view from this
 * class.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;
import com.rennotix.yuanmeng.journey.widget.AutoRecyclerView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;
import com.rennotix.yuanmeng.journey.widget.RadiusImageView2;

/**
 * Binds layout_poster_detail_header. Slot 0 is the root; every other view is found by its id.
 */
public class LayoutPosterDetailHeaderBindingImpl extends LayoutPosterDetailHeaderBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot order must match the casts in the constructor. For example, slot 7
        // (cover_image) is cast to RadiusImageView2, slot 11 to AutoRecyclerView, slot 15
        // (tv_title) to DingTextView and slot 12 (empty_view) to TextView. A layout change to any
        // of these views' classes would throw at construction.
        sViewsWithIds.put(R.id.ll_header_root, 1);
        sViewsWithIds.put(R.id.poster_card, 2);
        sViewsWithIds.put(R.id.image_three, 3);
        sViewsWithIds.put(R.id.iv_like, 4);
        sViewsWithIds.put(R.id.iv_more_poster, 5);
        sViewsWithIds.put(R.id.iv_next, 6);
        sViewsWithIds.put(R.id.cover_image, 7);
        sViewsWithIds.put(R.id.iv_report, 8);
        sViewsWithIds.put(R.id.iv_qr_code, 9);
        sViewsWithIds.put(R.id.ll_more_poster_root, 10);
        sViewsWithIds.put(R.id.rv_flower_users, 11);
        sViewsWithIds.put(R.id.empty_view, 12);
        sViewsWithIds.put(R.id.tv_likes, 13);
        sViewsWithIds.put(R.id.tv_more_poster, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.tv_poster_size, 16);
        sViewsWithIds.put(R.id.tv_title_source, 17);
        sViewsWithIds.put(R.id.tv_price, 18);
        sViewsWithIds.put(R.id.tv_flower_count, 19);
        sViewsWithIds.put(R.id.tv_views, 20);
        sViewsWithIds.put(R.id.tv_share, 21);
    }

    private long mDirtyFlags = -1L;

    public LayoutPosterDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: the root at 0 plus the 21 ids above, the highest at slot 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutPosterDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (RadiusImageView2) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (LinearLayout) bindings[10]
            , (AutoRecyclerView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (DingTextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Resets the mask to the full-rebind bit only, then requests a pass that clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass runs, and again after setClickListener.
            // setViewModel does not change the result.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 routes to the listener setter. A non-listener object fails the cast.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        // Id 2 routes to the view-model setter. Ids other than 1 and 2 fall through to false.
        if (2 == variableId) {
            setViewModel((com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel) variable);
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
        // The rebind request follows the property notification, so observers hear of the change
        // before the pass is scheduled.
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel viewModel) {
        // Stores the reference only. It sets no dirty bit, sends no notifyPropertyChanged and
        // makes no requestRebind, so hasPendingBindings is unaffected.
        this.mViewModel = viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count of 0 given to the superclass means no observable field is tracked,
        // so the answer is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset share one lock with the setters, so no dirty bit set
            // concurrently is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
