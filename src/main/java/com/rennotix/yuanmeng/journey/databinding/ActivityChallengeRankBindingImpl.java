/*
 * Concrete binding for the challenge-rank layout, wiring a single click listener to ivBack, tvBack
 * and tvRank. The constructor maps 19 view slots and hands 18 of them to the base class. It keeps
 * slot 0 as the private root ConstraintLayout mboundView0, clears tags and calls invalidateAll.
 * mDirtyFlags is guarded by the object lock: setClickListener ORs in 0x1 and invalidateAll sets
 * 0x2. executeBindings takes and clears the flags, then reassigns the listener when either bit was
 * set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class ActivityChallengeRankBindingImpl extends ActivityChallengeRankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 4 to 18 come from this id table. Slots 0 to 3 are not listed; they are the views
        // whose tags the constructor clears: the root, ivBack, tvRank and tvBack.
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.iv_top, 5);
        sViewsWithIds.put(R.id.iv_top_txt, 6);
        sViewsWithIds.put(R.id.ll, 7);
        sViewsWithIds.put(R.id.tv_ques, 8);
        sViewsWithIds.put(R.id.tv_integral, 9);
        sViewsWithIds.put(R.id.iv_medal, 10);
        sViewsWithIds.put(R.id.lottie_coloured_ribbon, 11);
        sViewsWithIds.put(R.id.tv_notice2, 12);
        sViewsWithIds.put(R.id.iv_next, 13);
        sViewsWithIds.put(R.id.cl_content, 14);
        sViewsWithIds.put(R.id.iv_title, 15);
        sViewsWithIds.put(R.id.rv_rank, 16);
        sViewsWithIds.put(R.id.toolbar, 17);
        sViewsWithIds.put(R.id.view_bottom, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1L: click listener changed, 0x2L: everything needs to be rebound
    private long mDirtyFlags = -1L;
    public ActivityChallengeRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 19 covers slot indices 0 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order; for example, contentLayout
        // takes slot 14 and ivBack takes slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[13]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[5]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[4]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[18]
            );
        this.ivBack.setTag(null);
        // The root ConstraintLayout has no public field. It is cast from slot 0, and here only its
        // tag is cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvBack.setTag(null);
        this.tvRank.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2 so the first binding pass runs the listener assignment, passing
        // null if no listener has been set.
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
        boolean variableSet = true;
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
        // ORing keeps any outstanding 0x2; for example, 0x0 becomes 0x1 and 0x2 becomes 0x3.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable maps to this setter.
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
        // Snapshotting and zeroing happen under the lock, so changes made after this point set new
        // bits and lead to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Either bit 0x1 or 0x2 triggers the update; for example, 0x1 & 0x3 = 1, so all three
        // views get the current listener.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivBack.setOnClickListener(clickListener);
            this.tvBack.setOnClickListener(clickListener);
            this.tvRank.setOnClickListener(clickListener);
        }
    }
}
