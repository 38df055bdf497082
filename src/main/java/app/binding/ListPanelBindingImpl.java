/*
 * Connects ListPanelBinding to an inflated list panel. mapBindings fills four slots from the
 * root's views through sViewsWithIds, and the private constructor casts them in base parameter
 * order. Variable id 1 is accepted but not applied, so mDirtyFlags only moves between pending, set
 * by invalidateAll, and clear, reset by executeBindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.library.R;

public class ListPanelBindingImpl extends ListPanelBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these three entries fill slots 1 to 3 of a four-slot array.
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.confirm_view, 1);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.province_list, 2);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.confirm_action, 3);
    }

    public ListPanelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ListPanelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The title text comes from slot 3, the detail text from slot 1 and the list from slot 2.
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value keeps hasPendingBindings true until executeBindings runs.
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
        // Only id 1 returns true; any other id returns false, which tells the caller that the
        // layout has no such variable.
        if (1 == variableId) {
            // declared in the layout but bound to no view
            android.view.View.OnClickListener clickHandler = (android.view.View.OnClickListener) variable;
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
    /**
     * Every bit is set at first; the constructor's invalidateAll then replaces it with 0x2.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
