/*
 * Binds the send flower popup layout. mapBindings fills sixteen slots. Slots 2 to 15 come from
 * view ids, while slots 0 and 1 (the root layout and sendImage) are found without an id entry. The
 * constructor passes these views to the parent in its parameter order. Setting the click listener
 * marks dirty bit 0x1, notifies observers and requests a rebind. executeBindings then copies and
 * clears the flags under the lock and, if either flag bit is set, puts the listener on sendImage.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class PopupSendFlowerBindingImpl extends PopupSendFlowerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ids begin at slot 2 because slot 0 is the root and slot 1 is sendImage, neither of which
        // is listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.view_block, 2);
        sViewsWithIds.put(R.id.iv_flower_anim2, 3);
        sViewsWithIds.put(R.id.ll_bottom, 4);
        sViewsWithIds.put(R.id.rv_flower, 5);
        sViewsWithIds.put(R.id.cl_anim, 6);
        sViewsWithIds.put(R.id.tv_anim_title, 7);
        sViewsWithIds.put(R.id.cl_btn, 8);
        sViewsWithIds.put(R.id.tv_count_title, 9);
        sViewsWithIds.put(R.id.count_tv, 10);
        sViewsWithIds.put(R.id.tv_get_flower, 11);
        sViewsWithIds.put(R.id.ll_send, 12);
        sViewsWithIds.put(R.id.tv_send_hint_count, 13);
        sViewsWithIds.put(R.id.tv_send, 14);
        sViewsWithIds.put(R.id.lottie_flower_anim, 15);
    }

    public PopupSendFlowerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private PopupSendFlowerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 becomes rootLayout and slot 1 becomes sendImage. Every other cast follows the
        // slot given to its id above, so changing a slot number means changing the matching index
        // here.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            , (com.rennotix.common.widget.NoMultiClicConstraintLayout) bindings[12]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (com.hjq.shape.view.ShapeTextView) bindings[14]
            , (com.hjq.shape.view.ShapeTextView) bindings[13]
            , (android.view.View) bindings[2]
            );
        // Both views were found through their tags, not ids. The tags are cleared once the views
        // are held in fields.
        this.rootLayout.setTag(null);
        this.sendImage.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2. The first pass therefore applies the
        // current listener, which is null if none has been set yet.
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
        // 1 is the id of the click listener variable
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
        // Stored before the flag is set, so a pass that sees bit 0x1 also reads the new listener.
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x1 marks only the listener as changed. It is ORed in so that a pending 0x2 from
            // invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable accepts for this listener.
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
            // The flags are copied and zeroed in one locked step. A setter that runs during the
            // rest of the pass sets its bit again and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released. If the field changed between the copy and this read,
        // the newer listener is applied and the setter's fresh bit triggers one more pass.
        android.view.View.OnClickListener clickListener = mClickListener;
        // 0x3 covers both bits. Example: after the constructor the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so sendImage gets the listener. After setClickListener with no pending pass they
        // are 0x1, and 0x1 & 0x3 = 0x1, so it is applied again.
        if ((dirtyFlags & 0x3L) != 0) {
            this.sendImage.setOnClickListener(clickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): null
    flag mapping end*/
}
