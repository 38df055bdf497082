/*
 * Binds a ConstraintLayout root that holds two text views. mapBindings fills three slots, slots 1
 * and 2 become primaryText and secondaryText, and the root is tagged and invalidated. The dirty
 * flags start at -1, become 0x1 in invalidateAll and return to zero in executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;

public class SimpleTextBindingImpl extends SimpleTextBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public SimpleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root, plus primary_text at slot 1 and one more key at slot 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIds));
    }

    private SimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 must be a ConstraintLayout, or the cast on the next statement throws
        // ClassCastException.
        super(bindingComponent, root, 0, (TextView)bindings[1], (TextView)bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);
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
        // Reads under the same lock that invalidateAll and executeBindings use for their writes.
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
        viewIds.put(com.rennotix.yuanmeng.journey.R.id.primary_text, 1);
        viewIds.put(2131232068, 2);
    }

}
