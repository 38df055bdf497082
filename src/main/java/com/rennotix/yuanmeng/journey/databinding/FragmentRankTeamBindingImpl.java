/*
 * Backs the team ranking screen. Twenty-two layout ids map to slots 1 to 22. Those slots are cast
 * to their concrete types and passed in that order to the superclass constructor, which names
 * them. A click listener can be supplied as variable 1. Setting it stores the listener, marks bit
 * 0x1 dirty, notifies property observers and schedules a rebind. executeBindings only swaps the
 * dirty bits for zero and assigns nothing to the views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.rennotix.common.widget.CircleImageView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.PingFangTextView;

/**
 * Binds fragment_rank_team. Slot 0 is the root; every other view is found by its id.
 */
public class FragmentRankTeamBindingImpl extends FragmentRankTeamBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot number decides the argument position in the super call below. Swapping two
        // entries here would hand a view to the wrong field or fail its cast. For example, slot 6
        // must hold a CircleImageView because bindings[6] is cast to one.
        sViewsWithIds.put(R.id.cl_team_root, 1);
        sViewsWithIds.put(R.id.cl_team_list, 2);
        sViewsWithIds.put(R.id.cl_team_footer, 3);
        sViewsWithIds.put(R.id.iv_left_one_badge, 4);
        sViewsWithIds.put(R.id.iv_right_one_badge, 5);
        sViewsWithIds.put(R.id.civ_avatar_one, 6);
        sViewsWithIds.put(R.id.iv_left_two_badge, 7);
        sViewsWithIds.put(R.id.iv_right_two_badge, 8);
        sViewsWithIds.put(R.id.civ_avatar_two, 9);
        sViewsWithIds.put(R.id.iv_left_three_badge, 10);
        sViewsWithIds.put(R.id.iv_right_three_badge, 11);
        sViewsWithIds.put(R.id.civ_avatar_three, 12);
        sViewsWithIds.put(R.id.rv_team_members, 13);
        sViewsWithIds.put(R.id.tv_name_one, 14);
        sViewsWithIds.put(R.id.tv_name_two, 15);
        sViewsWithIds.put(R.id.tv_name_three, 16);
        sViewsWithIds.put(R.id.tv_count_one, 17);
        sViewsWithIds.put(R.id.tv_count_two, 18);
        sViewsWithIds.put(R.id.tv_count_three, 19);
        sViewsWithIds.put(R.id.tv_rank_one, 20);
        sViewsWithIds.put(R.id.tv_rank_two, 21);
        sViewsWithIds.put(R.id.tv_rank_three, 22);
    }

    private long mDirtyFlags = -1L;

    public FragmentRankTeamBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size: slot 0 for the root plus the 22 slots mapped above. Mapping a new
        // id to slot 23 would need this raised to 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private FragmentRankTeamBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast throws ClassCastException if the view found at that id has a different class
        // from the one cast here.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (ImageFilterView) bindings[4]
            , (ImageFilterView) bindings[5]
            , (CircleImageView) bindings[6]
            , (ImageFilterView) bindings[7]
            , (ImageFilterView) bindings[8]
            , (CircleImageView) bindings[9]
            , (ImageFilterView) bindings[10]
            , (ImageFilterView) bindings[11]
            , (CircleImageView) bindings[12]
            , (RecyclerView) bindings[13]
            , (PingFangTextView) bindings[14]
            , (PingFangTextView) bindings[15]
            , (PingFangTextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assignment rather than OR resets the mask to the full-rebind bit alone. This is enough
        // because the full-rebind bit already covers any pending listener bit.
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
        // Only id 1 is handled. A wrong type fails the cast, and any other id returns false so the
        // caller knows it was not applied.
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
        // Tells registered property observers that bindable id 1 changed. The rebind request
        // follows.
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
        // The read and the reset happen under one lock, so a bit set by a concurrent setter lands
        // in this snapshot or the next one and is never lost between them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
