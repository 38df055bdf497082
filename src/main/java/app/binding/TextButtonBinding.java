/*
 * Concrete binding for a layout with a title text and a confirm action view, which it hands to
 * ActionTextBinding's constructor. It accepts variable id 1 in setVariable but keeps no handler,
 * and executeBindings only clears the dirty flags, so this class sets no listeners.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.library.R;

import com.rennotix.common.widget.NoMultiClickTextView;

public class TextButtonBinding extends ActionTextBinding {

    // view id -> index in the bindings array
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        // Both non-root slots come from named resource ids; slot 0, the root LinearLayout, is
        // resolved by its binding tag.
        VIEW_IDS.put(com.rennotix.yuanmeng.journey.R.id.title_view, 1);
        VIEW_IDS.put(com.rennotix.yuanmeng.journey.R.id.confirm_action, 2);
    }

    public TextButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, VIEW_IDS));
    }

    private TextButtonBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The confirm view in slot 2 is passed before the title in slot 1, following the super
        // constructor's parameter order.
        super(bindingComponent, root, 0,
                (NoMultiClickTextView) bindings[2],
                (TextView) bindings[1]);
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
        // For id 1 the value is cast to a listener, so a value of any other type throws
        // ClassCastException; otherwise true is returned, and every other id returns false.
        if (1 == variableId) {
            View.OnClickListener clickHandler = (View.OnClickListener) variable;
        }
        else {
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
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
