/*
 * Binds the inflated rank layout. mapBindings fills a 21-slot array from sViewsWithIds, the
 * private constructor casts each slot for the base class, and invalidateAll marks everything dirty
 * so the first rebind runs. The only variable is the click listener, and setting it raises a dirty
 * bit and requests a rebind. executeBindings then clears the flags and sets the listener on three
 * buttons.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.BottomEdgeRecycleView;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

/**
 * Binds activity_answer_competition_rank. Slot 0 is the root; every other view is found by its id.
 */
public class ActivityAnswerCompetitionRankBindingImpl extends ActivityAnswerCompetitionRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indices cast in the private constructor; a view id
        // missing from this map is not bound to any field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.footer_layout, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_first, 4);
        sViewsWithIds.put(R.id.iv_second, 5);
        sViewsWithIds.put(R.id.iv_third, 6);
        sViewsWithIds.put(R.id.rv_rank, 7);
        sViewsWithIds.put(R.id.tv_name, 8);
        sViewsWithIds.put(R.id.tv_name_left, 9);
        sViewsWithIds.put(R.id.tv_number, 10);
        sViewsWithIds.put(R.id.tv_rank, 11);
        sViewsWithIds.put(R.id.tv_rank_name, 12);
        sViewsWithIds.put(R.id.tv_rank_time_tips, 13);
        sViewsWithIds.put(R.id.tv_rank_tips, 14);
        sViewsWithIds.put(R.id.tv_score_number, 15);
        sViewsWithIds.put(R.id.tv_state, 16);
        sViewsWithIds.put(R.id.tv_time, 17);
        sViewsWithIds.put(R.id.tv_tips, 18);
        sViewsWithIds.put(R.id.tv_tips3, 19);
        sViewsWithIds.put(R.id.v_line2, 20);
    }

    /**
     * Bit 0x1 means the click listener changed and bit 0x2 means rebind everything; the value
     * starts with every bit set.
     */
    private long mDirtyFlags = -1L;

    public ActivityAnswerCompetitionRankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerCompetitionRankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. A cast that does not match the view in the
        // layout throws ClassCastException.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[2]
            , (ImageFilterView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (BottomEdgeRecycleView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (DingTextView) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (View) bindings[20]
            );
        ((View) bindings[0]).setTag(null);
        // Stores this binding on the root view so that it can be found again from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags with 0x2 alone; executeBindings tests the mask 0x3, so either bit
            // sets the listeners again.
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
        // 1 is the click listener's variable id; any other id is refused with false.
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
        // Schedules executeBindings rather than running it now, so several changes are bound in
        // one pass.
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
            // The flags are read and reset under the lock, so a change that arrives during this
            // pass sets its bit anew for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The screen's buttons (tv_invite, tv_join, iv_back) take its click listener.
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a new listener sets 0x1, and 0x1 & 0x3 is nonzero, so all three buttons
            // get it; a null listener leaves them without a handler. Each id must be in the
            // layout, since findViewById's result is used without a check.
            for (int id : new int[]{R.id.tv_invite, R.id.tv_join, R.id.iv_back}) {
                getRoot().findViewById(id).setOnClickListener(mClickListener);
            }
        }
    }
}
