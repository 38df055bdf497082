/*
 * Implements the match binding: it locates all 44 views in one pass, hands them to the parent
 * constructor, and keeps the click listener of four of them in step through a dirty-flag cycle.
 * Setting the listener or invalidating raises a bit in mDirtyFlags and requests a rebind;
 * executeBindings later snapshots and clears the flags under the instance lock and, if bit 0 or
 * bit 1 was set, assigns the current listener to ivClose, tvQuit, tvStartMatch and tvRule.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.DingTextView;

public class ActivityAnswerCompetitionMatchBindingImpl extends ActivityAnswerCompetitionMatchBinding {

    /**
     * No included layout needs slots of its own, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes in the bindings array. Slots 0 to 4 are
        // absent because those views are found by tag instead: clRoot 0, tvStartMatch 1, ivClose 2,
        // tvRule 3, tvQuit 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_match, 5);
        sViewsWithIds.put(R.id.iv_success_title, 6);
        sViewsWithIds.put(R.id.tv_match_desc, 7);
        sViewsWithIds.put(R.id.tv_nickname_short, 8);
        sViewsWithIds.put(R.id.tv_user_name, 9);
        sViewsWithIds.put(R.id.tv_matching_tip, 10);
        sViewsWithIds.put(R.id.tv_match_state, 11);
        sViewsWithIds.put(R.id.lottie_match, 12);
        sViewsWithIds.put(R.id.tv_match_my_name, 13);
        sViewsWithIds.put(R.id.tv_opponent_first, 14);
        sViewsWithIds.put(R.id.tv_opponent_second, 15);
        sViewsWithIds.put(R.id.tv_opponent_third, 16);
        sViewsWithIds.put(R.id.iv_success_bg, 17);
        sViewsWithIds.put(R.id.tv_prepare_tip, 18);
        sViewsWithIds.put(R.id.ll_match_reward, 19);
        sViewsWithIds.put(R.id.iv_ready, 20);
        sViewsWithIds.put(R.id.tv_player_first, 21);
        sViewsWithIds.put(R.id.tv_player_second, 22);
        sViewsWithIds.put(R.id.tv_player_third, 23);
        sViewsWithIds.put(R.id.tv_player_fourth, 24);
        sViewsWithIds.put(R.id.cl_loading, 25);
        sViewsWithIds.put(R.id.ll_loading, 26);
        sViewsWithIds.put(R.id.tv_progress_trail, 27);
        sViewsWithIds.put(R.id.iv_my_match_avatar, 28);
        sViewsWithIds.put(R.id.tv_loading_percent, 29);
        sViewsWithIds.put(R.id.cl_answer, 30);
        sViewsWithIds.put(R.id.cl_title_bar, 31);
        sViewsWithIds.put(R.id.iv_my_avatar, 32);
        sViewsWithIds.put(R.id.tv_mine, 33);
        sViewsWithIds.put(R.id.ll_ready, 34);
        sViewsWithIds.put(R.id.tv_my_score, 35);
        sViewsWithIds.put(R.id.tv_total_score, 36);
        sViewsWithIds.put(R.id.rv_user_process, 37);
        sViewsWithIds.put(R.id.tv_notice, 38);
        sViewsWithIds.put(R.id.tv_countdown_tip, 39);
        sViewsWithIds.put(R.id.rv_question, 40);
        sViewsWithIds.put(R.id.ll_timer, 41);
        sViewsWithIds.put(R.id.tv_timer, 42);
        // Slot 43 is the highest, so the array handed to mapBindings needs 44 entries.
        sViewsWithIds.put(R.id.tv_timer_unit, 43);
    }

    public ActivityAnswerCompetitionMatchBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the array size, slots 0 to 43; an id mapped to a slot of 44 or more would index
        // past the array inside mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityAnswerCompetitionMatchBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each index must equal the slot recorded for that view. For example, ivSuccessBg is
        // bindings[17] because R.id.iv_success_bg maps to 17.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[40]
            , (androidx.recyclerview.widget.RecyclerView) bindings[37]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[4]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[35]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[36]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            );
        // The five views found by tag have that tag cleared once stored, leaving getTag() free for
        // other code.
        this.clRoot.setTag(null);
        this.ivClose.setTag(null);
        this.tvQuit.setTag(null);
        this.tvStartMatch.setTag(null);
        this.tvRule.setTag(null);
        // Links this binding to root so DataBindingUtil.getBinding(root) returns it.
        setRootTag(root);
        // Runs only after every field is assigned, so the first pass sees all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR, yet bit 1 lies inside the 0x3 mask, so a full
                // invalidation reapplies the current listener even if it never changed.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass instead of running executeBindings now; executePendingBindings forces
        // it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, since the constructor sets 0x2, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A non-listener object for id 1 throws ClassCastException at the cast; other ids return
        // false and change nothing.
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
        // Stored before the flag is raised, so a pass that sees bit 0 reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // OR keeps any pending bit 1 from invalidateAll.
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks added with addOnPropertyChangedCallback that property 1 changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there are no observed fields to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a listener set during the update raises a
            // fresh flag for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so all four views get the same instance.
        android.view.View.OnClickListener clickListener = mClickListener;
        // Example: setClickListener on a fresh binding leaves 0x2 | 0x1 = 0x3, so one pass gives
        // the listener to all four views; a null listener is passed on as it is.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivClose.setOnClickListener(clickListener);
            this.tvQuit.setOnClickListener(clickListener);
            this.tvStartMatch.setOnClickListener(clickListener);
            this.tvRule.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
