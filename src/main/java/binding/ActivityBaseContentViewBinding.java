/*
 * Binding for a layout with no variables and no id-bound views: construction only walks the tree
 * and tags the root, and each rebind just clears the dirty flag.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding implementation of activity_base_content_view (no variables and no bound views). */
public class ActivityBaseContentViewBinding extends androidx.databinding.ViewDataBinding {

    /**
     * All bits stay set until the constructor's invalidateAll narrows them to bit 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityBaseContentViewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // No id map is passed and the returned array is not kept, since no view needs a field.
        mapBindings(component, root, 1, null, null);
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every variable id is reported as handled, with nothing stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no views to update; resetting the flags is the whole rebind.
            dirtyFlags = 0;
        }
    }
}
