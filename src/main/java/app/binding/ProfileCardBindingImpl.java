/*
 * Binds a profile layout to ProfileHeaderBinding and routes one click listener to its gender and
 * signature texts. mapBindings fills 14 slots, and slots 1 and 2 have no entry in sViewsWithIds;
 * the private constructor casts every slot into the base fields. setVariable with id 1 forwards to
 * setClickListener, which stores the listener, sets dirty bit 0 and requests a rebind.
 * executeBindings then snapshots and clears mDirtyFlags and applies the listener when bit 0 or bit
 * 1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ProfileCardBindingImpl extends ProfileHeaderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // These entries fill slots 3 to 13; slot 0 is the root, and slots 1 and 2 have no entry
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231849, 3);
        sViewsWithIds.put(2131231074, 4);
        sViewsWithIds.put(2131231088, 5);
        sViewsWithIds.put(2131231098, 6);
        sViewsWithIds.put(2131231077, 7);
        sViewsWithIds.put(2131231073, 8);
        sViewsWithIds.put(2131232254, 9);
        sViewsWithIds.put(2131232255, 10);
        sViewsWithIds.put(2131232256, 11);
        sViewsWithIds.put(2131232242, 12);
        sViewsWithIds.put(2131232184, 13);
    }

    public ProfileCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private ProfileCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.CircleImageView) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Clears the tags left on the two views that receive the listener, once mapping is done.
        this.genderText.setTag(null);
        this.signatureText.setTag(null);
        root.setTag(R.id.dataBinding, this);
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
        // The field is stored before the dirty bit is set under the lock, so the pass that clears
        // the bit reads this listener or a newer one.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable matches.
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and the reset happen under one lock, so a bit set by a concurrent
            // setter after the reset stays in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickListener = this.mClickListener;
        // Mask 0x3 covers both bits. Construction leaves 0x2, and a listener set before the first
        // pass makes it 0x3, so one pass applies it. A later setClickListener(null) gives 0x1 and
        // removes the listener from both texts.
        if ((dirtyFlags & 0x3L) != 0) {

            this.genderText.setOnClickListener(clickListener);
            this.signatureText.setOnClickListener(clickListener);
        }
    }
    // bit 0: click listener changed, bit 1: rebind of everything requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
