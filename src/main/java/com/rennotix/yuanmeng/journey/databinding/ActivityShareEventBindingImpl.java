/*
 * Implements the share-card binding. The constructor maps 23 view slots: slots 7 to 22 come from
 * the ids in sViewsWithIds and the rest from binding tags, and all are stored in the base class
 * fields. A single click listener, kept in the base field mClickListener, is put on the content
 * image, the share view and the four more-share-type views whenever executeBindings runs with a
 * dirty bit set. setClickListener and invalidateAll set bits in mDirtyFlags under the object lock
 * and schedule a rebind; executeBindings takes the bits and clears them in one locked step.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.rennotix.common.widget.CircleImageView;
import com.rennotix.common.widget.NoMultiClickTextView;
import com.rennotix.yuanmeng.journey.R;
import com.rennotix.yuanmeng.journey.widget.RadiusImageView;

import pl.droidsonroids.gif.GifImageView;

public class ActivityShareEventBindingImpl extends ActivityShareEventBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 7 to 22 are the views found by resource id. Slot 0 is the root and slots 1 to 6
        // are the six clickable views, which is why only those have their tags cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lottie_view, 7);
        sViewsWithIds.put(R.id.cl_shot, 8);
        sViewsWithIds.put(R.id.iv_card, 9);
        sViewsWithIds.put(R.id.tv_event_date_title, 10);
        sViewsWithIds.put(R.id.tv_event_name, 11);
        sViewsWithIds.put(R.id.tv_light_date, 12);
        sViewsWithIds.put(R.id.iv_light_date_left, 13);
        sViewsWithIds.put(R.id.iv_event_title_left, 14);
        sViewsWithIds.put(R.id.tv_slogan, 15);
        sViewsWithIds.put(R.id.iv_qr_bg, 16);
        sViewsWithIds.put(R.id.iv_qr, 17);
        sViewsWithIds.put(R.id.iv_avatar_bg, 18);
        sViewsWithIds.put(R.id.iv_avatar, 19);
        sViewsWithIds.put(R.id.tv_nickname, 20);
        sViewsWithIds.put(R.id.tv_see_detail, 21);
        sViewsWithIds.put(R.id.cl_bottom, 22);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public ActivityShareEventBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array length, covering slot indices 0 to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityShareEventBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 goes to ivEventContent, and slots 2 to 5 go to the more-share-type views out of
        // numeric order: type 1 is slot 4, type 2 is slot 3, type 3 is slot 2 and type 4 is slot
        // 5.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[22]
            , (ConstraintLayout) bindings[8]
            , (CircleImageView) bindings[19]
            , (ImageView) bindings[18]
            , (ImageView) bindings[9]
            , (RadiusImageView) bindings[1]
            , (ImageView) bindings[14]
            , (ImageView) bindings[13]
            , (ImageView) bindings[17]
            , (ImageView) bindings[16]
            , (GifImageView) bindings[7]
            , (NoMultiClickTextView) bindings[6]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[20]
            , (NoMultiClickTextView) bindings[4]
            , (NoMultiClickTextView) bindings[3]
            , (TextView) bindings[21]
            , (NoMultiClickTextView) bindings[2]
            , (TextView) bindings[15]
            , (NoMultiClickTextView) bindings[5]
            );
        // ivEventContent was assigned by super, so its tag can be cleared before the root field is
        // set.
        this.ivEventContent.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.shareLayout.setTag(null);
        this.tvMoreShareType1.setTag(null);
        this.tvMoreShareType2.setTag(null);
        this.tvMoreShareType3.setTag(null);
        this.tvMoreShareType4.setTag(null);
        setRootTag(root);
        // With the flags at 0x2, the first pass applies the still-null listener, so the six views
        // have no listener until setClickListener runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the 0x3 mask in executeBindings treats it the
                // same as a listener change.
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
        // Id 1 maps to the click listener. Any other id returns false and stores nothing.
        if (1 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Example: the flags are 0 after a pass. This makes them 0x1, and 0x1 & 0x3 = 1, so
            // the next pass installs the new listener on all six views.
            mDirtyFlags |= 0x1L;
        }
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
            // Reading and zeroing together means a listener set during the view updates leaves a
            // new bit, and another pass follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = mClickListener;
        // Only two bits exist, so any pending work reapplies the same listener to each of the six
        // clickable views.
        if ((dirtyFlags & 0x3L) != 0) {

            this.ivEventContent.setOnClickListener(clickListener);
            this.shareLayout.setOnClickListener(clickListener);
            this.tvMoreShareType1.setOnClickListener(clickListener);
            this.tvMoreShareType2.setOnClickListener(clickListener);
            this.tvMoreShareType3.setOnClickListener(clickListener);
            this.tvMoreShareType4.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
