/*
 * Empty binding for the web view activity layout, typed as WebViewActivityBinding: it holds no
 * variables or view fields, and a rebind only clears its dirty flag.
 */
package binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/** Binding implementation of activity_webview (no variables and no bound views). */
public class ActivityWebviewBinding extends WebViewActivityBinding {

    /**
     * Every bit is set until the constructor's invalidateAll narrows the flags to bit 0.
     */
    private long dirtyFlags = 0xffffffffffffffffL;

    public ActivityWebviewBinding(@Nullable DataBindingComponent component, @NonNull View root) {
        super(component, root, 0);
        // The tree is walked with no id map, and the result is dropped because no view is kept.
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
        // Any variable id is accepted without being stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing bound, clearing the flags is all a rebind does, and hasPendingBindings then
        // reports false.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
