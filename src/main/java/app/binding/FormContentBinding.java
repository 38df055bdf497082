/*
 * Concrete form binding that resolves ten view slots with mapBindings and hands nine of them to
 * PasswordFormBinding's constructor. It registers itself on the root and schedules a first pass
 * through invalidateAll. Its executeBindings only clears the dirty flags, because no view value
 * depends on a variable.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

public class FormContentBinding extends PasswordFormBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Every slot from 1 to 9 is listed here, some by generated resource constants and some by
        // raw integer keys; slot 0, the root LinearLayout, is resolved from the layout's binding
        // tag.
        VIEW_IDS.put(2131232240, 1);
        VIEW_IDS.put(com.rennotix.yuanmeng.journey.R.id.code_tab, 2);
        VIEW_IDS.put(2131230980, 3);
        VIEW_IDS.put(com.rennotix.yuanmeng.journey.R.id.hint_text, 4);
        VIEW_IDS.put(2131231755, 5);
        VIEW_IDS.put(2131230983, 6);
        VIEW_IDS.put(com.rennotix.yuanmeng.journey.R.id.action_row, 7);
        VIEW_IDS.put(2131231112, 8);
        VIEW_IDS.put(com.rennotix.yuanmeng.journey.R.id.submit_button, 9);
    }

    public FormContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private FormContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow PasswordFormBinding's parameter order. For example, submitButton is slot 9,
        // emailInput is slot 3 and nameInput is slot 6.
        super(bindingComponent, root,
                0,
                (Button) bindings[9],
                (EditText) bindings[3],
                (EditText) bindings[6],
                (ImageView) bindings[8],
                (LinearLayout) bindings[2],
                (LinearLayout) bindings[5],
                (LinearLayout) bindings[7],
                (TextView) bindings[4],
                (TextView) bindings[1]);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // With no bindable variables, bit 0x1 is the only flag this class sets;
                // hasPendingBindings reports true until executeBindings clears it.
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
        // Every variable id is reported as set and nothing is stored, so setVariable never tells a
        // caller that an id is unknown here.
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // No views are updated; the pass only clears the pending flags under the lock.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
