/*
 * Concrete input-bar binding that maps three view slots, clears the tags of the views found by
 * tag, and applies the bindable click handler to the input container. setClickHandler records the
 * handler and sets bit 0x1, and invalidateAll sets bit 0x2. executeBindings snapshots and clears
 * both bits under the object's lock before using them.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class InputBarContentBinding extends InputBarBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Slot 2, the EditText, is the only id-mapped view; slot 1, the container, and slot 0, the
        // root, come from binding tags.
        VIEW_IDS.put(2131230978, 2);
    }

    public InputBarContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private InputBarContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The input field is slot 2 and the container slot 1, passed in the super constructor's
        // order of field then container.
        super(bindingComponent, root,
                0,
                (EditText) bindings[2],
                (LinearLayout) bindings[1]);
        this.inputContainer.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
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
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener clickHandler = this.clickHandler;
        // Either bit triggers the update. For instance, a handler set after construction but
        // before any pass gives flags 0x2 | 0x1 = 0x3, and a single pass applies it to the
        // container.
        if ((dirtyFlags & 0x3L) != 0) {
            this.inputContainer.setOnClickListener(clickHandler);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
