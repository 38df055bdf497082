/*
 * Creates the detail binding from one inflated root. mapBindings fills nine slots, and the private
 * constructor casts them into the base-class views, tags the root with the binding and calls
 * invalidateAll. The dirty flags are the only state: invalidateAll sets them and requests a
 * rebind, hasPendingBindings reads them, and executeBindings clears them without writing to any
 * view.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class DetailBindingImpl extends DetailBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public DetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root in slot 0 and the eight keys of viewIds in slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null,viewIds));
    }

    private DetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the RelativeLayout root. Slot 1, another RelativeLayout, is passed as
        // detailView, and slot 8 is passed as itemList.
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[4], (LinearLayout)bindings[2]
                , (RelativeLayout)bindings[1], (TextView)bindings[5], (RecyclerView)bindings[8], (TextView)bindings[6]
                , (TextView)bindings[7]);

        ((RelativeLayout) bindings[0]).setTag(null);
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
        // Locking on this matches invalidateAll and executeBindings, so a long write to dirtyFlags
        // is never seen half-done.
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
        viewIds.put(2131231760, 1);
        viewIds.put(2131231746, 2);
        viewIds.put(2131230923, 3);
        viewIds.put(2131230926, 4);
        viewIds.put(2131231932, 5);
        viewIds.put(2131232248, 6);
        viewIds.put(2131232249, 7);
        viewIds.put(2131231977, 8);
    }

}
