/*
 * Concrete binding for fragment_mine. It finds the layout's views, hands them to
 * FragmentMineBinding, and keeps a dirty-flag word that tells executeBindings what to refresh. Its
 * one binding pushes mOnClickListener onto lottieView. invalidateAll and setOnClickListener set
 * flags under a lock and request a rebind. executeBindings takes and clears the flags under the
 * same lock, then applies the listener when either flag bit is set.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.rennotix.yuanmeng.journey.R;

public class FragmentMineBindingImpl extends FragmentMineBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 (the root) and 1 (lottieView)
     * are absent, so mapBindings finds those two by their tags rather than by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_message, 2);
        sViewsWithIds.put(R.id.view_settings, 3);
        sViewsWithIds.put(R.id.mine_head, 4);
        sViewsWithIds.put(R.id.mine_name, 5);
        sViewsWithIds.put(R.id.mine_address, 6);
        sViewsWithIds.put(R.id.tv_my_treasure_code, 7);
        sViewsWithIds.put(R.id.cl_walk_day, 8);
        sViewsWithIds.put(R.id.journey_honor, 9);
        sViewsWithIds.put(R.id.view_honor, 10);
        sViewsWithIds.put(R.id.tv_total_walk_start, 11);
        sViewsWithIds.put(R.id.tv_walk_day, 12);
        sViewsWithIds.put(R.id.tv_total_walk_end, 13);
        sViewsWithIds.put(R.id.cl_ym_point, 14);
        sViewsWithIds.put(R.id.rl_integral, 15);
        sViewsWithIds.put(R.id.tv_point_left_title, 16);
        sViewsWithIds.put(R.id.tv_integral, 17);
        sViewsWithIds.put(R.id.view_point_div, 18);
        sViewsWithIds.put(R.id.rl_ym_point, 19);
        sViewsWithIds.put(R.id.tv_point_right_title, 20);
        sViewsWithIds.put(R.id.tv_ym_point, 21);
        sViewsWithIds.put(R.id.cl_gain, 22);
        sViewsWithIds.put(R.id.iv_run, 23);
        sViewsWithIds.put(R.id.btn_invite_detail, 24);
        sViewsWithIds.put(R.id.cl_pb, 25);
        sViewsWithIds.put(R.id.progress_bar, 26);
        sViewsWithIds.put(R.id.tv_left_progress, 27);
        sViewsWithIds.put(R.id.tv_level_start_name, 28);
        sViewsWithIds.put(R.id.iv_invite_arrow, 29);
        sViewsWithIds.put(R.id.stay_level_view, 30);
        sViewsWithIds.put(R.id.tv_left_progress2, 31);
        sViewsWithIds.put(R.id.tv_level_start_name2, 32);
        sViewsWithIds.put(R.id.iv_invite_arrow2, 33);
        sViewsWithIds.put(R.id.stay_level_view2, 34);
        sViewsWithIds.put(R.id.tv_left_progress3, 35);
        sViewsWithIds.put(R.id.tv_level_start_name3, 36);
        sViewsWithIds.put(R.id.iv_invite_arrow3, 37);
        sViewsWithIds.put(R.id.stay_level_view3, 38);
        sViewsWithIds.put(R.id.tv_left_progress4, 39);
        sViewsWithIds.put(R.id.tv_level_start_name4, 40);
        sViewsWithIds.put(R.id.iv_invite_arrow4, 41);
        sViewsWithIds.put(R.id.stay_level_view4, 42);
        sViewsWithIds.put(R.id.tv_left_progress5, 43);
        sViewsWithIds.put(R.id.tv_level_start_name5, 44);
        sViewsWithIds.put(R.id.iv_invite_arrow5, 45);
        sViewsWithIds.put(R.id.stay_level_view5, 46);
        sViewsWithIds.put(R.id.cl_exchange_meter, 47);
        sViewsWithIds.put(R.id.tv_can_exchange_meter_title, 48);
        sViewsWithIds.put(R.id.tv_convertible, 49);
        sViewsWithIds.put(R.id.btn_convertible, 50);
        sViewsWithIds.put(R.id.cl_invite, 51);
        sViewsWithIds.put(R.id.tv_invite_gain_title, 52);
        sViewsWithIds.put(R.id.tv_mileage_rate, 53);
        sViewsWithIds.put(R.id.ll_invite, 54);
        sViewsWithIds.put(R.id.tv_bottom_menu_title, 55);
        sViewsWithIds.put(R.id.rv_bottom_menu, 56);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * 57 is the array length, for slots 0 through 56; it must stay one larger than the highest
     * slot in sViewsWithIds.
     */
    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its view type and passed in the order FragmentMineBinding's constructor
     * expects. For example, slot 50 goes to btnConvertible and slot 1 to lottieView.
     * localFieldCount is 0, matching onFieldChange, which never reports a change.
     */
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[50]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[54]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ProgressBar) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[56]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[48]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[49]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[17]
            , (android.widget.TextView) bindings[52]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[27]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[31]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[35]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[39]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[43]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[28]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[32]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[36]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[40]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[44]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[12]
            , (com.rennotix.yuanmeng.journey.widget.DingTextView) bindings[21]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[3]
            );
        // The tags that located lottieView and the root during mapping are cleared now that the
        // views are held in fields.
        this.lottieView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks the root so DataBindingUtil can later find this binding from the root view.
        setRootTag(root);
        // Schedules the first bind, so the listener (null if none was set) reaches lottieView even
        // when setOnClickListener is never called.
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
            // Any nonzero flag word means a bind is still pending, including the all-ones starting
            // value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 1 is the listener's variable id, the same id passed to notifyPropertyChanged. Any
        // other id is reported back as not set, and the value is ignored.
        boolean variableSet = true;
        if (1 == variableId) {
            setOnClickListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOnClickListener(@Nullable android.view.View.OnClickListener OnClickListener) {
        // The field is written before its flag is raised, so a bind that sees flag 0x1 also reads
        // this listener.
        this.mOnClickListener = OnClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of the bindable property are told first, then a bind is scheduled to copy the
        // listener onto lottieView.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and reset inside the lock. A setter call that lands during the bind
        // raises a flag again and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener onClickListener = mOnClickListener;
        // 0x3 covers both bits. After construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // listener is applied. After setOnClickListener they include 0x1, and 0x1 & 0x3 = 1, so it
        // is applied again.
        if ((dirtyFlags & 0x3L) != 0) {

            this.lottieView.setOnClickListener(onClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): onClickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
