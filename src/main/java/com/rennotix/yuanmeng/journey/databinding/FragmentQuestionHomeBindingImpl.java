/*
 * Concrete binding for the question home layout. The constructor maps the inflated tree into a
 * 38-slot array, casts each slot into the parent's view fields, clears tags on the root and the
 * seven clickable views, and schedules a first binding pass. A long dirty mask records what
 * changed: bit 0x1 for the click listener, bit 0x2 for a full invalidation. executeBindings takes
 * and clears that mask under the instance lock, and if either bit is set it attaches the current
 * listener to the seven views.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class FragmentQuestionHomeBindingImpl extends FragmentQuestionHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps id-only views to their array slots, 8 through 37. Slot 0 is the root, and slots 1 to 7
     * are the tagged clickable views, which have no entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root view at slot 0; the parent class has no field for it.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x2 before the
     * first pass.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 8);
        sViewsWithIds.put(R.id.iv_page_title, 9);
        sViewsWithIds.put(R.id.iv_top_score, 10);
        sViewsWithIds.put(R.id.tv_score_title, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.cl_basic_answer, 13);
        sViewsWithIds.put(R.id.tv_daily_answer_title, 14);
        sViewsWithIds.put(R.id.tv_daily_reward, 15);
        sViewsWithIds.put(R.id.tv_go_daily_answer, 16);
        sViewsWithIds.put(R.id.tv_challenge_title, 17);
        sViewsWithIds.put(R.id.tv_challenge_hint, 18);
        sViewsWithIds.put(R.id.tv_go_challenge, 19);
        sViewsWithIds.put(R.id.cl_competition, 20);
        sViewsWithIds.put(R.id.countdown_view, 21);
        sViewsWithIds.put(R.id.tv_competition_reward, 22);
        sViewsWithIds.put(R.id.iv_bg_competition_reward, 23);
        sViewsWithIds.put(R.id.tv_reward_score, 24);
        sViewsWithIds.put(R.id.tv_start_competition, 25);
        sViewsWithIds.put(R.id.iv_rank_logo_bottom, 26);
        sViewsWithIds.put(R.id.iv_rank_logo, 27);
        sViewsWithIds.put(R.id.tv_rank_name, 28);
        sViewsWithIds.put(R.id.iv_star1, 29);
        sViewsWithIds.put(R.id.iv_star2, 30);
        sViewsWithIds.put(R.id.iv_star3, 31);
        sViewsWithIds.put(R.id.iv_star4, 32);
        sViewsWithIds.put(R.id.iv_star5, 33);
        sViewsWithIds.put(R.id.tv_star_count, 34);
        sViewsWithIds.put(R.id.cl_rank, 35);
        sViewsWithIds.put(R.id.tv_competition_rank, 36);
        sViewsWithIds.put(R.id.rv_rank, 37);
    }

    public FragmentQuestionHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 38 must exceed the largest index cast below, which is 37.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private FragmentQuestionHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order; for example, slot 13 becomes
        // clBasicAnswer and slot 1 becomes clTopScore.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.rennotix.yuanmeng.journey.widget.CompetitionCountdownView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[8]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[16]
            , (com.rennotix.yuanmeng.journey.widget.StrokeTextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.rennotix.yuanmeng.journey.widget.StrokeTextView) bindings[34]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[25]
            );
        // Only the views that received bindings had layout-time tags to clear. The root's tag is
        // cleared and then set again by setRootTag, which links the view to this binding.
        this.clDailyAnswer.setTag(null);
        this.clChallenge.setTag(null);
        this.clRankEntry.setTag(null);
        this.clTopScore.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStartChallenge.setTag(null);
        this.tvStartRank.setTag(null);
        this.tvStartDailyAnswer.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass attaches the listener even while it is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending 0x1 is dropped. That loses nothing,
                // because 0x2 alone already makes executeBindings apply the listener.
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
        // Id 1 is the same property id passed to notifyPropertyChanged below. Any other id returns
        // false, meaning the variable is not part of this layout.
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
            // Example: with the mask at 0 this leaves 0x1, which passes the 0x3 test in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every call returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing inside one lock means a setClickListener call during the pass
            // sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // With a mask of 0, the views keep whatever listener they already had.
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener clears the click callback on all seven views.
            this.clDailyAnswer.setOnClickListener(clickListener);
            this.clChallenge.setOnClickListener(clickListener);
            this.clRankEntry.setOnClickListener(clickListener);
            this.clTopScore.setOnClickListener(clickListener);
            this.tvStartChallenge.setOnClickListener(clickListener);
            this.tvStartRank.setOnClickListener(clickListener);
            this.tvStartDailyAnswer.setOnClickListener(clickListener);
        }
    }

}
