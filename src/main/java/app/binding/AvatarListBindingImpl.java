/*
 * Builds the avatar-list binding from one inflated root. mapBindings walks the view tree once and
 * returns an array of seven slots, and the private constructor casts these into the base-class
 * fields. The constructor then tags the root with this binding and marks it dirty, so a rebind is
 * requested at once. executeBindings, hasPendingBindings and invalidateAll share dirtyFlags under
 * the object lock, and executeBindings only clears the flags without setting any view values.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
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

import com.rennotix.common.widget.CircleImageView;

public class AvatarListBindingImpl extends AvatarListBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public AvatarListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: slot 0 for the root element plus the six keys in viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null,viewIds));
    }

    private AvatarListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from viewIds, so the key put with value 2 becomes avatarImage and the
        // one put with 6 becomes listView. A view of another type in a slot throws
        // ClassCastException here.
        super(bindingComponent, root, 0, (CircleImageView)bindings[2], (LinearLayout)bindings[5], (ConstraintLayout)bindings[1]
                , (RecyclerView)bindings[6], (TextView)bindings[4], (TextView)bindings[3]);

        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Overwrites the initial -1 with 0x2 and requests a rebind, so a new binding reports
        // pending work until executeBindings runs.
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
                dirtyFlags = 0x2L;
        }
         requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. A value that is not a View.OnClickListener fails the
        // cast with ClassCastException, and any other id returns false.
        if (1 == variableId) {
            View.OnClickListener clickListener = (View.OnClickListener) variable;
        }
        else
        {
            variableSet = false;
        }
            return variableSet;
    }
    static {
        viewIds = new SparseIntArray();
        viewIds.put(2131231958, 1);
        viewIds.put(2131231073, 2);
        viewIds.put(2131232234, 3);
        viewIds.put(2131232209, 4);
        viewIds.put(2131231761, 5);
        viewIds.put(2131231978, 6);
    }

    @Override
    public void setClickHandler(@Nullable View.OnClickListener clickListener) {
    }
}
