/*
 * Binds a layout whose root LinearLayout doubles as the dividerLayout field, together with a
 * status bar view and a back-button layout found through viewIds. After casting the three slots,
 * the constructor tags the root and invalidates. dirtyFlags then drives hasPendingBindings until
 * executeBindings clears it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class DividerBindingImpl extends DividerBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public DividerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root plus the two keys in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null,viewIds));
    }

    private DividerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 goes to innerLayout and slot 1 to statusBar.
        super(bindingComponent, root, 0, (LinearLayout)bindings[2], (LinearLayout)bindings[0], (View)bindings[1]);

        ((LinearLayout) bindings[0]).setTag(null);
        // Stored under the library's dataBinding tag key, so looking up a binding from this root
        // returns this instance.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }
    public long dirtyFlags = -1;

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable,int fieldId) {
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value counts as pending in hasPendingBindings, so both 0x1 here and
                // the initial -1 read as dirty.
                dirtyFlags = 0x1L;
        }
         requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131232139, 1);
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.back_button, 2);
    }

}
