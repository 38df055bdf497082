/*
 * Builds the daily question binding. mapBindings fills a fourteen-slot array with the root and
 * thirteen id-registered views, the private constructor casts slots 1 to 13 into the parent's
 * fields, and invalidateAll schedules the first pass. The click listener is the only variable.
 * Setting it marks dirty bit 0x1 and requests a rebind. executeBindings then attaches the current
 * listener to btnQuestion, clLike, ivBack and lottieTreasureBox, leaving the other nine views
 * untouched.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

/**
 * Binds activity_daily_question. Slot 0 is the root; every other view is found by its id.
 * The click listener goes to btnQuestion, clLike, ivBack, lottieTreasureBox.
 */
public class ActivityDailyQuestionBindingImpl extends ActivityDailyQuestionBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order here fixes the casts below. lottie_treasure_box is slot 7, so bindings[7]
        // becomes lottieTreasureBox.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_question, 1);
        sViewsWithIds.put(R.id.cl_like, 2);
        sViewsWithIds.put(R.id.iv_avatar, 3);
        sViewsWithIds.put(R.id.iv_back, 4);
        sViewsWithIds.put(R.id.iv_like, 5);
        sViewsWithIds.put(R.id.layout_title_bar, 6);
        sViewsWithIds.put(R.id.lottie_treasure_box, 7);
        sViewsWithIds.put(R.id.rv_record, 8);
        sViewsWithIds.put(R.id.tv_like_num, 9);
        sViewsWithIds.put(R.id.tv_name, 10);
        sViewsWithIds.put(R.id.tv_right_num, 11);
        sViewsWithIds.put(R.id.tv_score, 12);
        sViewsWithIds.put(R.id.tv_use_time, 13);
    }

    /**
     * All bits start set, then the constructor's invalidateAll narrows them to 0x2. Later, 0x1
     * marks a changed listener.
     */
    private long mDirtyFlags = -1L;

    public ActivityDailyQuestionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots: the root plus thirteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDailyQuestionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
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
        // Only id 1 is recognised, and its value is cast to a click listener. Any other id returns
        // false.
        if (1 == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener clickListener) {
        // The field is written before the flag is set, so the pass this call requests reads the
        // new listener.
        this.mClickListener = clickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged(1) informs registered property-change callbacks of the new
        // listener. The views change only later, when executeBindings runs.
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
            // The flags are copied and zeroed under the lock. A listener set while views are being
            // updated therefore marks bit 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener listener = mClickListener;
        // Either bit triggers the update: 0x2 after construction or invalidateAll, and 0x1 after
        // setClickListener. For example, flags 0x3 masked with 0x3 give 0x3, which is not 0, while
        // flags of 0 skip the update.
        if ((dirtyFlags & 0x3L) != 0) {
            this.btnQuestion.setOnClickListener(listener);
            this.clLike.setOnClickListener(listener);
            this.ivBack.setOnClickListener(listener);
            this.lottieTreasureBox.setOnClickListener(listener);
        }
    }
}
