/*
 * Connects SingleTextBinding to an inflated layout. mapBindings fills three slots through
 * sViewsWithIds, and the private constructor casts them, taking the title text from slot 2 and the
 * detail text from slot 1. Variable id 1 is accepted without effect, so the only per-instance
 * state is mDirtyFlags, set by invalidateAll and cleared by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class SingleTextBindingImpl extends SingleTextBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 holds the root, so these two entries take slots 1 and 2 of a three-slot array.
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.title_view, 1);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.confirm_action, 2);
    }

    public SingleTextBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SingleTextBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Lets the root view be mapped back to this binding later.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks a rebind as pending; hasPendingBindings stays true until executeBindings
                // resets the flags.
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
            // declared in the layout but bound to no view
            android.view.View.OnClickListener clickHandler = (android.view.View.OnClickListener) variable;
        }
        else {
            // Ids other than 1 report false to the caller.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, which the constructor's invalidateAll replaces with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
