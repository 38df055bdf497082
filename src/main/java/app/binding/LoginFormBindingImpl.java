/*
 * Builds the login form binding from a root view and keeps the included title layout in step with
 * it. mapBindings fills eleven slots and places the included title binding in slot 1, which the
 * constructor registers as contained before marking everything dirty. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to the include, and executeBindings
 * only clears this binding's flags before running the include's bindings.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.R;
import androidx.lifecycle.LifecycleOwner;

public class LoginFormBindingImpl extends LoginFormBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slot 0, the root, includes layout_login_title, whose binding lands in slot 1; the 11
        // matches the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"layout_login_title"}, new int[]{1}, new int[]{com.rennotix.yuanmeng.journey.R.layout.layout_login_title});
        // Each key is a view id and each value its slot, so the submit_button view fills slot 10,
        // which is later cast to the Button passed as readSubmitButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.content_view, 2);
        sViewsWithIds.put(2131231753, 3);
        sViewsWithIds.put(2131230982, 4);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.code_tab, 5);
        sViewsWithIds.put(2131230980, 6);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.hint_text, 7);
        sViewsWithIds.put(2131231752, 8);
        sViewsWithIds.put(2131230981, 9);
        sViewsWithIds.put(com.rennotix.yuanmeng.journey.R.id.submit_button, 10);
    }

    public long mDirtyFlags = -1L;

    public LoginFormBindingImpl(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private LoginFormBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the observed field: slot 0 holds titleInclude, which is handled in onFieldChange.
        super(bindingComponent, root, 1,
                (Button) bindings[10], (EditText) bindings[6], (EditText) bindings[9], (EditText) bindings[4],
                (DividerBinding) bindings[1], (LinearLayout) bindings[5], (LinearLayout) bindings[8],
                (LinearLayout) bindings[3], (TextView) bindings[7], (TextView) bindings[2]);
        // Linking the include as contained makes its rebind requests go through this binding.
        if (this.titleInclude != null) {
            setContainedBinding(this.titleInclude);
        }
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is full invalidation. Bit 1 is set by onFieldChange when the include reports a change.
            mDirtyFlags = 2L;
        }
        // The include is invalidated too, so a full rebind also redraws the title.
        titleInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the include counts as pending here, even when this binding's own flags
        // are zero.
        if (titleInclude.hasPendingBindings()) { return true; }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object variable, int bindingFlags) {
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        // A bindingFlags value of 0 is the general change notice; any other value leaves the flags
        // as they are and returns false.
        DividerBinding titleInclude = (DividerBinding) variable;
        if (bindingFlags == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                changed = true;
            }
        }
        return changed;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the include observes with the same lifecycle.
        titleInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // No variables are bound here, so the only work is running the include's pending bindings.
        executeBindingsOn(titleInclude);
    }

}
