/*
 * Connects TwoTextBinding to an inflated layout and routes its click handler to the title text.
 * mapBindings fills four slots: slot 0 is the root, slot 1 has no sViewsWithIds entry and becomes
 * the title, and slots 3 and 2 become the subtitle and the detail text. setClickHandler stores the
 * handler, sets dirty bit 0 and requests a rebind. executeBindings snapshots and clears
 * mDirtyFlags and applies the handler when bit 0 or bit 1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class TwoTextBindingImpl extends TwoTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.content_view, 2);
        sViewsWithIds.put(2131232261, 3);
    }

    public TwoTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TwoTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // Clears the title's tag once mapping is done.
        this.titleText.setTag(null);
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
            // Only id 1 is accepted; the cast throws ClassCastException if a non-null value is not
            // an OnClickListener.
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The field is written before the dirty bit is set, so the pass that clears the bit reads
        // this handler or a newer one.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // A fresh binding holds 0x2, so the first pass sets the handler even while it is still
        // null. A handler set afterwards yields 0x1, and the next pass replaces the earlier one.
        if ((dirtyFlags & 0x3L) != 0) {

            this.titleText.setOnClickListener(clickHandler);
        }
    }
    // bit 0: click handler changed, bit 1: rebind of everything requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
