/*
 * Binding that finds a linear root and three text views and keeps click listeners in step with a
 * bindable handler. setClickHandler stores the handler and flags it, requestRebind schedules
 * executeBindings, and executeBindings snapshots and clears the flags under the object's lock
 * before touching any view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

/**
 * Routes one click handler to both titleText and subtitleText (the views tagged binding_1 and binding_2). Bit 0x1 of mDirtyFlags marks a new
 * handler and bit 0x2 a full invalidation.
 */
public class DualButtonBinding extends ThreeTextBinding  {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Only slot 3 comes from this id table; slots 0 to 2 are found through binding tags, which
        // is why the constructor clears the tags of those views afterward.
        VIEW_IDS.put(2131232226, 3);
    }

    public DualButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, VIEW_IDS));
    }

    private DualButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third text view, slot 3, is id-mapped, so its tag is left as it is.
        super(bindingComponent, root, 0,
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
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
            setClickHandler((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        // The lock pairs with the snapshot-and-clear in executeBindings, so a bit set here is
        // either seen by a running pass or left for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 is the same id that setVariable routes to this setter, so observers and
        // setVariable refer to one variable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Mask 0x3 covers both bits. For example, the constructor's invalidateAll leaves 0x2, so
        // the first pass assigns the current handler, which is null if none was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.titleText.setOnClickListener(clickHandler);
            this.subtitleText.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
