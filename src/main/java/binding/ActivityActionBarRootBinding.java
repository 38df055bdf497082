/*
 * Finds the title bar's views once, while the binding is built, and passes them to
 * ActionBarRootBinding. The layout binds no variables, so a rebind only clears the dirty flag.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.rennotix.common.R;

/** Binding implementation of activity_action_bar_root (no variables). */
public class ActivityActionBarRootBinding extends ActionBarRootBinding {

    /**
     * Maps each view id to its slot in the array that mapBindings fills; slots 1 to 6 are taken,
     * so the array is sized 7.
     */
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.toolbar, 1);
        viewsWithIds.put(R.id.iv_left_action, 2);
        viewsWithIds.put(R.id.action_title, 3);
        viewsWithIds.put(R.id.right_container, 4);
        viewsWithIds.put(R.id.iv_right_action, 5);
        viewsWithIds.put(R.id.right_text, 6);
    }

    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll and then executeBindings run.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityActionBarRootBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        // mapBindings walks the inflated view tree once and returns the views it finds, indexed as
        // in viewsWithIds.
        this(component, root, mapBindings(component, root, 7, null, viewsWithIds));
    }

    private ActivityActionBarRootBinding(DataBindingComponent component, View root, Object[] bindings) {
        // When no view carries R.id.toolbar, the root itself serves as the bar.
        super(component, root, 0, bindings[1] != null ? (View) bindings[1] : root,
                (ImageView) bindings[2], (TextView) bindings[3],
                (View) bindings[4], (ImageView) bindings[5], (TextView) bindings[6]);
        // Clearing the root's tag comes before setRootTag, which marks the root as belonging to
        // this binding.
        root.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is ever used, since there are no variables to track.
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
        // Reports every variable id as set, though nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to write to the views; clearing the flags ends the pending state.
            dirtyFlags = 0;
        }
    }
}
