/*
 * Concrete binding for the challenge-question layout that spreads one click listener over five
 * views. The constructor has mapBindings fill a 20-slot view array and passes the slots to the
 * base class in its parameter order. It keeps slot 2 as the private ConstraintLayout mboundView0,
 * clears tags and calls invalidateAll. setClickListener, reached directly or through setVariable
 * with id 1, records the listener, sets dirty bit 0x1, notifies observers and requests a rebind.
 * executeBindings later snapshots and clears the flags under the lock. If bit 0x1 or 0x2 was set,
 * it assigns the listener to ivLeft, ivRight, mboundView0, tvTop and tvSubmit.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class ActivityChallengeQuestionBindingImpl extends ActivityChallengeQuestionBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Views found by id get slots 6 to 19. Slots 0 to 5 are absent from this table: those are
        // the root layout plus the five views that receive the listener, all of which have their
        // tags cleared in the constructor.
        sViewsWithIds.put(R.id.iv_top_bg, 6);
        sViewsWithIds.put(R.id.rv_answer, 7);
        sViewsWithIds.put(R.id.tv_question_count, 8);
        sViewsWithIds.put(R.id.cl_time, 9);
        sViewsWithIds.put(R.id.bg_countdown, 10);
        sViewsWithIds.put(R.id.tv_countdown_hint, 11);
        sViewsWithIds.put(R.id.tv_countdown, 12);
        sViewsWithIds.put(R.id.tv_countdown_sec, 13);
        sViewsWithIds.put(R.id.rv_reward, 14);
        sViewsWithIds.put(R.id.cl_splash, 15);
        sViewsWithIds.put(R.id.view_fire, 16);
        sViewsWithIds.put(R.id.view_lottie, 17);
        sViewsWithIds.put(R.id.tv_1, 18);
        sViewsWithIds.put(R.id.tv_question_times, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // 0x1L: click listener changed, 0x2L: everything needs to be rebound
    private long mDirtyFlags = -1L;
    public ActivityChallengeQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // 20 is the array length, one slot for each index 0 through 19 referenced below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChallengeQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is cast from a fixed slot. A slot number changed in the id table must be
        // mirrored here, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[18]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[16]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            );
        this.rootLayout.setTag(null);
        this.ivLeft.setTag(null);
        this.ivRight.setTag(null);
        // Slot 2 has no public field. It is kept privately so executeBindings can give it the
        // click listener.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView0.setTag(null);
        this.tvTop.setTag(null);
        this.tvSubmit.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x2, so the first executeBindings assigns the listener even
        // if setClickListener was never called (it assigns null in that case).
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
        // The field is written first, then bit 0x1 is ORed in so a pending 0x2 survives; for
        // example, flags 0x2 become 0x3.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 1 is the same property id that setVariable maps to this setter, so observers of that
        // property learn of the change.
        notifyPropertyChanged(1);
        // Views are not touched here. The update waits for executeBindings, which reads
        // mClickListener at that time and so uses the latest value stored.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked block means a setClickListener arriving
        // afterwards sets a fresh bit and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Mask 0x3 covers both the listener bit and the full-rebind bit; for example, 0x2 & 0x3 =
        // 2, so the views are updated. With flags 0, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivLeft.setOnClickListener(clickListener);
            this.ivRight.setOnClickListener(clickListener);
            this.mboundView0.setOnClickListener(clickListener);
            this.tvTop.setOnClickListener(clickListener);
            this.tvSubmit.setOnClickListener(clickListener);
        }
    }
}
