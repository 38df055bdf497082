/*
 * Turns an inflated root whose top element is a NestedScrollView into a binding. mapBindings fills
 * ten slots, and the private constructor casts nine of them into the base class before the root is
 * tagged with this binding and marked dirty. The lifecycle overrides share dirtyFlags under the
 * object lock. executeBindings only resets the flags to zero, and onFieldChange reports no change.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.recyclerview.widget.RecyclerView;

import com.rennotix.common.widget.CircleImageView;

public class ProfileBindingImpl extends ProfileBinding {

    @Nullable
    public static final SparseIntArray viewIds;
    public ProfileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: slot 0 for the root and nine from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null,viewIds));
    }

    private ProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow viewIds: the key put with 2 lands in itemsList, the one with 4 in
        // userAvatar and the one with 7 in statusImage, so renumbering a put call moves a view to
        // another field. Slot 0 must be a NestedScrollView, or its cast below throws
        // ClassCastException.
        super(bindingComponent, root, 0, (RecyclerView)bindings[2], (TextView)bindings[8], (ImageView)bindings[9]
                , (ImageView)bindings[7], (CircleImageView)bindings[4], (RelativeLayout)bindings[3], (TextView)bindings[5]
                , (TextView)bindings[1], (TextView)bindings[6]);

        ((NestedScrollView) bindings[0]).setTag(null);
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
        viewIds.put(2131232270, 1);
        viewIds.put(2131231008, 2);
        viewIds.put(2131231957, 3);
        viewIds.put(2131231843, 4);
        viewIds.put(2131232232, 5);
        viewIds.put(2131232317, 6);
        viewIds.put(2131231120, 7);
        viewIds.put(2131231032, 8);
        viewIds.put(2131231099, 9);
    }

}
