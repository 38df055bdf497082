/*
 * Binds the honor screen layout by building a 24-slot view array from the root. Slot 0 is the
 * root, slot 1 is ivBadge1, and slots 2 to 23 are found through the id table; the slots are handed
 * to the parent as typed fields. Only the click-listener variable is bound. Setting it raises
 * dirty bit 0x1 and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings consumes
 * both bits and puts the listener on ivBadge1. Every read and write of mDirtyFlags in these
 * methods happens inside synchronized(this).
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class ActivityMyJourneyHonorBindingImpl extends ActivityMyJourneyHonorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each layout id to its slot in the bindings array. Slots 0 and 1 are not listed
        // because the root and ivBadge1 are not looked up by id here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_top2, 3);
        sViewsWithIds.put(R.id.iv_head_bg, 4);
        sViewsWithIds.put(R.id.my_head_bg, 5);
        sViewsWithIds.put(R.id.my_head, 6);
        sViewsWithIds.put(R.id.tv_my_name, 7);
        sViewsWithIds.put(R.id.iv_user_level, 8);
        sViewsWithIds.put(R.id.ll_walking_days, 9);
        sViewsWithIds.put(R.id.tv_walking_days_hint, 10);
        sViewsWithIds.put(R.id.walking_days, 11);
        sViewsWithIds.put(R.id.tv_walking_days_hint2, 12);
        sViewsWithIds.put(R.id.ll_honors_number, 13);
        sViewsWithIds.put(R.id.tv_honors_number_hint, 14);
        sViewsWithIds.put(R.id.honors_number, 15);
        sViewsWithIds.put(R.id.tv_honors_number_hint2, 16);
        sViewsWithIds.put(R.id.iv_honor_desc, 17);
        sViewsWithIds.put(R.id.tv_honor_desc, 18);
        sViewsWithIds.put(R.id.iv_top3, 19);
        sViewsWithIds.put(R.id.iv_txt, 20);
        sViewsWithIds.put(R.id.cl_category, 21);
        sViewsWithIds.put(R.id.rv_category, 22);
        sViewsWithIds.put(R.id.vp2, 23);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout2;

    public ActivityMyJourneyHonorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 is the array length, which covers indexes 0 to 23 and so matches the highest slot in
        // the id table, 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityMyJourneyHonorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, so no observable fields are watched, which is why
        // onFieldChange returns false. Each slot is cast to the type the parent constructor
        // expects, so a layout change that gives a view another type fails here with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[15]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[1]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[4]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[17]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (com.rennotix.common.widget.CircleImageView) bindings[6]
            , (com.rennotix.common.widget.CircleImageView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[14]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[10]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[12]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[11]
            );
        // Clears the tags on ivBadge1 and the root layout, so both views' tags are empty once
        // mapping is done.
        this.ivBadge1.setTag(null);
        this.rootLayout2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // Records this binding on the root first. invalidateAll then sets the rebind flag, so the
        // first executeBindings pushes the listener even while it is still null.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 alone still passes the 0x3 test in
                // executeBindings: for a fresh binding, 0x2 & 0x3 = 2, so the listener is applied.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has not yet been consumed by executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the click listener variable
        if (1 == variableId) {
            // Id 1 is the only variable this layout accepts; any other id returns false and
            // changes nothing. A non-listener object passed with id 1 fails the cast.
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            // Bit 0x1 records that the listener changed. The OR keeps a pending 0x2 if
            // invalidateAll ran first, giving 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 1 before scheduling the rebind that applies the listener.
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
        synchronized(this) {
            // Copies and clears the flags in one locked step. A setter that runs after this point
            // sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so the same listener is used for the assignment below.
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // Mask 0x3 covers both the listener bit and the full-rebind bit; if neither is set,
        // ivBadge1 keeps its current listener.
        if ((dirtyFlags & 0x3L) != 0) {
                    this.ivBadge1.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
