/*
 * Connects FormBinding to an inflated form. mapBindings sorts the root's views into seven slots
 * through sViewsWithIds, and the private constructor casts those slots into the base fields. The
 * layout binds no variables, so the rest is mDirtyFlags bookkeeping: invalidateAll sets a bit and
 * requests a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class FormBindingImpl extends FormBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each key to a slot in the bindings array; the root takes slot 0, so these entries
        // fill slots 1 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131231753, 1);
        sViewsWithIds.put(2131230982, 2);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.code_tab, 3);
        sViewsWithIds.put(2131230980, 4);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.hint_text, 5);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.submit_button, 6);
    }

    public FormBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FormBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base parameter order, not slot order: nameInput comes from slot 4
        // and phoneInput from slot 2.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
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
     * Every bit is set at first, so the binding reads as pending; the constructor's invalidateAll
     * then narrows it to 0x1.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
