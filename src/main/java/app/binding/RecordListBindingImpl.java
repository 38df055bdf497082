/*
 * Builds the record-list binding. mapBindings fills twelve slots from the root, and the private
 * constructor hands eleven of them to RecordListBinding in its argument order. The slot 0 view has
 * its tag cleared before the root is tagged with this binding. invalidateAll then marks the flags
 * dirty and requests a rebind. executeBindings only clears the flags, and onFieldChange never
 * reports a change, since zero local fields are passed to the base class.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

public class RecordListBindingImpl extends RecordListBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public RecordListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: the root plus the eleven viewIds keys, numbered 1 to 11.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null,viewIds));
    }

    private RecordListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are not in argument order: the first argument comes from slot 3, the RecyclerView
        // from slot 11 and the ConstraintLayout from slot 1. Each matches the value its key has in
        // viewIds.
        super(bindingComponent, root, 0, (TextView)bindings[3], (TextView)bindings[6], (RecyclerView)bindings[11]
                , (ImageView)bindings[10], (ImageView)bindings[4], (LinearLayout)bindings[9], (TextView)bindings[8]
                , (ConstraintLayout)bindings[1], (TextView)bindings[2], (TextView)bindings[5], (TextView)bindings[7]);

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
        viewIds.put(2131231953, 1);
        viewIds.put(2131232118, 2);
        viewIds.put(2131230819, 3);
        viewIds.put(2131231091, 4);
        viewIds.put(2131232119, 5);
        viewIds.put(2131230820, 6);
        viewIds.put(2131232123, 7);
        viewIds.put(2131231933, 8);
        viewIds.put(2131231761, 9);
        viewIds.put(2131231078, 10);
        viewIds.put(2131230986, 11);
    }

}
