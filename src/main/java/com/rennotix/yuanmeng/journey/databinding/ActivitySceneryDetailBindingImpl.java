/*
 * Binds the scenery-detail layout and sends clicks from the cover image and six labels to one
 * shared listener. The constructor maps twenty slots, casts each slot to its view type in the
 * order of the base class's constructor parameters, and calls invalidateAll. Setting the listener
 * marks bit 0x1 and requests a rebind. executeBindings then gives the same listener to all seven
 * views, so the listener gets the clicked view and must tell the views apart itself.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class ActivitySceneryDetailBindingImpl extends ActivitySceneryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Id-mapped views use slots 8 to 19. Slots 1 to 7 hold the tagged views: the cover image
        // and the six labels.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar_layout, 8);
        sViewsWithIds.put(R.id.iv_cover, 9);
        sViewsWithIds.put(R.id.iv_top, 10);
        sViewsWithIds.put(R.id.ll_top, 11);
        sViewsWithIds.put(R.id.tv_scenery_title, 12);
        sViewsWithIds.put(R.id.tv_scenery_subtitle, 13);
        sViewsWithIds.put(R.id.toolbar, 14);
        sViewsWithIds.put(R.id.tv_title, 15);
        sViewsWithIds.put(R.id.rv_tab, 16);
        sViewsWithIds.put(R.id.vp2, 17);
        sViewsWithIds.put(R.id.view_status, 18);
        sViewsWithIds.put(R.id.cl_bottom, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivitySceneryDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the slot count: the root at 0, seven tagged views at 1 to 7 and twelve id-mapped
        // views at 8 to 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySceneryDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // These arguments are positional. firstLabel takes slot 5 and secondLabel takes slot 4, so
        // reordering a cast gives a view to the wrong field or fails the cast.
        super(bindingComponent, root, 0
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[3]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[9]
            , (androidx.constraintlayout.utils.widget.ImageFilterView) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[5]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[4]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[6]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[2]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[1]
            , (com.ctetin.expandabletextviewlibrary.ExpandableTextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.rennotix.yuanmeng.journey.widget.PingFangTextView) bindings[7]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[18]
            , (androidx.viewpager2.widget.ViewPager2) bindings[17]
            );
        // Each setTag(null) clears the binding tag on one of the seven tagged views after
        // mapBindings has located it.
        this.coverImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.firstLabel.setTag(null);
        this.secondLabel.setTag(null);
        this.thirdLabel.setTag(null);
        this.fourthLabel.setTag(null);
        this.fifthLabel.setTag(null);
        this.sixthLabel.setTag(null);
        setRootTag(root);
        // Sets flags to 0x2 so that the first pass attaches the listener to all seven views.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the clickListener variable
        if (1 == variableId) {
            // Only id 1 is handled. Other ids return false and leave state unchanged.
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
            mDirtyFlags |= 0x1L;
        }
        // Informs observers of bindable property 1 and then schedules a rebind.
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
            // Reading and clearing under the setters' lock keeps a concurrent change from being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;

        // Mask 0x3 matches a new listener or a full invalidation. Either one reattaches the
        // current listener to all seven views, including null.
        if ((dirtyFlags & 0x3L) != 0) {
            this.coverImage.setOnClickListener(clickListener);
            this.firstLabel.setOnClickListener(clickListener);
            this.secondLabel.setOnClickListener(clickListener);
            this.thirdLabel.setOnClickListener(clickListener);
            this.fourthLabel.setOnClickListener(clickListener);
            this.fifthLabel.setOnClickListener(clickListener);
            this.sixthLabel.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): invalidateAll
    */
}
