/*
 * Binds the province chooser popup layout. The constructor resolves four views with mapBindings,
 * hands the confirm, title and list views to the parent class, and keeps the root LinearLayout
 * itself. One listener variable can be set by id or by its setter. The dirty flags record whether
 * a binding pass is still owed; a pass only clears them, because no view value is applied here.
 */
package com.rennotix.yuanmeng.journey.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.rennotix.yuanmeng.journey.R;

public class PopupProvinceChooseBindingImpl extends PopupProvinceChooseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slot 0 belongs to the root, so the
        // ids take slots 1 to 3, which matches the count of 4 given to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.popup_title, 1);
        sViewsWithIds.put(R.id.rv_province, 2);
        sViewsWithIds.put(R.id.popup_confirm, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public PopupProvinceChooseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor so the resolved views can be passed
        // straight into the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PopupProvinceChooseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the slot numbers in sViewsWithIds, not the order of the ids: confirm is
        // slot 3, title is 1 and the list is 2.
        super(bindingComponent, root, 0
            , (com.rennotix.common.widget.NoMultiClickTextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        // Slot 0 is the root view. Its tag is cleared once it has been captured.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The mDirtyFlags initializer runs right after the super call returns. This call then
        // replaces that all-ones value with 0x2 and schedules the first pass.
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
            // Any set bit counts as a pending binding. There are no included layouts to check as
            // well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stays true only when the id matches. Any other id returns false, so the caller can tell
        // this binding does not hold that variable.
        boolean variableSet = true;
        // 1 is the id of the listener variable
        if (1 == variableId) {
            setListener((android.view.View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListener(@Nullable android.view.View.OnClickListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags under the same lock as invalidateAll makes hasPendingBindings
            // report false after the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
