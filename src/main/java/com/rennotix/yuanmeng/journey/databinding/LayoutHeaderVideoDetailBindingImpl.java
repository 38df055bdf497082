/*
 * Implements the video detail header binding. It maps the view tree into a 13-slot array, passes
 * typed slots to the parent, and applies the click listener to the back image and the user row. A
 * dirty-flag word under the instance lock tracks pending work: setOnClickListener sets 0x2 and
 * invalidateAll sets 0x4. executeBindings snapshots and clears the word, rewiring both views when
 * either bit is set. setVariable routes id 2 to the view model and id 1 to the listener, and the
 * view model is stored without touching the flags.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel;

public class LayoutHeaderVideoDetailBindingImpl extends LayoutHeaderVideoDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 3 through 12. Slots 0 to 2 hold the root, llUser and ivBack, which are
        // found through binding tags.
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_view, 4);
        sViewsWithIds.put(R.id.tv_time, 5);
        sViewsWithIds.put(R.id.ll_tag, 6);
        sViewsWithIds.put(R.id.rv_tag, 7);
        sViewsWithIds.put(R.id.tv_complain, 8);
        sViewsWithIds.put(R.id.tv_user_count, 9);
        sViewsWithIds.put(R.id.rv_user, 10);
        sViewsWithIds.put(R.id.tv_flower_count_hint, 11);
        sViewsWithIds.put(R.id.tv_flower_count, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutHeaderVideoDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots, for indices 0 to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private LayoutHeaderVideoDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not the slot numbers. For
        // example, slot 2 goes first as ivBack and slot 1 second as llUser.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.rennotix.yuanmeng.journey.widget.AutoRecyclerView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            );
        // Only the tag-found views need their binding tags cleared.
        this.ivBack.setTag(null);
        this.llUser.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        View view = root;
        // Tags the root with this binding so that bind on the same view can find it.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the initial all-ones word with 0x4 alone, which is enough for the 0x6
                // mask to force the first listener assignment.
                mDirtyFlags = 0x4L;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 is checked first and stores the view model. Unknown ids fall through and return
        // false.
        if (2 == variableId) {
            setViewModel((com.rennotix.yuanmeng.journey.module.test.vm.TestViewModel) variable);
        }
        else if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before the flag is raised, so a pass triggered by the flag sees the
        // new value.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable TestViewModel ViewModel) {
        // Unlike the listener setter, this sets no dirty bit, fires no property change and queues
        // no rebind; executeBindings does not read this field.
        this.mViewModel = ViewModel;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under one lock, so a bit raised afterwards waits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x6 combines listener bit 0x2 and invalidate bit 0x4. After setOnClickListener(l) alone
        // the word is 0x2, and 0x2 & 0x6 is nonzero, so both views get l. A null listener removes
        // theirs at that pass.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivBack.setOnClickListener(onClickListener);
            this.llUser.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): onClickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
