/*
 * Binds a scrolling list layout to ScrollListBinding and routes one click handler to its action
 * button. mapBindings fills 13 slots: slot 0 is the root scroll view, slot 1 has no entry in
 * sViewsWithIds, and the private constructor casts all slots into the base fields. setVariable
 * with id 1 forwards to setClickHandler, which stores the handler, sets dirty bit 0 and requests a
 * rebind. executeBindings applies the handler whenever bit 0 or bit 1 is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ScrollListBindingImpl extends ScrollListBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Entries cover slots 2 to 12, so with slots 0 and 1 the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231098, 2);
        sViewsWithIds.put(2131232236, 3);
        sViewsWithIds.put(2131232184, 4);
        sViewsWithIds.put(2131230896, 5);
        sViewsWithIds.put(2131232256, 6);
        sViewsWithIds.put(2131232242, 7);
        sViewsWithIds.put(2131230897, 8);
        sViewsWithIds.put(2131232282, 9);
        sViewsWithIds.put(2131232229, 10);
        sViewsWithIds.put(2131231980, 11);
        sViewsWithIds.put(2131230813, 12);
    }

    public ScrollListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }
    private ScrollListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // container is slot 12, the highest slot. The argument order follows the base parameters,
        // not slot numbers.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the tags on the root scroll view and the action button once mapping is done.
        this.scrollView.setTag(null);
        this.actionButton.setTag(null);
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
            setClickHandler((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable android.view.View.OnClickListener ClickHandler) {
        // The field is written before the dirty bit is set, so any pass that clears the bit
        // afterwards reads this handler or a newer one.
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, the id that setVariable accepts.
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
            // Reading and zeroing the flags in one locked step means a bit set by a concurrent
            // setClickHandler lands after the reset and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener clickHandler = this.clickHandler;
        // For example, invalidateAll alone leaves 0x2, so the current handler is applied even if
        // it is null; a setClickHandler after a completed pass leaves 0x1 and reapplies only that
        // handler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.actionButton.setOnClickListener(clickHandler);
        }
    }
    // bit 0: click handler changed, bit 1: rebind of everything requested
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
